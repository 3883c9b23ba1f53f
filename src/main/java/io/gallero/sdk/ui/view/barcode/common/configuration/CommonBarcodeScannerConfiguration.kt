/*
 * Collects barcode scanner screen options into one string-keyed map of serializable values, so the
 * whole set can be handed on as a single object. Each setter writes one entry under the key of a
 * CommonBarcodeScannerConfigurationParams entry and replaces any value stored earlier under that
 * key. setAdditionalDetectionParameters is the exception: it spreads one object over eight keys.
 * modifyFromJsonConfiguration reads a BarcodeScannerJsonConfiguration, converts each present field
 * with toSdk or a numeric cast, and routes it through the same setters, so JSON and direct calls
 * end in the same map entries. Calls can come in any order, and the last call for a key wins.
 */
package io.gallero.sdk.ui.view.barcode.common.configuration

import android.graphics.Color
import io.gallero.sdk.AspectRatio
import io.gallero.sdk.barcode.IBarcodeFilter
import io.gallero.sdk.barcode.entity.BarcodeDensity
import io.gallero.sdk.barcode.entity.BarcodeDocumentFormat
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeScannerAdditionalConfig
import io.gallero.sdk.barcode.entity.EngineMode
import io.gallero.sdk.barcode.ui.BarcodeOverlayTextFormat
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.configuration.json.toSdk
import io.gallero.sdk.ui.view.barcode.SelectionOverlayConfiguration
import io.gallero.sdk.ui.view.barcode.common.configuration.CommonBarcodeScannerConfigurationParams.*
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeScannerAdditionalConfiguration
import io.gallero.sdk.ui.view.barcode.configuration.json.toSdk
import io.gallero.sdk.ui.view.barcode.configuration.json.BarcodeScannerJsonConfiguration
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

import java.io.Serializable
import java.util.ArrayList
import java.util.EnumSet
import java.util.HashMap

/**
 * Open so subclasses can extend the JSON mapping. All state lives in scanningConfiguration, a
 * HashMap that starts empty. An option that is never set has no entry at all, so readers see its
 * absence rather than a default.
 */
@Suppress("unused")
open class CommonBarcodeScannerConfiguration {
    /**
     * Gets specific configuration map.
     */
    val scanningConfiguration: MutableMap<String, Serializable> = HashMap()

    /**
     * IBarcodeFilter must be a subtype of Serializable for this assignment into the map to
     * compile.
     */
    fun setBarcodeFilter(barcodeFilter: IBarcodeFilter) {
        scanningConfiguration[BARCODE_FILTER.key] = barcodeFilter
    }

    /**
     * Takes ArrayList rather than List because the map holds Serializable values and ArrayList is
     * one. The caller's list object itself goes into the map, so changing that list later changes
     * the stored filter.
     */
    fun setBarcodeFormatsFilter(barcodeFormat: ArrayList<BarcodeFormat>) {
        scanningConfiguration[BARCODE_FORMATS_FILTER.key] = barcodeFormat
    }

    fun setEngineMode(engineMode: EngineMode) {
        scanningConfiguration[ENGINE_MODE.key] = engineMode
    }

    fun setAcceptedDocumentFormats(documentFormats: ArrayList<BarcodeDocumentFormat>) {
        scanningConfiguration[ACCEPTED_DOCUMENT_FORMATS.key] = documentFormats
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        scanningConfiguration[FLASH_ENABLED.key] = flashEnabled
    }

    fun setOrientationLockMode(cameraOrientationMode: CameraOrientationMode) {
        scanningConfiguration[ORIENTATION_LOCK_MODE.key] = cameraOrientationMode
    }

    fun setSuccessBeepEnabled(successBeepEnabled: Boolean) {
        scanningConfiguration[SUCCESS_BEEP_ENABLED.key] = successBeepEnabled
    }

    /**
     * Colors are stored as plain Int values. The JSON path converts its color objects with toSdk
     * before calling this and the other color setters.
     */
    fun setTopBarBackgroundColor(topBarBackgroundColor: Int) {
        scanningConfiguration[TOP_BAR_BACKGROUND_COLOR.key] = topBarBackgroundColor
    }

