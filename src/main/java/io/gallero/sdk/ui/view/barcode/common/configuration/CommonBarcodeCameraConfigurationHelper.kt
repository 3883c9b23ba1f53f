/*
 * Turns a string-keyed configuration map into settings on a barcode camera view model and its
 * camera view. A caller assigns `configuration` and then calls applyConfigurationValue once for
 * each parameter. Each branch looks up that parameter's key, casts the stored value to the type
 * the target setter takes, and forwards it. The map and isPlaySuccessBeep are the only state
 * shared between calls. Most branches run only when their key is present, but the top bar button
 * color branch always runs and falls back to resource colors for keys it does not find.
 */
package io.gallero.sdk.ui.view.barcode.common.configuration

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.sdk.AspectRatio
import io.gallero.sdk.barcode.BarcodeFilter
import io.gallero.sdk.barcode.entity.BarcodeDensity
import io.gallero.sdk.barcode.entity.BarcodeDocumentFormat
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.EngineMode
import io.gallero.sdk.barcode.entity.MSIPlesseyChecksumAlgorithm
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView
import io.gallero.sdk.ui.view.barcode.BarcodeCameraViewModel
import io.gallero.sdk.ui.view.barcode.SelectionOverlayConfiguration
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.EnumSet
import java.util.HashMap

/**
 * Holds the map between calls, so `configuration` must be set before applyConfigurationValue, or
 * every guarded branch finds no key and does nothing.
 */
class CommonBarcodeCameraConfigurationHelper() {

    /**
     * Starts empty, so until `configuration` is assigned, checkIfValuePresented never runs a
     * block.
     */
    private var commonBarcodeCameraConfiguration: Map<String, Any> = HashMap()
    /**
     * Defaults to true and is only changed by the SUCCESS_BEEP_ENABLED branch; callers read it
     * here because that value is not forwarded to the view or view model.
     */
    var isPlaySuccessBeep = true
        private set

    /**
     * The setter stores the caller's map reference as is, so later changes to a mutable map passed
     * in are seen by subsequent applyConfigurationValue calls.
     */
    var configuration: Map<String, Any>
        get() = commonBarcodeCameraConfiguration
        set(map) {
            commonBarcodeCameraConfiguration = map
        }

