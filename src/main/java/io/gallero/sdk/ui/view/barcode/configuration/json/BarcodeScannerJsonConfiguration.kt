/*
 * A mutable holder for the settings of a barcode scanner screen, in which every property is
 * nullable and defaults to null, so that it can be carried inside an Android Parcel. writeToParcel
 * writes the properties in their declaration order, and Creator.createFromParcel reads them back
 * in exactly that order before rebuilding the object through the constructor. The companion's
 * CREATOR field exposes the Creator where the Parcelable mechanism looks for it. Nullable
 * primitives, enums and lists are preceded by a presence int, while strings and nested Parcelables
 * are written directly because Parcel encodes their null itself. Enums travel by constant name and
 * are restored with valueOf, so the reading side must know every name that was written.
 */
package io.gallero.sdk.ui.view.barcode.configuration.json

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.ui.configuration.json.JsonAspectRatio
import io.gallero.sdk.ui.configuration.json.JsonAustraliaPostCustomerFormat
import io.gallero.sdk.ui.configuration.json.JsonBarcodeDocumentFormat
import io.gallero.sdk.ui.configuration.json.JsonBarcodeFormat
import io.gallero.sdk.ui.configuration.json.JsonBarcodeImageGenerationType
import io.gallero.sdk.ui.configuration.json.JsonBarcodesExtensionFilter
import io.gallero.sdk.ui.configuration.json.JsonCameraModule
import io.gallero.sdk.ui.configuration.json.JsonCameraPreviewMode
import io.gallero.sdk.ui.configuration.json.JsonColor
import io.gallero.sdk.ui.configuration.json.JsonConfirmationDialogConfiguration
import io.gallero.sdk.ui.configuration.json.JsonEngineMode
import io.gallero.sdk.ui.configuration.json.JsonGs1HandlingMode
import io.gallero.sdk.ui.configuration.json.JsonMSIPlesseyChecksumAlgorithm
import io.gallero.sdk.ui.configuration.json.JsonOrientationLockMode
import io.gallero.sdk.ui.configuration.json.JsonSelectionOverlayConfiguration
import io.gallero.sdk.ui.configuration.json.JsonZoomRange

/**
 * Being a data class, equals, hashCode, copy and toString are generated from all forty-six
 * constructor properties. The properties are var, so an instance can be filled in piece by piece
 * after being created empty.
 */