    fun setTopBarButtonsColor(topBarButtonsColor: Int) {
        scanningConfiguration[TOP_BAR_BUTTONS_COLOR.key] = topBarButtonsColor
    }

    fun setTopBarButtonsInactiveColor(topBarButtonsInactiveColor: Int) {
        scanningConfiguration[TOP_BAR_BUTTONS_INACTIVE_COLOR.key] =
            topBarButtonsInactiveColor
    }

    fun setCameraOverlayColor(cameraOverlayColor: Int) {
        scanningConfiguration[CAMERA_OVERLAY_COLOR.key] = cameraOverlayColor
    }

    fun setViewFinderEnabled(viewFinderEnabled: Boolean) {
        scanningConfiguration[VIEW_FINDER_ENABLED.key] = viewFinderEnabled
    }

    fun setFinderAspectRatio(finderAspectRatio: AspectRatio) {
        scanningConfiguration[FINDER_ASPECT_RATIO.key] = finderAspectRatio
    }

    fun setFinderLineWidth(finderLineWidth: Int) {
        scanningConfiguration[FINDER_LINE_WIDTH.key] = finderLineWidth
    }

    fun setFinderLineColor(finderLineColor: Int) {
        scanningConfiguration[FINDER_LINE_COLOR.key] = finderLineColor
    }

    fun setFinderTextHintColor(finderTextHintColor: Int) {
        scanningConfiguration[FINDER_TEXT_HINT_COLOR.key] = finderTextHintColor
    }

    fun setUseButtonsAllCaps(allCaps: Boolean) {
        scanningConfiguration[USE_BUTTONS_ALL_CAPS.key] = allCaps
    }

    /**
     * Stored as a whole number of seconds. The JSON path narrows its value with toInt before
     * calling here.
     */
    fun setAutoCancelTimeout(seconds: Int) {
        scanningConfiguration[AUTO_CANCEL_TIMEOUT.key] = seconds
    }

    fun setCameraZoomFactor(zoomFactor: Float) {
        scanningConfiguration[CAMERA_ZOOM_FACTOR.key] = zoomFactor
    }

    fun setCameraZoomRange(zoomRange: ZoomRange) {
        scanningConfiguration[CAMERA_ZOOM_RANGE.key] = zoomRange
    }