    /**
     * Applies a single parameter. A stored value of the wrong runtime type, or a null stored under
     * a present key, makes the cast in that branch throw. Parameters not listed fall through to
     * the empty else branch and are ignored.
     */
    fun applyConfigurationValue(
        value: CommonBarcodeScannerConfigurationParams,
        barcodeCameraViewModel: BarcodeCameraViewModel,
        barcodeCameraView: BarcodeCameraView,
        context: Context
    ) {
        // The with receiver lets cameraTopToolbar, flashIcon and cancelView resolve against the
        // camera binding inside the branches.
        with(barcodeCameraView.cameraBinding) {
            when (value) {
                CommonBarcodeScannerConfigurationParams.BARCODE_FILTER -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setBarcodeFilter(commonBarcodeCameraConfiguration[value.key] as BarcodeFilter)
                    }
                }

                CommonBarcodeScannerConfigurationParams.BARCODE_FORMATS_FILTER -> {
                    checkIfValuePresented(value) {
                        // Only the List type is checked at runtime because of erasure; a list
                        // holding other element types passes this cast and fails later, wherever
                        // an element is used.
                        barcodeCameraViewModel.setBarcodeFormatsFilter(commonBarcodeCameraConfiguration[value.key] as List<BarcodeFormat>)
                    }
                }

                CommonBarcodeScannerConfigurationParams.ACCEPTED_DOCUMENT_FORMATS -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setAcceptedDocumentFormats(commonBarcodeCameraConfiguration[value.key] as List<BarcodeDocumentFormat>)
                    }
                }

                CommonBarcodeScannerConfigurationParams.ENGINE_MODE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setEngineMode(commonBarcodeCameraConfiguration[value.key] as EngineMode)
                    }
                }

                CommonBarcodeScannerConfigurationParams.FLASH_ENABLED -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setFlashEnabled(commonBarcodeCameraConfiguration[value.key] as Boolean)
                    }
                }

                CommonBarcodeScannerConfigurationParams.SUCCESS_BEEP_ENABLED -> {
                    checkIfValuePresented(value) {
                        // Stored on this helper rather than forwarded, so the success beep setting
                        // takes effect only where a caller reads isPlaySuccessBeep.
                        isPlaySuccessBeep = commonBarcodeCameraConfiguration[value.key] as Boolean
                    }
                }

                CommonBarcodeScannerConfigurationParams.ORIENTATION_LOCK_MODE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.setCameraOrientationMode(commonBarcodeCameraConfiguration[value.key] as CameraOrientationMode)
                    }
                }

                CommonBarcodeScannerConfigurationParams.CAMERA_MODULE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.setCameraModule(commonBarcodeCameraConfiguration[value.key] as CameraModule)
                    }
                }

                CommonBarcodeScannerConfigurationParams.CAMERA_ZOOM_FACTOR -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.setCameraZoomFactor(commonBarcodeCameraConfiguration[value.key] as Float)
                    }
                }

                CommonBarcodeScannerConfigurationParams.CAMERA_ZOOM_RANGE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.setCameraZoomRange(commonBarcodeCameraConfiguration[value.key] as ZoomRange)
                    }
                }

                CommonBarcodeScannerConfigurationParams.LOCK_MIN_FOCUS_DISTANCE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.setLockMinFocusDistance(commonBarcodeCameraConfiguration[value.key] as Boolean)
                    }
                }

                CommonBarcodeScannerConfigurationParams.CAMERA_PREVIEW_MODE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.setCameraPreviewMode(commonBarcodeCameraConfiguration[value.key] as CameraPreviewMode)
                    }
                }

                CommonBarcodeScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> {
                    checkIfValuePresented(value) {
                        // The value is an ARGB color Int; the next line also casts context to
                        // Activity, which throws if the context passed in is not an Activity.
                        val topBarBackgroundColor = commonBarcodeCameraConfiguration[value.key] as Int

                        (context as Activity).window?.apply {
                            // A window only paints statusBarColor when it draws the system bar
                            // backgrounds, so the flag is added before the color is set.
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = topBarBackgroundColor
                        }

                        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so older devices
                        // keep their default status bar icons.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Light backgrounds switch the status bar to dark icons: white has
                            // luminance 1.0 and takes this path, black has 0.0 and leaves the
                            // flags as they were.
                            if (ColorUtils.calculateLuminance(topBarBackgroundColor) > 0.5) {
                                context.window?.decorView?.apply {
                                    // This assignment replaces every other systemUiVisibility flag
                                    // on the decor view, rather than adding one.
                                    systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                }
                            }
                        }
                        cameraTopToolbar.setBackgroundColor(topBarBackgroundColor)

                        // The camera permission screen shares the top bar background, so both stay
                        // the same color.
                        barcodeCameraView.permissionBinding.cameraPermissionView.setBackgroundColor(topBarBackgroundColor)
                    }
                }

                // Both parameters share one branch with no presence check: calling with either one
                // reads both keys and restyles all buttons, using resource defaults for any key
                // that is absent.
                CommonBarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR, CommonBarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR -> {

                    // Active color, falling back to the SDK accent color when the key is absent.
                    val buttonColor = if (commonBarcodeCameraConfiguration.containsKey(CommonBarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key)) {
                        commonBarcodeCameraConfiguration[CommonBarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
                    } else {
                        ContextCompat.getColor(context, R.color.gallero_sdk_colorAccent)
                    }

                    // Inactive color, falling back to the SDK inactive tool button color when the
                    // key is absent.
                    val buttonColorInactive = if (commonBarcodeCameraConfiguration.containsKey(CommonBarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
                        commonBarcodeCameraConfiguration[CommonBarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                    } else {
                        ContextCompat.getColor(context, R.color.gallero_sdk_camera_tool_button_color_inactive)
                    }

                    // A ColorStateList uses the first state set that matches. For example, a
                    // pressed but unchecked flash icon matches the first entry and gets
                    // buttonColor, while an idle unchecked one reaches the third entry and gets
                    // buttonColorInactive.
                    val selector = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_checked)
                        ),
                        intArrayOf(buttonColor, buttonColor, buttonColorInactive)
                    )

                    flashIcon.setColorFilter(selector)
                    cancelView.setColorFilter(selector, buttonColor)

                    // The permission screen has no checked state, so its text and icon use only
                    // the active color.
                    barcodeCameraView.permissionBinding.cameraPermissionDescription.setTextColor(buttonColor)
                    barcodeCameraView.permissionBinding.enableCameraBtn.setTextColor(buttonColor)
                    barcodeCameraView.permissionBinding.cameraPermissionIcon.setColorFilter(buttonColor)
                }

                CommonBarcodeScannerConfigurationParams.CAMERA_OVERLAY_COLOR -> {
                    checkIfValuePresented(value) {
                        // The finder overlay color is an Int color value, like the other color
                        // parameters.
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setOverlayColor(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.VIEW_FINDER_ENABLED -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setFinderEnabled(commonBarcodeCameraConfiguration[value.key] as Boolean)
                    }
                }

                CommonBarcodeScannerConfigurationParams.FINDER_LINE_COLOR -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setStrokeColor(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.FINDER_TEXT_HINT_COLOR -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.descriptionBinding.finderDescription.setTextColor(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.FINDER_ASPECT_RATIO -> {
                    checkIfValuePresented(value){
                        // Wraps the single configured ratio in a one-element list, because the
                        // finder controller takes a list of required ratios; the key read here is
                        // the same as value.key.
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setRequiredAspectRatios(listOf(commonBarcodeCameraConfiguration[CommonBarcodeScannerConfigurationParams.FINDER_ASPECT_RATIO.key] as AspectRatio))
                    }
                }

                CommonBarcodeScannerConfigurationParams.FINDER_LINE_WIDTH -> {
                    checkIfValuePresented(value) {
                        // The stroke width must be stored as an Int; a Float or Double fails this
                        // cast.
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setStrokeWidth(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.CANCEL_BUTTON_TITLE -> {
                    checkIfValuePresented(value) {
                        cancelView.text = commonBarcodeCameraConfiguration[value.key] as String
                    }
                }

                CommonBarcodeScannerConfigurationParams.CANCEL_BUTTON_ICON -> {
                    checkIfValuePresented(value) {
                        // The value is an Int drawable resource id, not a Drawable.
                        cancelView.setImageDrawableResource(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.FINDER_TEXT_HINT -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.descriptionBinding.finderDescription.text = commonBarcodeCameraConfiguration[value.key] as String
                    }
                }

                CommonBarcodeScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.permissionBinding.cameraPermissionDescription.text = commonBarcodeCameraConfiguration[value.key] as String
                    }
                }

                CommonBarcodeScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraView.permissionBinding.enableCameraBtn.text = commonBarcodeCameraConfiguration[value.key] as String
                    }
                }

                CommonBarcodeScannerConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
                    checkIfValuePresented(value) {
                        // One flag drives both the cancel button and the enable-camera button, so
                        // they cannot differ in capitalisation.
                        val useAllCaps = commonBarcodeCameraConfiguration[value.key] as Boolean
                        cancelView.isAllCaps = useAllCaps
                        barcodeCameraView.permissionBinding.enableCameraBtn.isAllCaps = useAllCaps
                    }
                }

                CommonBarcodeScannerConfigurationParams.AUTO_CANCEL_TIMEOUT -> {
                    checkIfValuePresented(value) {
                        // Stored as an Int, while INITIAL_SCAN_TIMEOUT below must be a Long; a
                        // boxed Int under that key fails the Long cast even though the number
                        // fits.
                        barcodeCameraViewModel.setAutoCancelTimeout(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.INITIAL_SCAN_TIMEOUT -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setInitialScanDelayMs(commonBarcodeCameraConfiguration[value.key] as Long)
                    }
                }

                CommonBarcodeScannerConfigurationParams.MINIMUM_TEXT_LENGTH -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setMinimumTextLength(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.MAXIMUM_TEXT_LENGTH -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setMaximumTextLength(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.MINIMUM_1D_QUIET_ZONE_SIZE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setMinimum1DQuietZoneSize(commonBarcodeCameraConfiguration[value.key] as Int)
                    }
                }

                CommonBarcodeScannerConfigurationParams.GS1_DECODING_ENABLED -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setGs1DecodingEnabled(commonBarcodeCameraConfiguration[value.key] as Boolean)
                    }
                }

                CommonBarcodeScannerConfigurationParams.MSI_PLESSEY_CHECKSUM_ALGORITHMS -> {
                    checkIfValuePresented(value) {
                        // As with the lists above, only EnumSet is checked at runtime, not its
                        // element type.
                        barcodeCameraViewModel.setMsiPlesseyChecksumAlgorithms(commonBarcodeCameraConfiguration[value.key] as EnumSet<MSIPlesseyChecksumAlgorithm>)
                    }
                }

                CommonBarcodeScannerConfigurationParams.STRIP_CHECK_DIGITS -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setStripCheckDigits(commonBarcodeCameraConfiguration[value.key] as Boolean)
                    }
                }

                CommonBarcodeScannerConfigurationParams.LOW_POWER_MODE -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setLowPowerMode(commonBarcodeCameraConfiguration[value.key] as Boolean)
                    }
                }

                CommonBarcodeScannerConfigurationParams.CODE_DENSITY -> {
                    checkIfValuePresented(value) {
                        barcodeCameraViewModel.setCodeDensity(commonBarcodeCameraConfiguration[value.key] as BarcodeDensity)
                    }
                }

                CommonBarcodeScannerConfigurationParams.BARCODE_SELECTION_OVERLAY_CONFIGURATION -> {
                    // Guarded by the same presence check as the other branches, so the whole
                    // overlay block runs only when the key is in the map.
                    checkIfValuePresented(CommonBarcodeScannerConfigurationParams.BARCODE_SELECTION_OVERLAY_CONFIGURATION) {
                        if (commonBarcodeCameraConfiguration.containsKey(value.key)) {
                            val overlayConfiguration = commonBarcodeCameraConfiguration[value.key] as SelectionOverlayConfiguration

                            // With the overlay enabled, auto-stop on success is turned off: for
                            // overlayEnabled true, setAutoStopOnSuccess receives false, and for
                            // false it receives true.
                            barcodeCameraView.setSelectionOverlayEnabled(overlayConfiguration.overlayEnabled)
                            barcodeCameraViewModel.setAutomaticSelectionEnabled(overlayConfiguration.automaticSelectionEnabled)
                            barcodeCameraViewModel.setAutoStopOnSuccess(!overlayConfiguration.overlayEnabled)

                            if (overlayConfiguration.overlayEnabled) {
                                // An interval of 0 is set only when the overlay is on; with the
                                // overlay off, the view keeps whatever interval it already had.
                                barcodeCameraView.setSuccessfulDetectionInterval(0)
                            }

                            // Text, text container and polygon colors are always applied from the
                            // configuration object, whether or not the overlay is enabled.
                            barcodeCameraView.setSelectionOverlayTextColor(overlayConfiguration.textColor)
                            barcodeCameraView.setSelectionOverlayTextFormat(overlayConfiguration.textFormat)
                            barcodeCameraView.setSelectionOverlayTextContainerColor(overlayConfiguration.textContainerColor)
                            barcodeCameraView.setSelectionOverlayPolygonColor(overlayConfiguration.polygonColor)
                            // The highlighted colors are optional: each is applied only when
                            // non-null, so a null leaves the view's current highlighted color
                            // unchanged.
                            overlayConfiguration.highlightedTextColor?.toInt()?.let { barcodeCameraView.setSelectionOverlayHighlightedTextColor(it) }
                            overlayConfiguration.highlightedTextContainerColor?.toInt()?.let { barcodeCameraView.setSelectionOverlayHighlightedTextContainerColor(it) }
                            overlayConfiguration.highlightedPolygonColor?.toInt()?.let { barcodeCameraView.setSelectionOverlayHighlightedPolygonColor(it) }
                        } else {
                            barcodeCameraViewModel.setAutoStopOnSuccess(true)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    // Runs the block only when the configuration holds a value for the given parameter.
    fun checkIfValuePresented(value: CommonBarcodeScannerConfigurationParams, block: Any.() -> Unit) =
        commonBarcodeCameraConfiguration.containsKey(value.key).takeIf { it }?.apply {
            // takeIf yields true or null, so the block runs only for a present key and receives
            // the Boolean true as its receiver, which no branch uses. The call returns true when
            // the block ran and null otherwise.
            block(this)
        }
}
