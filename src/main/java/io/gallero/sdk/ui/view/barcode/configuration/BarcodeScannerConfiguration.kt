package io.gallero.sdk.ui.view.barcode.configuration

import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.gallero.sdk.barcode.BarcodeDocumentFormat
import io.gallero.sdk.barcode.BarcodeFormat
import io.gallero.sdk.barcode.BarcodeScannerEngineMode
import io.gallero.sdk.barcode.IBarcodeFilter
import io.gallero.sdk.barcode.MsiPlesseyChecksumAlgorithm
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.common.AspectRatio
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.configuration.json.GsonHelper
import io.gallero.sdk.ui.configuration.json.toJson
import io.gallero.sdk.ui.configuration.json.toJsonColor
import io.gallero.sdk.ui.configuration.json.toJsonV1
import io.gallero.sdk.ui.view.barcode.SelectionOverlayConfiguration
import io.gallero.sdk.ui.view.barcode.configuration.json.BarcodeScannerJsonConfiguration
import io.gallero.sdk.ui.view.barcode.configuration.json.BarcodeScannerNativeConfiguration
import io.gallero.sdk.ui.view.barcode.configuration.json.toJsonV1
import io.gallero.sdk.ui.view.barcode.dialog.BarcodeConfirmationDialogConfiguration
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.util.getJsonReader
import io.gallero.sdk.util.updateParameters
import java.io.IOException
import kotlin.io.readText
import kotlin.math.roundToInt

/**
 * <p>Gallero Barcode and QR Code Scanning Configuration Class.
 *
 * <p>This configuration class contains parameters to customize Gallero Barcode and QR Code Scanner.
 *
 * @param params Gallero SDK Json Parsable Configurations for Barcode UI. Only supports basic data types or classes that has
 * Json static parse function to be used as an input
 * @param nativeParams Gallero SDK Native configurations for Barcode UI which can be configured from code.
 */