data class BarcodeScannerJsonConfiguration(
    var version: String? = null,
    var screen: String? = null,
    var acceptedDocumentFormats: List<JsonBarcodeDocumentFormat>? = null,
    var barcodesExtensionFilter: JsonBarcodesExtensionFilter? = null,
    var cameraOverlayColor: JsonColor? = null,
    var cameraModule: JsonCameraModule? = null,
    var cameraZoomFactor: Double? = null,
    var cancelButtonTitle: String? = null,
    var engineMode: JsonEngineMode? = null,
    var enableCameraButtonTitle: String? = null,
    var enableCameraExplanationText: String? = null,
    var finderLineColor: JsonColor? = null,
    var finderLineWidth: Double? = null,
    var finderTextHint: String? = null,
    var finderTextHintColor: JsonColor? = null,
    var finderAspectRatio: JsonAspectRatio? = null,
    var flashButtonInactiveColor: JsonColor? = null,
    var flashEnabled: Boolean? = null,
    var touchToFocusEnabled: Boolean? = null,
    var orientationLockMode: JsonOrientationLockMode? = null,
    var minimumTextLength: Int? = null,
    var maximumTextLength: Int? = null,
    var minFocusDistanceLock: Boolean? = null,
    var minimum1DBarcodesQuietZone: Int? = null,
    var stripCheckDigits: Boolean? = null,
    var useIATA2OF5Checksum: Boolean? = null,
    var useCode11Checksum: Boolean? = null,
    var successBeepEnabled: Boolean? = null,
    var topBarBackgroundColor: JsonColor? = null,
    var topBarButtonsColor: JsonColor? = null,
    var barcodeFormats: List<JsonBarcodeFormat>? = null,
    var useButtonsAllCaps: Boolean? = null,
    var replaceCancelButtonWithIcon: Boolean? = null,
    var cameraPreviewMode: JsonCameraPreviewMode? = null,
    var cameraZoomRange: JsonZoomRange? = null,
    var autoCancelTimeout: Int? = null,
    var gs1HandlingMode: JsonGs1HandlingMode? = null,
    var msiPlesseyChecksumAlgorithm: JsonMSIPlesseyChecksumAlgorithm? = null,
    var australiaPostCustomerFormat: JsonAustraliaPostCustomerFormat? = null,
    var lowPowerMode: Boolean? = null,
    var barcodeImageGenerationType: JsonBarcodeImageGenerationType? = null,
    var initialScanningDelay: Double? = null,
    var delayAfterScan: Double? = null,
    var viewFinderEnabled: Boolean? = null,
    var confirmationDialogConfiguration: JsonConfirmationDialogConfiguration? = null,
    var overlayConfiguration: JsonSelectionOverlayConfiguration? = null
) : Parcelable {

    // Returns 0, so the object reports no special content kinds, such as file descriptors, in its
    // own flattened form.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.version)
        parcel.writeString(this.screen)
        // A list is written as a presence flag, then its size, then each element's enum name. For
        // example, a two-element list is written as 1, 2, name, name; null is written as a single
        // 0; an empty list is written as 1, 0 and reads back as an empty list, not as null.
        if (this.acceptedDocumentFormats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.acceptedDocumentFormats!!.size)
            // The list's element type is non-nullable, so element.name is always available inside
            // this loop.
            for (element in this.acceptedDocumentFormats!!) {
                parcel.writeString(element.name)
            }
        }
        // A single enum is written as flag 1 followed by its constant name, or as a lone 0 when it
        // is null. createFromParcel turns the name back into a constant with valueOf.
        if (this.barcodesExtensionFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.barcodesExtensionFilter!!.name)
        }
        // writeParcelable encodes null on its own, so no presence flag precedes it. The matching
        // read is readParcelable with this class's class loader.
        parcel.writeParcelable(this.cameraOverlayColor, flags)
        if (this.cameraModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.cameraModule!!.name)
        }
        // A Double is written as flag 1 followed by the double value, or as a lone 0 when it is
        // null. The reader only calls readDouble after it has seen a non-zero flag.
        if (this.cameraZoomFactor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.cameraZoomFactor!!)
        }
        parcel.writeString(this.cancelButtonTitle)
        if (this.engineMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.engineMode!!.name)
        }
        parcel.writeString(this.enableCameraButtonTitle)
        parcel.writeString(this.enableCameraExplanationText)
        parcel.writeParcelable(this.finderLineColor, flags)
        if (this.finderLineWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.finderLineWidth!!)
        }
        parcel.writeString(this.finderTextHint)
        parcel.writeParcelable(this.finderTextHintColor, flags)
        parcel.writeParcelable(this.finderAspectRatio, flags)
        parcel.writeParcelable(this.flashButtonInactiveColor, flags)
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. So true is
        // written as 1, 1, false as 1, 0, and null as a single 0.
        if (this.flashEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.flashEnabled!!) 1 else 0)
        }
        if (this.touchToFocusEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.touchToFocusEnabled!!) 1 else 0)
        }
        if (this.orientationLockMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.orientationLockMode!!.name)
        }
        // An Int is written as flag 1 followed by the value, so a legitimate 0 stays
        // distinguishable from an absent value.
        if (this.minimumTextLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.minimumTextLength!!)
        }
        if (this.maximumTextLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.maximumTextLength!!)
        }
        if (this.minFocusDistanceLock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.minFocusDistanceLock!!) 1 else 0)
        }
        if (this.minimum1DBarcodesQuietZone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.minimum1DBarcodesQuietZone!!)
        }
        if (this.stripCheckDigits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.stripCheckDigits!!) 1 else 0)
        }
        if (this.useIATA2OF5Checksum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.useIATA2OF5Checksum!!) 1 else 0)
        }
        if (this.useCode11Checksum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.useCode11Checksum!!) 1 else 0)
        }
        if (this.successBeepEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.successBeepEnabled!!) 1 else 0)
        }
        parcel.writeParcelable(this.topBarBackgroundColor, flags)
        parcel.writeParcelable(this.topBarButtonsColor, flags)
        // barcodeFormats uses the same flag, size and names layout as acceptedDocumentFormats.
        if (this.barcodeFormats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.barcodeFormats!!.size)
            for (element in this.barcodeFormats!!) {
                parcel.writeString(element.name)
            }
        }
        if (this.useButtonsAllCaps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.useButtonsAllCaps!!) 1 else 0)
        }
        if (this.replaceCancelButtonWithIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.replaceCancelButtonWithIcon!!) 1 else 0)
        }
        if (this.cameraPreviewMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.cameraPreviewMode!!.name)
        }
        // cameraZoomRange is read back at this same position as a JsonZoomRange through
        // readParcelable.
        parcel.writeParcelable(this.cameraZoomRange, flags)
        if (this.autoCancelTimeout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.autoCancelTimeout!!)
        }
        if (this.gs1HandlingMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.gs1HandlingMode!!.name)
        }
        if (this.msiPlesseyChecksumAlgorithm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.msiPlesseyChecksumAlgorithm!!.name)
        }
        if (this.australiaPostCustomerFormat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.australiaPostCustomerFormat!!.name)
        }
        if (this.lowPowerMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.lowPowerMode!!) 1 else 0)
        }
        if (this.barcodeImageGenerationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.barcodeImageGenerationType!!.name)
        }
        if (this.initialScanningDelay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.initialScanningDelay!!)
        }
        if (this.delayAfterScan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.delayAfterScan!!)
        }
        if (this.viewFinderEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.viewFinderEnabled!!) 1 else 0)
        }
        // The two nested configurations close the stream. A new property has to be written and
        // read at the same relative position in both methods, or every later read would be
        // shifted.
        parcel.writeParcelable(this.confirmationDialogConfiguration, flags)
        parcel.writeParcelable(this.overlayConfiguration, flags)
    }

    // Creator rebuilds the object by mirroring writeToParcel. It holds no state, so the single
    // instance in CREATOR serves every read.
    class Creator : Parcelable.Creator<BarcodeScannerJsonConfiguration> {
        /**
         * Each local below consumes exactly what its counterpart in writeToParcel produced.
         * Reading one int too many or too few would misalign every field after it.
         */
        override fun createFromParcel(parcel: Parcel): BarcodeScannerJsonConfiguration {
            val version = parcel.readString()
            val screen = parcel.readString()
            var acceptedDocumentFormats: MutableList<JsonBarcodeDocumentFormat>? = null
            // Any non-zero flag counts as present, although the writer only ever writes 1.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size read from the parcel is used as the initial capacity, and the loop then
                // reads exactly that many names.
                acceptedDocumentFormats = ArrayList<JsonBarcodeDocumentFormat>(size)
                for (i in 0..<size) {
                    // A null name would fail at the !! with a NullPointerException. A name that
                    // matches no JsonBarcodeDocumentFormat constant makes valueOf throw
                    // IllegalArgumentException, which aborts the whole read.
                    acceptedDocumentFormats.add(JsonBarcodeDocumentFormat.valueOf(parcel.readString()!!))
                }
            }
            var barcodesExtensionFilter: JsonBarcodesExtensionFilter? = null
            if (parcel.readInt() != 0) {
                barcodesExtensionFilter =
                    JsonBarcodesExtensionFilter.valueOf(parcel.readString()!!)
            }
            // This class's class loader is passed so that readParcelable can resolve the nested
            // Parcelable class named in the stream. A null written at this position comes back as
            // null.
            val cameraOverlayColor = parcel.readParcelable<JsonColor>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            var cameraModule: JsonCameraModule? = null
            if (parcel.readInt() != 0) {
                cameraModule = JsonCameraModule.valueOf(parcel.readString()!!)
            }
            // Doubles are read only after a non-zero flag, which matches the writer's
            // flag-then-value layout.
            var cameraZoomFactor: Double? = null
            if (parcel.readInt() != 0) {
                cameraZoomFactor = parcel.readDouble()
            }
            val cancelButtonTitle = parcel.readString()
            var engineMode: JsonEngineMode? = null
            if (parcel.readInt() != 0) {
                engineMode = JsonEngineMode.valueOf(parcel.readString()!!)
            }
            val enableCameraButtonTitle = parcel.readString()
            val enableCameraExplanationText = parcel.readString()
            val finderLineColor = parcel.readParcelable<JsonColor>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            var finderLineWidth: Double? = null
            if (parcel.readInt() != 0) {
                finderLineWidth = parcel.readDouble()
            }
            val finderTextHint = parcel.readString()
            val finderTextHintColor = parcel.readParcelable<JsonColor>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            val finderAspectRatio = parcel.readParcelable<JsonAspectRatio>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            val flashButtonInactiveColor = parcel.readParcelable<JsonColor>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            var flashEnabled: Boolean? = null
            if (parcel.readInt() != 0) {
                // The stored int is decoded as non-zero meaning true, so the 1 or 0 written for
                // the Boolean round-trips as true or false.
                flashEnabled = parcel.readInt() != 0
            }
            var touchToFocusEnabled: Boolean? = null
            if (parcel.readInt() != 0) {
                touchToFocusEnabled = parcel.readInt() != 0
            }
            var orientationLockMode: JsonOrientationLockMode? = null
            if (parcel.readInt() != 0) {
                orientationLockMode = JsonOrientationLockMode.valueOf(parcel.readString()!!)
            }
            var minimumTextLength: Int? = null
            if (parcel.readInt() != 0) {
                // The value is read only after the flag, so a stored 0 comes back as 0 and not as
                // null.
                minimumTextLength = parcel.readInt()
            }
            var maximumTextLength: Int? = null
            if (parcel.readInt() != 0) {
                maximumTextLength = parcel.readInt()
            }
            var minFocusDistanceLock: Boolean? = null
            if (parcel.readInt() != 0) {
                minFocusDistanceLock = parcel.readInt() != 0
            }
            var minimum1DBarcodesQuietZone: Int? = null
            if (parcel.readInt() != 0) {
                minimum1DBarcodesQuietZone = parcel.readInt()
            }
            var stripCheckDigits: Boolean? = null
            if (parcel.readInt() != 0) {
                stripCheckDigits = parcel.readInt() != 0
            }
            var useIATA2OF5Checksum: Boolean? = null
            if (parcel.readInt() != 0) {
                useIATA2OF5Checksum = parcel.readInt() != 0
            }
            var useCode11Checksum: Boolean? = null
            if (parcel.readInt() != 0) {
                useCode11Checksum = parcel.readInt() != 0
            }
            var successBeepEnabled: Boolean? = null
            if (parcel.readInt() != 0) {
                successBeepEnabled = parcel.readInt() != 0
            }
            val topBarBackgroundColor = parcel.readParcelable<JsonColor>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            val topBarButtonsColor = parcel.readParcelable<JsonColor>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            // The flag, size and names layout is the same as for acceptedDocumentFormats. An
            // unknown JsonBarcodeFormat name throws at valueOf.
            var barcodeFormats: MutableList<JsonBarcodeFormat>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                barcodeFormats = ArrayList<JsonBarcodeFormat>(size)
                for (i in 0..<size) {
                    barcodeFormats.add(JsonBarcodeFormat.valueOf(parcel.readString()!!))
                }
            }
            var useButtonsAllCaps: Boolean? = null
            if (parcel.readInt() != 0) {
                useButtonsAllCaps = parcel.readInt() != 0
            }
            var replaceCancelButtonWithIcon: Boolean? = null
            if (parcel.readInt() != 0) {
                replaceCancelButtonWithIcon = parcel.readInt() != 0
            }
            var cameraPreviewMode: JsonCameraPreviewMode? = null
            if (parcel.readInt() != 0) {
                cameraPreviewMode = JsonCameraPreviewMode.valueOf(parcel.readString()!!)
            }
            // cameraZoomRange sits between cameraPreviewMode and autoCancelTimeout, which is
            // exactly where writeToParcel put it.
            val cameraZoomRange = parcel.readParcelable<JsonZoomRange>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            var autoCancelTimeout: Int? = null
            if (parcel.readInt() != 0) {
                autoCancelTimeout = parcel.readInt()
            }
            var gs1HandlingMode: JsonGs1HandlingMode? = null
            if (parcel.readInt() != 0) {
                gs1HandlingMode = JsonGs1HandlingMode.valueOf(parcel.readString()!!)
            }
            var msiPlesseyChecksumAlgorithm: JsonMSIPlesseyChecksumAlgorithm? = null
            if (parcel.readInt() != 0) {
                msiPlesseyChecksumAlgorithm = JsonMSIPlesseyChecksumAlgorithm.valueOf(parcel.readString()!!)
            }
            var australiaPostCustomerFormat: JsonAustraliaPostCustomerFormat? = null
            if (parcel.readInt() != 0) {
                australiaPostCustomerFormat = JsonAustraliaPostCustomerFormat.valueOf(parcel.readString()!!)
            }
            var lowPowerMode: Boolean? = null
            if (parcel.readInt() != 0) {
                lowPowerMode = parcel.readInt() != 0
            }
            var barcodeImageGenerationType: JsonBarcodeImageGenerationType? = null
            if (parcel.readInt() != 0) {
                barcodeImageGenerationType = JsonBarcodeImageGenerationType.valueOf(parcel.readString()!!)
            }
            // initialScanningDelay and delayAfterScan are read in the same order they were
            // written, and each is guarded by its own flag.
            var initialScanningDelay: Double? = null
            if (parcel.readInt() != 0) {
                initialScanningDelay = parcel.readDouble()
            }
            var delayAfterScan: Double? = null
            if (parcel.readInt() != 0) {
                delayAfterScan = parcel.readDouble()
            }
            var viewFinderEnabled: Boolean? = null
            if (parcel.readInt() != 0) {
                viewFinderEnabled = parcel.readInt() != 0
            }

            // The last two reads match the last two writeParcelable calls. After them the parcel
            // position is just past this object's data.
            val confirmationDialogConfiguration = parcel.readParcelable<JsonConfirmationDialogConfiguration>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())
            val overlayConfiguration = parcel.readParcelable<JsonSelectionOverlayConfiguration>(BarcodeScannerJsonConfiguration::class.java.getClassLoader())

            // The arguments are positional and must follow the constructor's declaration order.
            // Many neighbouring properties share types such as Boolean?, String? and JsonColor?,
            // so swapping two of them would still compile while silently exchanging their values.
            return BarcodeScannerJsonConfiguration(
                version,
                screen,
                acceptedDocumentFormats,
                barcodesExtensionFilter,
                cameraOverlayColor,
                cameraModule,
                cameraZoomFactor,
                cancelButtonTitle,
                engineMode,
                enableCameraButtonTitle,
                enableCameraExplanationText,
                finderLineColor,
                finderLineWidth,
                finderTextHint,
                finderTextHintColor,
                finderAspectRatio,
                flashButtonInactiveColor,
                flashEnabled,
                touchToFocusEnabled,
                orientationLockMode,
                minimumTextLength,
                maximumTextLength,
                minFocusDistanceLock,
                minimum1DBarcodesQuietZone,
                stripCheckDigits,
                useIATA2OF5Checksum,
                useCode11Checksum,
                successBeepEnabled,
                topBarBackgroundColor,
                topBarButtonsColor,
                barcodeFormats,
                useButtonsAllCaps,
                replaceCancelButtonWithIcon,
                cameraPreviewMode,
                cameraZoomRange,
                autoCancelTimeout,
                gs1HandlingMode,
                msiPlesseyChecksumAlgorithm,
                australiaPostCustomerFormat,
                lowPowerMode,
                barcodeImageGenerationType,
                initialScanningDelay,
                delayAfterScan,
                viewFinderEnabled,
                confirmationDialogConfiguration,
                overlayConfiguration
            )
        }

        /**
         * Returns an array of the requested size in which every slot is null, as the
         * Parcelable.Creator contract requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<BarcodeScannerJsonConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField turns CREATOR into a public static field on BarcodeScannerJsonConfiguration, which
    // is where the Android Parcelable machinery looks for it by name. Without the annotation,
    // reading this type back from a parcel would fail.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScannerJsonConfiguration> = Creator()
    }
}
