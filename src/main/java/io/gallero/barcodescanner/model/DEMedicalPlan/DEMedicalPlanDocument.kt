/*
 * Holds one DE Medical Plan document as a mutable record in which every field defaults to an empty
 * string, zero, an empty nested object or an empty list, so a no-argument instance exists before
 * any values are filled in. @Parcelize generates the Parcelable code, and @JvmField exposes each
 * property to Java as a plain field.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

/**
 * Data model that represents the DE Medical Plan data mapping standard.
 */
@Parcelize
data class DEMedicalPlanDocument(
        @JvmField var GUID: String = "",
        @JvmField var currentPage: Int = 0,
        @JvmField var totalNumberOfPages: Int = 0,
        @JvmField var documentVersionNumber: String = "",
        @JvmField var patchVersionNumber: String = "",
        @JvmField var languageCountryCode: String = "",
        @JvmField var patient: DEMedicalPlanPatientInformation = DEMedicalPlanPatientInformation(),
        @JvmField var doctor: DEMedicalPlanDoctorInformation = DEMedicalPlanDoctorInformation(),
        @JvmField var subheadings: List<DEMedicalPlanStandardSubheading> = listOf()
) : BarCodeFormattedResult(DOCUMENT_FORMAT), Parcelable {

    companion object {
        /**
         * Passed to the BarCodeFormattedResult constructor as this type's format tag, and usable
         * as a compile-time constant.
         */
        const val DOCUMENT_FORMAT = "DEMedicalPlan"
    }
}