    fun setCameraModule(cameraModule: CameraModule) {
        scanningConfiguration[CAMERA_MODULE.key] = cameraModule
    }

    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        scanningConfiguration[CAMERA_PREVIEW_MODE.key] = cameraPreviewMode
    }

    fun setMinFocusDistanceLock(lock: Boolean) {
        scanningConfiguration[LOCK_MIN_FOCUS_DISTANCE.key] = lock
    }

    fun setCancelButtonTitle(cancelButtonTitle: String) {
        scanningConfiguration[CANCEL_BUTTON_TITLE.key] = cancelButtonTitle
    }

    /**
     * Takes a drawable resource id, as the JSON path shows by passing
     * R.drawable.gallero_arrow_back_24. Nothing in this class clears an icon once it is set.
     */
    fun setCancelButtonIcon(cancelButtonIcon: Int) {
        scanningConfiguration[CANCEL_BUTTON_ICON.key] = cancelButtonIcon
    }

    fun setFinderTextHint(finderTextHint: String) {
        scanningConfiguration[FINDER_TEXT_HINT.key] = finderTextHint
    }

    fun setEnableCameraExplanationText(enableCameraExplanationText: String) {
        scanningConfiguration[ENABLE_CAMERA_EXPLANATION_TEXT.key] = enableCameraExplanationText
    }

    fun setEnableCameraButtonTitle(enableCameraButtonTitle: String) {
        scanningConfiguration[ENABLE_CAMERA_BUTTON_TITLE.key] = enableCameraButtonTitle
    }

    /**
     * Copies eight fields of the given object into eight separate keys instead of storing the
     * object, so each key can be read on its own. Every call rewrites all eight, including fields
     * the caller left at their defaults.
     */
    fun setAdditionalDetectionParameters(additionalConfiguration: BarcodeScannerAdditionalConfiguration) {
        scanningConfiguration[MINIMUM_TEXT_LENGTH.key] = additionalConfiguration.minimumTextLength
        scanningConfiguration[MAXIMUM_TEXT_LENGTH.key] = additionalConfiguration.maximumTextLength
        scanningConfiguration[MINIMUM_1D_QUIET_ZONE_SIZE.key] = additionalConfiguration.minimum1DQuietZoneSize
        scanningConfiguration[GS1_DECODING_ENABLED.key] = additionalConfiguration.gs1DecodingEnabled
        scanningConfiguration[MSI_PLESSEY_CHECKSUM_ALGORITHMS.key] =
            additionalConfiguration.msiPlesseyChecksumAlgorithms
        scanningConfiguration[STRIP_CHECK_DIGITS.key] = additionalConfiguration.stripCheckDigits
        scanningConfiguration[LOW_POWER_MODE.key] = additionalConfiguration.lowPowerMode
        scanningConfiguration[CODE_DENSITY.key] = additionalConfiguration.codeDensity
    }

    /**
     * Stored whole, so a second call replaces every overlay setting, not only the ones that
     * differ.
     */
    fun setSelectionOverlayConfiguration(configuration: SelectionOverlayConfiguration) {
        scanningConfiguration[BARCODE_SELECTION_OVERLAY_CONFIGURATION.key] = configuration
    }

    /**
     * Set the time delay in milliseconds since the start of barcode scanning screen before which the scan is paused.
     */
    fun setInitialScanDelayMs(milliseconds: Long) {
        // Written under INITIAL_SCAN_TIMEOUT as a Long count of milliseconds.
        scanningConfiguration[INITIAL_SCAN_TIMEOUT.key] = milliseconds
    }

    /**
     * Updates this configuration object with the values of given JSON configuration object.
     * Existing values of fields are overwritten by new values from JSON.
     * Missing (null) property values in JSON do not have any effect to the configuration fields,
     * except for the additional detection parameters, which are always set and fall back to defaults.
     * @param jsonConfig JSON configuration to apply.
     */
    open fun modifyFromJsonConfiguration(jsonConfig: BarcodeScannerJsonConfiguration) {
        // Each JSON field is applied only when it is non-null, so absent fields keep whatever an
        // earlier setter stored. The converted formats are wrapped in an ArrayList to match the
        // setter's Serializable parameter type.
        jsonConfig.acceptedDocumentFormats?.let { setAcceptedDocumentFormats(ArrayList(it.map { it.toSdk() })) }

        jsonConfig.cameraOverlayColor?.let { setCameraOverlayColor(it.toSdk()) }
        jsonConfig.cameraModule?.let { setCameraModule(it.toSdk()) }
        jsonConfig.cameraZoomFactor?.let { setCameraZoomFactor(it.toFloat()) }
        jsonConfig.cancelButtonTitle?.let { setCancelButtonTitle(it) }
        jsonConfig.engineMode?.let { setEngineMode(it.toSdk()) }

        jsonConfig.viewFinderEnabled?.let { setViewFinderEnabled(it) }
        jsonConfig.finderLineColor?.let { setFinderLineColor(it.toSdk()) }
        jsonConfig.finderLineWidth?.let { setFinderLineWidth(it.toInt()) }
        jsonConfig.finderTextHint?.let { setFinderTextHint(it) }
        jsonConfig.finderTextHintColor?.let { setFinderTextHintColor(it.toSdk()) }
        jsonConfig.finderAspectRatio?.let { setFinderAspectRatio(it.toSdk()) }

        // The JSON flash-button inactive color is stored as the top-bar buttons inactive color; no
        // separate key is written for the flash button.
        jsonConfig.flashButtonInactiveColor?.let { setTopBarButtonsInactiveColor(it.toSdk()) }
        jsonConfig.flashEnabled?.let { setFlashEnabled(it) }
        // The result of the conversion is null-checked as well, so a JSON mode that yields no SDK
        // value leaves the stored mode unchanged.
        jsonConfig.orientationLockMode?.toSdk()?.let { setOrientationLockMode(it) }

        // AdditionalScanningParameters
        setAdditionalDetectionParameters(
            BarcodeScannerAdditionalConfiguration(
                minimumTextLength = jsonConfig.minimumTextLength ?: 0,
                maximumTextLength = jsonConfig.maximumTextLength ?: 0,
                minimum1DQuietZoneSize = jsonConfig.minimum1DBarcodesQuietZone ?: 10,
                gs1DecodingEnabled = jsonConfig.gs1DecodingEnabled ?: true,
                msiPlesseyChecksumAlgorithms = (jsonConfig.msiPlesseyChecksumAlgorithm?.toSdk()
                    ?.let { EnumSet.of(it) }) ?: BarcodeScannerAdditionalConfig.DEFAULT_MSI_PLESSEY_CHECKSUM_ALGORITHMS,
                stripCheckDigits = jsonConfig.stripCheckDigits ?: false,
                lowPowerMode = jsonConfig.lowPowerMode ?: false,
                codeDensity = jsonConfig.codeDensity?.toSdk() ?: BarcodeDensity.LOW,
            )
        )

        // By this point the eight additional detection keys have been written whether or not the
        // JSON held them. For example, JSON with only lowPowerMode = true still stores text
        // lengths 0 and 0, quiet zone 10, GS1 decoding on, check digits kept and code density LOW.
        jsonConfig.successBeepEnabled?.let { setSuccessBeepEnabled(it) }
        jsonConfig.topBarBackgroundColor?.let { setTopBarBackgroundColor(it.toSdk()) }
        jsonConfig.topBarButtonsColor?.let { setTopBarButtonsColor(it.toSdk()) }
        // The formats are mapped one by one and copied into a new ArrayList. An empty JSON list
        // therefore stores an empty filter rather than leaving the old one in place.
        jsonConfig.barcodeFormats?.let { formats ->
            setBarcodeFormatsFilter(
                ArrayList(formats.map { it.toSdk() })
            )
        }

        jsonConfig.useButtonsAllCaps?.let { setUseButtonsAllCaps(it) }
        jsonConfig.minFocusDistanceLock?.let { setMinFocusDistanceLock(it) }
        // Only true has an effect. False does not remove an icon set earlier, and any stored
        // cancel button title stays in the map either way.
        jsonConfig.replaceCancelButtonWithIcon?.let {
            if (it) {
                setCancelButtonIcon(R.drawable.gallero_arrow_back_24)
            }
        }
        jsonConfig.cameraPreviewMode?.let { setCameraPreviewMode(it.toSdk()) }

        // The JSON value is narrowed with toInt to fit the Int seconds stored by
        // setAutoCancelTimeout.
        jsonConfig.autoCancelTimeout?.let { setAutoCancelTimeout(it.toInt()) }
        // The JSON delay is in seconds and is scaled to milliseconds, so 3 becomes 3000 before
        // toLong.
        jsonConfig.initialScanDelay?.let { setInitialScanDelayMs((it * 1000).toLong()) }

        // Inside apply, the unqualified field names read the JSON overlay object. Missing fields
        // take fixed defaults: overlay and automatic selection off, CODE text, white polygon and
        // black text on a white container. The three highlighted colors stay null when absent.
        // JSON with only overlayEnabled = true therefore replaces any earlier overlay settings
        // with those defaults.
        jsonConfig.overlayConfiguration?.apply {
            setSelectionOverlayConfiguration(
                SelectionOverlayConfiguration(
                    overlayEnabled = this.overlayEnabled ?: false,
                    automaticSelectionEnabled = this.automaticSelectionEnabled ?: false,
                    textFormat = this.textFormat?.toSdk() ?: BarcodeOverlayTextFormat.CODE,
                    polygonColor = this.polygonColor?.toSdk() ?: Color.WHITE,
                    textColor = this.textColor?.toSdk() ?: Color.BLACK,
                    textContainerColor = this.textContainerColor?.toSdk() ?: Color.WHITE,
                    highlightedPolygonColor = this.highlightedPolygonColor?.toSdk(),
                    highlightedTextColor = this.highlightedTextColor?.toSdk(),
                    highlightedTextContainerColor = this.highlightedTextContainerColor?.toSdk(),
                )
            )
        }

        // Like the other plain texts, these strings are stored unchanged, without the toSdk
        // conversion used for colors and enums.
        jsonConfig.enableCameraButtonTitle?.let { setEnableCameraButtonTitle(it) }
        jsonConfig.enableCameraExplanationText?.let { setEnableCameraExplanationText(it) }
    }

}
