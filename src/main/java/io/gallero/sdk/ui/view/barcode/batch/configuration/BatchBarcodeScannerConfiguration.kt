package io.gallero.sdk.ui.view.barcode.batch.configuration

import android.util.DisplayMetrics

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.google.gson.reflect.TypeToken

import io.gallero.sdk.barcode.BarcodeDocumentFormat
import io.gallero.sdk.barcode.BarcodeFormat
import io.gallero.sdk.barcode.BarcodeScannerEngineMode
import io.gallero.sdk.barcode.IBarcodeFilter
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.common.AspectRatio
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.configuration.json.GsonHelper
import io.gallero.sdk.ui.configuration.json.toJsonColor
import io.gallero.sdk.ui.configuration.json.toJson
import io.gallero.sdk.ui.configuration.json.toJsonV1
import io.gallero.sdk.ui.view.barcode.SelectionOverlayConfiguration
import io.gallero.sdk.ui.view.barcode.batch.configuration.json.BatchBarcodeScannerJsonConfiguration
import io.gallero.sdk.ui.view.barcode.batch.configuration.json.BatchBarcodeScannerNativeConfiguration
import io.gallero.sdk.ui.view.barcode.batch.entity.FormattedBarcodeDataMapper
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeScannerAdditionalConfiguration
import io.gallero.sdk.ui.view.barcode.configuration.json.toJsonV1
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.util.getJsonReader
import io.gallero.sdk.util.updateParameters

import java.io.IOException
import kotlin.math.roundToInt

/**
 * Batch Barcode Scanner configuration class.
 */
class BatchBarcodeScannerConfiguration
/**
 * params holds the values that are serialized to JSON, and nativeParams holds values that only
 * make sense inside the process, such as resource ids and classes. Each setter writes to exactly
 * one of the two.
 */
