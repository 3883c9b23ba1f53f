/*
 * Carries the batch barcode scanner's settings as a set of nullable values and moves them between
 * Android components through Parcelable. writeToParcel walks the properties in declaration order,
 * and the private Parcel constructor, reached through Creator and CREATOR, reads them back
 * positionally in the same order, so the two form one wire layout. Strings and nested Parcelable
 * values rely on Parcel's own null handling, while enums, lists, numbers and booleans are each
 * prefixed with an int presence flag. Enums travel as their names and lists as a count followed by
 * names. Any added, removed or reordered property must change the writer and the reader at the
 * same position.
 */
package io.gallero.sdk.ui.view.barcode.batch.configuration.json

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.ui.configuration.json.JsonAspectRatio
import io.gallero.sdk.ui.configuration.json.JsonAustraliaPostCustomerFormat
import io.gallero.sdk.ui.configuration.json.JsonBarcodeDocumentFormat
import io.gallero.sdk.ui.configuration.json.JsonBarcodeFormat
import io.gallero.sdk.ui.configuration.json.JsonBarcodesExtensionFilter
import io.gallero.sdk.ui.configuration.json.JsonCameraModule
import io.gallero.sdk.ui.configuration.json.JsonCameraPreviewMode
import io.gallero.sdk.ui.configuration.json.JsonColor
import io.gallero.sdk.ui.configuration.json.JsonEngineMode
import io.gallero.sdk.ui.configuration.json.JsonGs1HandlingMode
import io.gallero.sdk.ui.configuration.json.JsonMSIPlesseyChecksumAlgorithm
import io.gallero.sdk.ui.configuration.json.JsonOrientationLockMode
import io.gallero.sdk.ui.configuration.json.JsonSelectionOverlayConfiguration
import io.gallero.sdk.ui.configuration.json.JsonZoomRange

/**
 * Every property is a nullable var defaulting to null, so any subset can be filled in and unset
 * values round-trip as null. The private constructor passes its reads positionally, so the order
 * of these parameters is part of the parcel layout, and the generated equals, copy and componentN
 * functions follow it too.
 */
