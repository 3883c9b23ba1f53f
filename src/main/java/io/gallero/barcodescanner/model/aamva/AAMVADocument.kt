/*
 * Holds one AAMVA barcode's header values and subfiles as mutable, parcelable fields defaulting to
 * empty or zero. numberOfEntries is stored independently, and nothing here ties it to
 * subfiles.size.
 */
package io.gallero.barcodescanner.model.aamva

import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

/**
 * Document class for AAMVA barcodes.
 */
@Parcelize
data class AAMVADocument(
        @JvmField var headerRawString: String = "",
        @JvmField var fileType: String = "",
        @JvmField var issuerIdentificationNumber: String = "",
        @JvmField var AAMVAVersionNumber: String = "",
        @JvmField var jurisdictionVersionNumber: String = "",
        @JvmField var numberOfEntries: Int = 0,
        @JvmField var subfiles: List<AAMVADocumentSubfile> = listOf()
) : BarCodeFormattedResult(DOCUMENT_FORMAT), Parcelable {

    companion object {
        /**
         * Format tag handed to BarCodeFormattedResult, distinguishing this result type from
         * others.
         */
        const val DOCUMENT_FORMAT = "AAMVA"
    }
}