private constructor(
    val params: BatchBarcodeScannerJsonConfiguration,
    val nativeParams: BatchBarcodeScannerNativeConfiguration = BatchBarcodeScannerNativeConfiguration()
) {

    // Load default values from json
    @Throws(IOException::class)
    constructor() : this(params = loadParams())

    // Set properties.
    /**
     * Set string for the cancel button text.
     */
    fun setCancelButtonTitle(cancelButtonTitle: String) {
        params.cancelButtonTitle = cancelButtonTitle
    }

    /**
     * Set icon of the cancel button.
     */
    fun setCancelButtonIcon(@DrawableRes cancelButtonIcon: Int) {
        nativeParams.cancelButtonIcon = cancelButtonIcon
    }

    /**
     * Set string label for the submit button.
     */
    fun setSubmitButtonTitle(submitButtonTitle: String) {
        params.submitButtonTitle = submitButtonTitle
    }

    /**
     * Set string label for the clear button.
     */
    fun setClearButtonTitle(clearButtonTitle: String) {
        params.clearButtonTitle = clearButtonTitle
    }

    /**
     * Set the text shown when no barcodes were found.
     */
    fun setNoBarcodesTitle(noBarcodesTitle: String) {
        params.noBarcodesTitle = noBarcodesTitle
    }

    /**
     * Background color of the details view fragment.
     */
    fun setDetailsBackgroundColor(@ColorInt color: Int) {
        // Colors are stored in their JSON string form, not as the raw ARGB int.
        params.detailsBackgroundColor = color.toJsonColor()
    }

    /**
     * Primary text color of the details view fragment.
     */
    fun setDetailsPrimaryColor(@ColorInt color: Int) {
        params.detailsPrimaryColor = color.toJsonColor()
    }

    /**
     * Action buttons color of the details view fragment.
     */
    fun setDetailsActionColor(@ColorInt color: Int) {
        params.detailsActionColor = color.toJsonColor()
    }

    /**
     * Set additional scanner configuration
     */
    fun setAdditionalScanningParameters(
        additionalConfiguration: BarcodeScannerAdditionalConfiguration
    ) {
        // Every field here is overwritten from additionalConfiguration, so a second call replaces
        // all of them rather than merging with earlier values.
        with(params) {
            minimumTextLength = additionalConfiguration.minimumTextLength
            maximumTextLength = additionalConfiguration.maximumTextLength
            minimum1DBarcodesQuietZone = additionalConfiguration.minimum1DQuietZoneSize
            gs1HandlingMode = additionalConfiguration.gs1HandlingMode.toJsonV1()
            // The JSON form holds a single algorithm, so only the first entry of the set is kept,
            // and an empty set becomes null. The full set is stored separately in nativeParams
            // below.
            msiPlesseyChecksumAlgorithm =
                additionalConfiguration.msiPlesseyChecksumAlgorithms.firstOrNull()?.toJsonV1()
            stripCheckDigits = additionalConfiguration.stripCheckDigits
            lowPowerMode = additionalConfiguration.lowPowerMode
            useIATA2OF5Checksum = additionalConfiguration.useIata2Of5Checksum
            useCode11Checksum = additionalConfiguration.useCode11Checksum
            australiaPostCustomerFormat =
                additionalConfiguration.australiaPostCustomerFormat.toJsonV1()
        }
        // The full set of checksum algorithms is kept here, while params above keeps at most one.
        nativeParams.msiPlesseyChecksumAlgorithms =
            additionalConfiguration.msiPlesseyChecksumAlgorithms
                .map { it }
                .toSet()
    }

    /**
     * Set the text of the count of found barcodes.
     */
    fun setBarcodesCountText(placeholder: String) {
        params.barcodesCountText = placeholder
    }

    /**
     * Set to fetching state the text.
     */
    fun setFetchingStateText(text: String) {
        params.fetchingStateText = text
    }

    /**
     * Set the text color of the count of found barcodes.
     */
    fun setBarcodesCountTextColor(@ColorInt color: Int) {
        params.barcodesCountTextColor = color.toJsonColor()
    }

    /**
     * Setup custom [IBarcodeFilter] implementation class.
     * This class will be instantiated and used to filter barcodes during process of scanning.
     */
    fun setBarcodeFilter(barcodeFilter: IBarcodeFilter) {
        // Only the class is stored, not this instance. The scanner creates its own instance, so
        // any state set on the passed object is not carried over, and the class needs to be
        // instantiable on its own.
        nativeParams.barcodeFilter = barcodeFilter.javaClass
    }

    /**
     * Provide barcode formats that should be scanned.
     */
    fun setBarcodeFormatsFilter(barcodeFormat: List<BarcodeFormat>) {
        // Formats with no JSON equivalent are dropped without error, so the stored list can be
        // shorter than the input.
        params.barcodeFormats = barcodeFormat.mapNotNull { it.toJsonV1() }
    }

    /**
     * Provide the mapper for the single barcode data.
     */
    fun setFormattedBarcodeDataMapper(dataMapper: FormattedBarcodeDataMapper) {
        // As with the barcode filter, only the class of the mapper is kept; the given instance
        // itself is not used.
        nativeParams.formattedDataMapper = dataMapper.javaClass
    }

    /**
     * Specify period (in milliseconds) to display success result.
     */
    fun setSuccessfulScanningInterval(scanningIntervalInMs: Long) {
        nativeParams.successfulScanningInterval = scanningIntervalInMs
    }

    /**
     * Set engine mode to scan barcodes.
     */
    fun setEngineMode(engineMode: BarcodeScannerEngineMode) {
        params.engineMode = engineMode.toJsonV1()
    }

    /**
     * Provide a list of @see BarcodeDocumentFormat formats which the scanner will accept.
     */
    fun setAcceptedDocumentFormats(documentFormats: ArrayList<BarcodeDocumentFormat>) {
        // Document formats that map to null are left out of the stored list.
        params.acceptedDocumentFormats = documentFormats.mapNotNull { it.toJsonV1() }
    }

    /**
     * Enable / disable flash
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        params.flashEnabled = flashEnabled
    }

    /**
     * Lock camera to specific [CameraOrientationMode]
     */
    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        params.orientationLockMode = cameraOrientationMode.toJson()
    }

    /**
     * Enable / disable the success beep
     */
    fun setSuccessBeepEnabled(successBeepEnabled: Boolean) {
        params.successBeepEnabled = successBeepEnabled
    }

    /**
     * Background color of the top bar.
     */
    fun setTopBarBackgroundColor(@ColorInt topBarBackgroundColor: Int) {
        params.topBarBackgroundColor = topBarBackgroundColor.toJsonColor()
    }

    /**
     * Color of the Cancel and Flash button.
     */
    fun setTopBarButtonsColor(@ColorInt topBarButtonsColor: Int) {
        params.topBarButtonsColor = topBarButtonsColor.toJsonColor()
    }


    /**
     * Inactive color of the Flash button in Batch Barcode Scanner Screen.
     */
    fun setTopBarButtonsInactiveColor(@ColorInt topBarButtonsInactiveColor: Int) {
        params.topBarButtonsInactiveColor = topBarButtonsInactiveColor.toJsonColor()
    }

    /**
     * Color of the camera overlay (that is displayed around the Finder).
     */
    fun setCameraOverlayColor(@ColorInt cameraOverlayColor: Int) {
        params.cameraOverlayColor = cameraOverlayColor.toJsonColor()
    }

    /**
     * Enable / disable the finder view
     */
    fun setViewFinderEnabled(viewFinderEnabled: Boolean) {
        params.viewFinderEnabled = viewFinderEnabled
    }

    /**
     * Set the finder aspect ratio defined by width / height.
     */
    fun setFinderAspectRatio(finderAspectRatio: AspectRatio) {
        params.finderAspectRatio = finderAspectRatio.toJsonV1()
    }

    /**
     * Width of the Finder line.
     */
    fun setFinderLineWidth(finderLineWidth: Int) {
        // Converts the pixel width into a value scaled by the screen's horizontal density, using
        // xdpi over DisplayMetrics.DENSITY_DEFAULT (160). For example, 4 px on a 320 xdpi screen
        // is 4 / 2.0 = 2.0. The result is rounded to a whole number and stored as a Double. When
        // SapSingleton.context is null, the width is stored as null instead of being converted.
        params.finderLineWidth = SapSingleton.context?.let {
            (finderLineWidth / (it.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
                .toDouble()
        }
    }

    /**
     * Color of the Finder line.
     */
    fun setFinderLineColor(@ColorInt finderLineColor: Int) {
        params.finderLineColor = finderLineColor.toJsonColor()
    }

    /**
     * Color of the Finder hint text.
     */
    fun setFinderTextHintColor(@ColorInt finderTextHintColor: Int) {
        params.finderTextHintColor = finderTextHintColor.toJsonColor()
    }

    /**
     * Provide a string to display as a Finder hint text.
     */
    fun setFinderTextHint(finderTextHint: String) {
        params.finderTextHint = finderTextHint
    }

    /**
     * Use all capital letters for buttons
     */
    fun setUseButtonsAllCaps(allCaps: Boolean) {
        params.useButtonsAllCaps = allCaps
    }

    /**
     * Set amount of seconds after which barcode scanner screen will be auto-closed if no enabled barcodes appeared on screen.
     */
    fun setAutoCancelTimeout(seconds: Int) {
        // The value is in seconds, unlike the interval setters, which take milliseconds.
        params.autoCancelTimeout = seconds
    }

    /**
     * Provide the "zoom ratio" value for the camera device.
     *
     * This should be the value from the range from 1 to max hardware zoom level, wherein the value "1" means "no zoom".
     */
    fun setCameraZoomRatio(zoomRatio: Float) {
        // The value is stored as given; its range is not checked here.
        nativeParams.cameraZoomRatio = zoomRatio
    }

    /**
     * Set [ZoomRange] for gesture control.
     */
    fun setCameraZoomRange(zoomRange: ZoomRange) {
        params.cameraZoomRange = zoomRange.toJson()
    }

    /**
     * Set the camera module type. This camera module will be used by the SDK to access camera hardware.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        params.cameraModule = cameraModule.toJson()
    }

    /**
     * Set the camera preview mode.
     */
    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        params.cameraPreviewMode = cameraPreviewMode.toJson()
    }

    /**
     * Enable / disable locking of the minimum focus distance.
     */
    fun setMinFocusDistanceLock(lock: Boolean) {
        params.minFocusDistanceLock = lock
    }

    /**
     * Set the delay (in milliseconds) before scanning starts.
     */
    fun setInitialScanDelayMs(milliseconds: Long) {
        // The JSON field holds seconds, so the milliseconds are divided by 1000. For example, 1500
        // ms is stored as 1.5.
        params.initialScanningDelay = milliseconds / 1e3
    }

    /**
     * Set button label for enabling the camera permission.
     */
    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        params.enableCameraButtonTitle = enableCameraButtonTitle
    }

    /**
     * Set explanation text describing why the camera permission is requested.
     */
    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        params.enableCameraExplanationText = enableCameraExplanationText
    }

    /**
     * Set the [SelectionOverlayConfiguration]
     */
    fun setSelectionOverlayConfiguration(configuration: SelectionOverlayConfiguration) {
        params.overlayConfiguration = configuration.toJsonV1()
    }

    fun setTouchToFocusEnabled(enabled: Boolean) {
        params.touchToFocusEnabled = enabled
    }

    companion object {

        private const val ASSET_FILE_JSON = "BatchBarcodeScreen.json"

        @Throws(IOException::class)
        private fun loadParams(): BatchBarcodeScannerJsonConfiguration {
            // This reads the bundled asset through SapSingleton.context. The no-argument
            // constructor therefore throws IOException when the file cannot be read.
            val context = SapSingleton.context
            val json = GsonHelper.prepareGson()

            val file = getJsonReader(context, ASSET_FILE_JSON)
            return file.use {
                // Parsing into a loose map first and then into the typed class keeps both
                // construction paths going through the same conversion. This one applies the
                // defaults with no overrides.
                val defaultsJson =
                    json.fromJson<MutableMap<String, Any?>>(it.readText(), object : TypeToken<MutableMap<String, Any?>>() {}.type)
                json.fromJson(
                    json.toJson(defaultsJson),
                    BatchBarcodeScannerJsonConfiguration::class.java
                )
            }
        }

        /**
         * Returns a new instance of the Batch Barcode Scanner screen configuration, parsed from the provided json.<br/>
         *
         * @param input json string.
         * @return new instance of the [BatchBarcodeScannerConfiguration].
         */
        @Throws(IOException::class)
        fun fromJson(input: String): BatchBarcodeScannerConfiguration {
            val json = GsonHelper.prepareGson()

            // The bundled defaults are read before the input is applied, so any key missing from
            // the input keeps its default value. The reader is closed by use even when parsing
            // throws.
            val file = getJsonReader(SapSingleton.context, ASSET_FILE_JSON)
            val params = file.use {
                val defaultsJson =
                    json.fromJson<MutableMap<String, Any?>>(it.readText(), object : TypeToken<MutableMap<String, Any?>>() {}.type)
                // If the input is not valid JSON or is not an object, Gson throws here, and no
                // configuration is returned.
                val inputJson =
                    json.fromJson<Map<String, Any?>>(input, object : TypeToken<Map<String, Any?>>() {}.type)
                // Overwrite the defaults with the values given in the input
                inputJson.updateParameters(defaultsJson)
                // The merged map is serialized and parsed again, so the typed configuration is
                // built only from defaults that were overridden by input values.
                json.fromJson(
                    json.toJson(defaultsJson),
                    BatchBarcodeScannerJsonConfiguration::class.java
                )
            }
            // Only params is built from JSON, so nativeParams starts with its own defaults. Icons,
            // filter classes, mappers, the zoom ratio and the scanning interval cannot be set
            // through fromJson.
            return BatchBarcodeScannerConfiguration(params)
        }
    }
}