data class BatchBarcodeScannerJsonConfiguration(
    var version: String? = null,
    var screen: String? = null,
    var acceptedDocumentFormats: List<JsonBarcodeDocumentFormat>? = null,
    var barcodesExtensionFilter: JsonBarcodesExtensionFilter? = null,
    var cameraOverlayColor: JsonColor? = null,
    var cameraModule: JsonCameraModule? = null,
    var cameraZoomFactor: Double? = null,
    var cameraZoomRange: JsonZoomRange? = null,
    var cancelButtonTitle: String? = null,
    var engineMode: JsonEngineMode? = null,
    var finderLineColor: JsonColor? = null,
    var finderLineWidth: Double? = null,
    var finderTextHint: String? = null,
    var finderTextHintColor: JsonColor? = null,
    var finderAspectRatio: JsonAspectRatio? = null,
    var flashEnabled: Boolean? = null,
    var touchToFocusEnabled: Boolean? = null,
    var orientationLockMode: JsonOrientationLockMode? = null,
    var minimumTextLength: Int? = null,
    var maximumTextLength: Int? = null,
    var minimum1DBarcodesQuietZone: Int? = null,
    var minFocusDistanceLock: Boolean? = null,
    var stripCheckDigits: Boolean? = null,
    var useIATA2OF5Checksum: Boolean? = null,
    var useCode11Checksum: Boolean? = null,
    var successBeepEnabled: Boolean? = null,
    var topBarBackgroundColor: JsonColor? = null,
    var topBarButtonsColor: JsonColor? = null,
    var topBarButtonsInactiveColor: JsonColor? = null,
    var barcodeFormats: List<JsonBarcodeFormat>? = null,
    var useButtonsAllCaps: Boolean? = null,
    var gs1HandlingMode: JsonGs1HandlingMode? = null,
    var msiPlesseyChecksumAlgorithm: JsonMSIPlesseyChecksumAlgorithm? = null,
    var australiaPostCustomerFormat: JsonAustraliaPostCustomerFormat? = null,
    var lowPowerMode: Boolean? = null,
    var barcodesCountText: String? = null,
    var barcodesCountTextColor: JsonColor? = null,
    var clearButtonTitle: String? = null,
    var detailsActionColor: JsonColor? = null,
    var detailsBackgroundColor: JsonColor? = null,
    var detailsPrimaryColor: JsonColor? = null,
    var enableCameraButtonTitle: String? = null,
    var enableCameraExplanationText: String? = null,
    var fetchingStateText: String? = null,
    var noBarcodesTitle: String? = null,
    var submitButtonTitle: String? = null,
    var replaceCancelButtonWithIcon: Boolean? = null,
    var cameraPreviewMode: JsonCameraPreviewMode? = null,
    var autoCancelTimeout: Int? = null,
    var initialScanningDelay: Double? = null,
    var viewFinderEnabled: Boolean? = null,
    var overlayConfiguration: JsonSelectionOverlayConfiguration? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run {
            // Reached only when the flag was non-zero; the run receiver is that flag and goes
            // unused, the block just reads the count and then one name per element into a list
            // sized up front.
            val countValues: Int = parcel.readInt()
            val vals: MutableList<JsonBarcodeDocumentFormat> = ArrayList(countValues)
            for (i in 0 until countValues) {
                // valueOf throws IllegalArgumentException for a name the enum does not contain;
                // the !! holds because the writer never writes a null name, so a null here means
                // the reads have drifted out of step with the writes.
                vals.add(JsonBarcodeDocumentFormat.valueOf(parcel.readString()!!))
            }
            vals
        },
        parcel.readInt().takeIf { it != 0 }?.run { JsonBarcodesExtensionFilter.valueOf(parcel.readString()!!) },
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.run { JsonCameraModule.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { JsonEngineMode.valueOf(parcel.readString()!!) },
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readString(),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { JsonOrientationLockMode.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.run {
            // Same layout as the document formats list: a count of 0 yields an empty ArrayList,
            // which stays distinct from a null list that wrote only the flag 0.
            val countValues: Int = parcel.readInt()
            val vals: MutableList<JsonBarcodeFormat> = ArrayList(countValues)
            for (i in 0 until countValues) {
                vals.add(JsonBarcodeFormat.valueOf(parcel.readString()!!))
            }
            vals
        },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { JsonGs1HandlingMode.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run { JsonMSIPlesseyChecksumAlgorithm.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run { JsonAustraliaPostCustomerFormat.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { JsonCameraPreviewMode.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readParcelable(BatchBarcodeScannerJsonConfiguration::class.java.classLoader)
    )

    // Must write exactly what the private constructor reads, item by item; a wrong order, or a
    // flagged write where the reader expects writeString or writeParcelable, shifts every later
    // read and leads to wrong values or exceptions. flags is only passed on to the nested
    // writeParcelable calls.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString encodes null itself, so string properties take no presence flag and are read
        // back with a bare readString.
        parcel.writeString(version)
        parcel.writeString(screen)
        // apply returns its non-null receiver, so the writeInt(0) after ?: runs only when the
        // property is null. A list of two formats writes 1, 2, name, name; an empty list writes 1,
        // 0.
        acceptedDocumentFormats.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                // Only the enum constant's name is stored, so renaming a constant makes the
                // reader's valueOf throw on parcels that still carry the old name.
                parcel.writeString(it.name)
            }
        } ?: parcel.writeInt(0)

        barcodesExtensionFilter.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        // writeParcelable records null on its own, so colors, zoom range, aspect ratio and overlay
        // configuration need no flag; the reader's readParcelable returns null in that case.
        parcel.writeParcelable(cameraOverlayColor, flags)

        cameraModule.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        // For example, a zoom factor of 2.0 writes int 1 then double 2.0, and null writes the
        // single int 0, which the reader turns back into null without reading a double.
        cameraZoomFactor.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)

        parcel.writeParcelable(cameraZoomRange, flags)
        parcel.writeString(cancelButtonTitle)

        engineMode.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        parcel.writeParcelable(finderLineColor, flags)

        finderLineWidth.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)

        parcel.writeString(finderTextHint)
        parcel.writeParcelable(finderTextHintColor, flags)
        parcel.writeParcelable(finderAspectRatio, flags)

        // A set Boolean costs two ints: true writes 1, 1 and false writes 1, 0, while null writes
        // just 0; the reader maps the second int to true whenever it is non-zero.
        flashEnabled.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        touchToFocusEnabled.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        orientationLockMode.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        // Ints are written as they are after the flag, with no range check, so 0 and negative
        // lengths round-trip unchanged and only null is lost to the flag.
        minimumTextLength.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        maximumTextLength.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        minimum1DBarcodesQuietZone.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        minFocusDistanceLock.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        stripCheckDigits.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        useIATA2OF5Checksum.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        useCode11Checksum.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        successBeepEnabled.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        // Three nested Parcelable colors in a row; the reader has three matching readParcelable
        // calls right before the barcode formats list.
        parcel.writeParcelable(topBarBackgroundColor, flags)
        parcel.writeParcelable(topBarButtonsColor, flags)
        parcel.writeParcelable(topBarButtonsInactiveColor, flags)

        // Written the same way as acceptedDocumentFormats and read back by the block that builds a
        // JsonBarcodeFormat list.
        barcodeFormats.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeString(it.name)
            }
        } ?: parcel.writeInt(0)

        useButtonsAllCaps.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        gs1HandlingMode.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        msiPlesseyChecksumAlgorithm.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        australiaPostCustomerFormat.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        lowPowerMode.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        // A run of plain strings and nested colors with no flags; its interleaving of writeString
        // and writeParcelable must match the reader's sequence of readString and readParcelable
        // one for one.
        parcel.writeString(barcodesCountText)
        parcel.writeParcelable(barcodesCountTextColor, flags)
        parcel.writeString(clearButtonTitle)
        parcel.writeParcelable(detailsActionColor, flags)
        parcel.writeParcelable(detailsBackgroundColor, flags)
        parcel.writeParcelable(detailsPrimaryColor, flags)
        parcel.writeString(enableCameraButtonTitle)
        parcel.writeString(enableCameraExplanationText)
        parcel.writeString(fetchingStateText)
        parcel.writeString(noBarcodesTitle)
        parcel.writeString(submitButtonTitle)

        replaceCancelButtonWithIcon.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        // The preview mode enum is flagged and stored by name like the other enums, so it can be
        // null or any constant of JsonCameraPreviewMode.
        cameraPreviewMode.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)

        autoCancelTimeout.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        // A Double like the zoom factor, so a delay of 0.5 writes 1 then 0.5, whereas
        // autoCancelTimeout just above is an Int and uses writeInt.
        initialScanningDelay.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)

        viewFinderEnabled.takeIf { it !== null }?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        // Last item of the layout, matched by the reader's final readParcelable; anything appended
        // after it must also be appended to the end of the constructor's argument list.
        parcel.writeParcelable(overlayConfiguration, flags)
    }

    // Returns 0 for this object; the describeContents values of the nested Parcelable values are
    // not combined into it.
    override fun describeContents(): Int {
        return 0
    }

    // The private constructor is only reachable from here, so this is the single path that
    // rebuilds an instance from a parcel; nested values are loaded with this class's own
    // classloader.
    class Creator : Parcelable.Creator<BatchBarcodeScannerJsonConfiguration> {
        override fun createFromParcel(parcel: Parcel): BatchBarcodeScannerJsonConfiguration {
            return BatchBarcodeScannerJsonConfiguration(parcel)
        }

        /**
         * Parcel's array reading calls this for an empty array of the requested size, which it
         * then fills.
         */
        override fun newArray(size: Int): Array<BatchBarcodeScannerJsonConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchBarcodeScannerJsonConfiguration> = Creator()
    }
}