class BarcodeScannerConfiguration private constructor(
    val params: BarcodeScannerJsonConfiguration,
    val nativeParams: BarcodeScannerNativeConfiguration = BarcodeScannerNativeConfiguration()
) {
    /**
     * Loads the bundled defaults from the asset file; it throws if the asset cannot be read.
     */
    @Throws(IOException::class)
    constructor() : this(
        readDefaultParams()
    )

    /**
     * Sets the delay in milliseconds that is waited after the camera has focused.
     */
    fun setDelayAfterFocusCompleteMs(delay: Long) {
        // Unlike delayAfterScan, this delay goes to the native parameters and stays in
        // milliseconds.
        nativeParams.delayAfterFocusCompleteMs = delay
    }

    /**
     * Sets the delay in milliseconds that is waited after a barcode or QR code documents has been scanned.
     */
    fun setDelayAfterScanMs(milliseconds: Long) {
        // The JSON model stores this delay in seconds, so 1500 ms becomes 1.5; the division is in
        // floating point, so sub-second values are kept.
        this.params.delayAfterScan = milliseconds / 1000.0
    }

    /**
     * Sets the configuration for the confirmation dialog.
     */
    fun setConfirmationDialogConfiguration(configuration: BarcodeConfirmationDialogConfiguration) {
        params.confirmationDialogConfiguration = configuration.toJsonV1()
    }

    /**
     * Sets the custom barcode filter (see [IBarcodeFilter])
     */
    fun setBarcodeFilter(barcodeFilter: IBarcodeFilter) {
        // Only the filter's class is stored, not the given instance, so any state held by that
        // instance is not carried over.
        nativeParams.barcodeFilter = barcodeFilter::class.java
    }

    /**
     * Sets the list of [BarcodeFormat] that can be detected by the scanner.
     */
    fun setBarcodeFormatsFilter(barcodeFormat: List<BarcodeFormat>) {
        // Formats whose JSON mapping returns null are dropped silently, so the resulting list can
        // be shorter than the input.
        this.params.barcodeFormats = barcodeFormat.mapNotNull { format: BarcodeFormat ->
            format.toJsonV1()
        }
    }

    /**
     * Sets the [BarcodeScannerEngineMode] of the barcode scanning process.
     */
    fun setEngineMode(engineMode: BarcodeScannerEngineMode) {
        this.params.engineMode = engineMode.toJsonV1()
    }

    /**
     * Sets the list of [BarcodeDocumentFormat] that shall be detected additionally.
     */
    fun setExtractedDocumentFormats(documentFormats: ArrayList<BarcodeDocumentFormat>) {
        // As with barcode formats, document formats without a JSON mapping are left out.
        this.params.acceptedDocumentFormats =
            documentFormats.mapNotNull { it.toJsonV1() }
    }

    /**
     * Sets whether the flash is enabled for scanning.
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        this.params.flashEnabled = flashEnabled
    }

    /**
     * Sets the [CameraOrientationMode] of the camera frame.
     */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        this.params.orientationLockMode = cameraOrientationMode.toJson()
    }

    /**
     * Sets whether the success beep is enabled when a barcode or QR code is detected.
     */
    fun setSuccessBeepEnabled(successBeepEnabled: Boolean) {
        this.params.successBeepEnabled = successBeepEnabled
    }

    /**
     * Sets the background color of the top bar.
     */
    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        this.params.topBarBackgroundColor = topBarBackgroundColor.toJsonColor()
    }

    /**
     * Sets the accent color of buttons in the top bar.
     */
    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        this.params.topBarButtonsColor = topBarButtonsColor.toJsonColor()
    }

    /**
     * Sets the inactive color ( used for toggle buttons
     * such as flash) of buttons in the top bar.
     */
    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        // The inactive color is stored under the flash button key, so it applies to the flash
        // toggle.
        this.params.flashButtonInactiveColor = topBarButtonsInactiveColor.toJsonColor()
    }

    /**
     * Sets the color of the overlay background over the camera view.
     */
    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        this.params.cameraOverlayColor = cameraOverlayColor.toJsonColor()
    }

    /**
     * Sets whether the view finder is enabled.
     */
    fun setViewFinderEnabled(viewFinderEnabled: Boolean) {
        this.params.viewFinderEnabled = viewFinderEnabled
    }

    /**
     * Sets the aspect ratio of the viewfinder
     */
    fun setFinderAspectRatio(finderAspectRatio: AspectRatio) {
        this.params.finderAspectRatio = finderAspectRatio.toJsonV1()
    }

    /**
     * Sets the line width of the viewfinder. The width is scaled by the horizontal screen density
     * and left unset when no context is available.
     */
    fun setFinderLineWidth(finderLineWidth: Int) {
        val context = SapSingleton.getContext()
        // Dividing by xdpi / 160 turns device pixels into a density-independent value, e.g. 6 px
        // at 480 xdpi gives 6 / 3 = 2.0. With no context the width becomes null rather than
        // keeping any previous value.
        this.params.finderLineWidth = context?.resources?.displayMetrics?.let { displayMetrics ->
            (finderLineWidth / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt().toDouble()
        }
    }

    /**
     * Sets the color of the viewfinder.
     */
    fun setFinderLineColor(finderLineColor: Int) {
        this.params.finderLineColor = finderLineColor.toJsonColor()
    }

    /**
     * Sets the color of the text hints shown during scanning.
     */
    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        this.params.finderTextHintColor = finderTextHintColor.toJsonColor()
    }

    /**
     * Sets whether the buttons use all caps letters or not.
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        this.params.useButtonsAllCaps = allCaps
    }

    /**
     * Sets the delay in seconds after which a running scan is automatically cancelled.
     */
    fun setAutoCancelTimeout(seconds: Int) {
        this.params.autoCancelTimeout = seconds
    }

    /**
     * Sets the specified zoom factor of the camera.
     */
    fun setCameraZoomRatio(zoomFactor: Float) {
        // The exact zoom factor lives in the native parameters, whereas the zoom range below is
        // written to the JSON parameters.
        nativeParams.cameraZoomRatio = zoomFactor
    }

    /**
     * Sets the range of the camera zoom for UI elements to a predefined [ZoomRange].
     */
    fun setCameraZoomRange(zoomRange: ZoomRange) {
        this.params.cameraZoomRange = zoomRange.toJson()
    }

    /**
     * Sets the camera module.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        this.params.cameraModule = cameraModule.toJson()
    }

    /**
     * Sets the [CameraPreviewMode] of the camera preview.
     */
    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        this.params.cameraPreviewMode = cameraPreviewMode.toJson()
    }

    /**
     * Enables lock minFocusDistance when the barcode camera is already in a close focus mode.
     */
    fun setMinFocusDistanceLock(lock: Boolean) {
        this.params.minFocusDistanceLock = lock
    }

    /**
     * Set the title text of the cancel button.
     */
    fun setCancelButtonTitle(cancelButtonTitle: String) {
        this.params.cancelButtonTitle = cancelButtonTitle
    }

    /**
     * Sets the resource id of a custom [Drawable] that can be used as an icon for the cancel button.
     */
    fun setCancelButtonIcon(cancelButtonIcon: Int) {
        // Resource ids are kept natively because they are not meaningful in the JSON
        // configuration.
        nativeParams.cancelButtonIcon = cancelButtonIcon
    }

    /**
     * Sets the text hint shown in the viewfinder during scanning.
     */
    fun setFinderTextHint(finderTextHint: String) {
        this.params.finderTextHint = finderTextHint
    }

    /**
     * Sets the text explanation text that is shown on the camera permission screen.
     */
    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        this.params.enableCameraExplanationText = enableCameraExplanationText
    }

    /**
     * Sets the button title that is shown on the camera permission screen.
     */
    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        this.params.enableCameraButtonTitle = enableCameraButtonTitle
    }

    /**
     *  Sets group of additional scanning options.
     */
    fun setAdditionalScanningParameters(additionalConfiguration: BarcodeScannerAdditionalConfiguration) {
        this.params.minimumTextLength = additionalConfiguration.minimumTextLength
        this.params.maximumTextLength = additionalConfiguration.maximumTextLength
        this.params.minimum1DBarcodesQuietZone = additionalConfiguration.minimum1DQuietZoneSize
        this.params.gs1HandlingMode = additionalConfiguration.gs1HandlingMode.toJsonV1()

        // The native parameters keep the full set of checksum algorithms; duplicates in the list
        // collapse here.
        nativeParams.msiPlesseyChecksumAlgorithms =
            additionalConfiguration.msiPlesseyChecksumAlgorithms.toSet()

        // The JSON model holds a single algorithm, so only the first one in the list is stored; an
        // empty list sets it to null.
        this.params.msiPlesseyChecksumAlgorithm =
            additionalConfiguration.msiPlesseyChecksumAlgorithms.firstOrNull()?.toJsonV1()

        this.params.stripCheckDigits = additionalConfiguration.stripCheckDigits

        this.params.lowPowerMode = additionalConfiguration.lowPowerMode
    }

    /**
     * Sets the configuration of the selection overlay shown for detected barcodes.
     */
    fun setSelectionOverlayConfiguration(configuration: SelectionOverlayConfiguration) {
        this.params.overlayConfiguration = configuration.toJsonV1()
    }

    /**
     * Sets the initial delay in milliseconds which is waited before barcode or QR code scanning starts.
     */
    fun setInitialScanDelayMs(milliseconds: Long) {
        // Stored in seconds like delayAfterScan: 250 ms becomes 0.25.
        this.params.initialScanningDelay = milliseconds / 1000.0
    }


    /**
     * Enables or disables the auto focus on user tap to a specific location.
     */
    fun setTouchToFocusEnabled(enabled: Boolean) {
        this.params.touchToFocusEnabled = enabled
    }

    companion object {
        /**
         * Asset holding the full default configuration that both construction paths start from.
         */
        private const val ASSET_FILE_JSON = "BarcodeScreen.json"

        /**
         * Deserializing [BarcodeScannerConfiguration] from a Json String's.
         *
         * Refer to [BarcodeScannerJsonConfiguration] for the json structure
         *
         * @param input To update the default configuration with the supplied
         * property overrides in this Json String.
         *
         * @return [BarcodeScannerConfiguration]
         */
        @Throws(IOException::class)
        fun fromJson(input: String): BarcodeScannerConfiguration {
            // Uses the SDK-prepared Gson instance so custom type adapters apply to the typed
            // conversion.
            val gson: Gson = GsonHelper.prepareGson()

            // The default asset is read on every call and the reader is closed by use, even if
            // parsing throws. Both this read and the caller's JSON can fail, so the IOException
            // declared above is passed on to the caller.
            val jsonConfig =
                SapSingleton.getContext().getJsonReader(ASSET_FILE_JSON)
                    .use { fileReader ->
                        val defaultConfigurations: MutableMap<String, Any> =
                            gson.fromJson(
                                fileReader.readText(),
                                object : TypeToken<MutableMap<String, Any>>() {}.type
                            )

                        // The caller's JSON is parsed as a plain map, so it may hold only a subset
                        // of keys; keys it omits keep their default values from the asset file.
                        val updatedParamsLastest: Map<String, Any> =
                            gson.fromJson(input, object : TypeToken<Map<String, Any>>() {}.type)

                        // Merges the caller's overrides into the default map in place, which is
                        // why the defaults were parsed as a MutableMap; the merged map is then
                        // used for the typed conversion below.
                        updatedParamsLastest.updateParameters(defaultConfigurations)
                        // Round-trips the merged map through a JSON string so Gson can bind it to
                        // the typed configuration; the untyped map cannot be cast to
                        // BarcodeScannerJsonConfiguration directly.
                        gson.fromJson(
                            gson.toJson(defaultConfigurations),
                            BarcodeScannerJsonConfiguration::class.java
                        )
                    }
            return BarcodeScannerConfiguration(jsonConfig)
        }

        private fun readDefaultParams(): BarcodeScannerJsonConfiguration {
            val gson: Gson = GsonHelper.prepareGson()
            val config =
                SapSingleton.getContext().getJsonReader(ASSET_FILE_JSON)
                    .use { fileReader ->
                        val rawMap: Map<String, Any> = gson.fromJson(
                            fileReader.readText(),
                            object : TypeToken<MutableMap<String, Any>>() {}.type
                        )
                        // Same map-then-typed round trip as in fromJson, with no overrides
                        // applied, so both paths start from identical defaults.
                        gson.fromJson(
                            gson.toJson(rawMap),
                            BarcodeScannerJsonConfiguration::class.java
                        )
                    }

            return config
        }
    }

}
