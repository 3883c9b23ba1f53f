/*
 * Pushes a barcode scanner configuration onto a camera view, its view model and a confirmation
 * dialog configuration. setConfiguration stores a JSON-style config and a native config.
 * applyConfigurationValue then walks the parameters that each config's getIterator yields and
 * turns each one into setter calls on the view, its bindings or the view model. JSON parameters
 * are handled first and native parameters second. So a native barcode filter, cancel icon, MSI
 * Plessey algorithm list or zoom ratio is applied after any JSON value for the same setting.
 * setConfiguration must run before applyConfigurationValue; otherwise both iterators are empty and
 * nothing is applied.
 */
package io.gallero.sdk.ui.view.barcode.configuration

import android.app.Activity
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.sdk.barcode.BarcodeEanUpcNoExtensionsFilter
import io.gallero.sdk.barcode.BarcodeExtensionsFilter
import io.gallero.sdk.barcode.Gs1Handling
import io.gallero.sdk.barcode.IBarcodeFilter
import io.gallero.sdk.ui.base.R
import io.gallero.sdk.ui.configuration.json.JsonBarcodesExtensionFilter
import io.gallero.sdk.ui.configuration.json.toSdk
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView
import io.gallero.sdk.ui.view.barcode.BarcodeCameraViewModel
import io.gallero.sdk.ui.view.barcode.configuration.json.BarcodeScannerJsonConfiguration
import io.gallero.sdk.ui.view.barcode.configuration.json.BarcodeScannerNativeConfiguration
import io.gallero.sdk.ui.view.barcode.configuration.json.BarcodeScannerNativeParam
import io.gallero.sdk.ui.view.barcode.configuration.json.BarcodeScannerParameter
import io.gallero.sdk.ui.view.barcode.configuration.json.getIterator
import io.gallero.sdk.ui.view.barcode.configuration.json.toSdk
import io.gallero.sdk.ui.view.barcode.dialog.BarcodeConfirmationDialogConfiguration
import kotlin.math.roundToInt

/**
 * Besides the two stored configs, the only state it keeps is the success-beep flag, which callers
 * read after applying.
 */
class BarcodeCameraConfigurationHelper {

    /**
     * Stays null until setConfiguration. The branches below dereference it with !!, which cannot
     * fail, because a null config produces no parameters. Each branch's own field is also
     * dereferenced with !!, so a listed parameter whose field is null throws NullPointerException.
     */
    private var config: BarcodeScannerJsonConfiguration? = null
    private var nativeConfig: BarcodeScannerNativeConfiguration? = null
    /**
     * Starts true and is changed only by the SuccessBeepEnabled branch. Neither setConfiguration
     * nor applyConfigurationValue resets it, so a value set by an earlier apply carries over to
     * later ones.
     */
    var isPlaySuccessBeep: Boolean = true
        private set

    /**
     * Only stores the references. Nothing reaches the view until applyConfigurationValue is
     * called, and passing null for either config makes that config contribute no parameters.
     */
    fun setConfiguration(config: BarcodeScannerJsonConfiguration?, nativeConfig: BarcodeScannerNativeConfiguration?) {
        this.config = config
        this.nativeConfig = nativeConfig
    }

    /**
     * Parameters are handled one at a time, in the order the iterators yield them. A parameter
     * that is not listed leaves the matching view or view-model setting unchanged. Parameters that
     * fall into an else branch are ignored.
     */
    @Suppress("ComplexMethod")
    fun applyConfigurationValue(
        barcodeCameraViewModel: BarcodeCameraViewModel,
        barcodeCameraView: BarcodeCameraView,
        barcodeConfirmationDialogConfiguration: BarcodeConfirmationDialogConfiguration
    ) {

        val binding = barcodeCameraView.cameraBinding
        // orEmpty turns a missing config into an empty collection, so the forEach below runs zero
        // times instead of needing a null check.
        val parameters = config?.getIterator().orEmpty()
        val nativeParameters = nativeConfig?.getIterator().orEmpty()

        parameters.forEach { parameter ->
            when (parameter) {
                BarcodeScannerParameter.Gs1HandlingMode -> {
                    // An absent mode falls back to Gs1Handling.PARSE rather than leaving the view
                    // model's current mode in place.
                    val mode = config?.gs1HandlingMode?.toSdk() ?: Gs1Handling.PARSE
                    barcodeCameraViewModel.setGs1HandlingMode(mode)
                }
                BarcodeScannerParameter.AcceptedDocumentFormats -> {
                    val documentFormats = config!!.acceptedDocumentFormats!!.map { it.toSdk() }
                    barcodeCameraViewModel.setExtractedDocumentFormats(documentFormats)
                }
                BarcodeScannerParameter.AutoCancelTimeout -> {
                    // A missing timeout is passed on as 0 instead of being skipped.
                    val timeout = config?.autoCancelTimeout ?: 0
                    barcodeCameraViewModel.setAutoCancelTimeout(timeout)
                }
                BarcodeScannerParameter.AustraliaPostCustomerFormat -> {
                    val format = config!!.australiaPostCustomerFormat!!.toSdk()
                    barcodeCameraViewModel.setAustraliaPostCustomerFormat(format)
                }
                BarcodeScannerParameter.BarcodesExtensionFilter -> {
                    // Any other value, including null, leaves barcodeFilter null, so no filter is
                    // set and the view model keeps whatever filter it already had.
                    val barcodeFilter = when (config?.barcodesExtensionFilter) {
                        JsonBarcodesExtensionFilter.ONLY_WITH_EXTENSIONS -> BarcodeExtensionsFilter()
                        JsonBarcodesExtensionFilter.ONLY_WITHOUT_EXTENSIONS -> BarcodeEanUpcNoExtensionsFilter()
                        else -> null
                    }
                    barcodeFilter?.let { barcodeCameraViewModel.setBarcodeFilter(it) }
                }
                BarcodeScannerParameter.BarcodeFormats -> {
                    val barcodeFormats = config!!.barcodeFormats!!.map { it.toSdk() }
                    barcodeCameraViewModel.setBarcodeFormatsFilter(barcodeFormats)
                }
                BarcodeScannerParameter.CameraOverlayColor -> {
                    val finderViewController =
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController
                    finderViewController.setOverlayColor(config!!.cameraOverlayColor!!.toSdk())
                }
                BarcodeScannerParameter.CameraModule -> {
                    val cameraModule = config!!.cameraModule!!
                    barcodeCameraView.setCameraModule(cameraModule.toSdk())
                }
                BarcodeScannerParameter.CameraZoomFactor -> {
                    // If no zoom range is configured, return@forEach skips only this parameter and
                    // the loop moves on to the next one. The zoom factor is then never applied.
                    val zoomRange = config?.cameraZoomRange
                        ?: return@forEach
                    // Missing bounds default to 0.2 and 100. With min 1, max 5 and factor 0.5 the
                    // ratio is 1 + (5 - 1) * 0.5 = 3. A factor outside 0..1 lands outside the
                    // range, for example 1.5 gives 7.
                    val minZoomFloat = zoomRange.minZoom?.toFloat() ?: 0.2f
                    val maxZoomFloat = zoomRange.maxZoom?.toFloat() ?: 100f
                    // The zoom factor is interpolated between the minimum and maximum zoom of the range
                    barcodeCameraView.setCameraZoomRatio((minZoomFloat + (maxZoomFloat - minZoomFloat) * config!!.cameraZoomFactor!!).toFloat())
                }
                BarcodeScannerParameter.CancelButtonTitle -> {
                    val cancelButtonTitle = config!!.cancelButtonTitle!!
                    binding.cancelView.text = cancelButtonTitle
                }
                BarcodeScannerParameter.EngineMode -> {
                    val engineMode = config!!.engineMode!!.toSdk()
                    barcodeCameraViewModel.setEngineMode(engineMode)
                }
                BarcodeScannerParameter.EnableCameraButtonTitle -> {
                    // Unlike most branches, this one assigns the value even when it is null rather
                    // than skipping the parameter.
                    val enableCameraButtonTitle = config?.enableCameraButtonTitle
                    val enableCameraBtn = barcodeCameraView.permissionBinding.enableCameraBtn
                    enableCameraBtn.text = enableCameraButtonTitle
                }
                BarcodeScannerParameter.EnableCameraExplanationText -> {
                    // Same handling as the button title: a null text is assigned as is.
                    val enableCameraExplanationText = config?.enableCameraExplanationText
                    val cameraPermissionDescription =
                        barcodeCameraView.permissionBinding.cameraPermissionDescription
                    cameraPermissionDescription.text = enableCameraExplanationText
                }
                BarcodeScannerParameter.FinderLineColor -> {
                    val finderViewController =
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController
                    finderViewController.setStrokeColor(config!!.finderLineColor!!.toSdk())
                }
                BarcodeScannerParameter.FinderLineWidth -> {
                    val finderViewController =
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController
                    // The configured width is treated as density-independent pixels and converted
                    // to device pixels. It is cut to an integer first, so 2.7 becomes 2 dp, which
                    // is 6 px at a density of 3.0 after rounding.
                    finderViewController.setStrokeWidth(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            config!!.finderLineWidth!!.toInt().toFloat(),
                            barcodeCameraView.context.resources.displayMetrics
                        ).roundToInt()
                    )
                }
                BarcodeScannerParameter.FinderTextHint -> {
                    val finderTextHint = config!!.finderTextHint!!
                    barcodeCameraView.descriptionBinding.finderDescription.text = (finderTextHint)
                }
                BarcodeScannerParameter.FinderTextHintColor -> {
                    val finderTextHintColor = config!!.finderTextHintColor!!.toSdk()
                    barcodeCameraView.descriptionBinding.finderDescription.setTextColor(finderTextHintColor)
                }
                BarcodeScannerParameter.FinderAspectRatio -> {
                    val aspectRatio = config!!.finderAspectRatio!!.toSdk()
                    val finderViewController =
                        barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController
                    // The finder is given a list with exactly one allowed aspect ratio.
                    finderViewController.setRequiredAspectRatios(listOf(aspectRatio))
                }
                // Both parameters share one branch, and each colour is looked up with contains,
                // independent of which parameter triggered the branch. When only one is listed,
                // the other colour falls back to its resource default. When both are listed, the
                // branch runs twice with identical results.
                BarcodeScannerParameter.TopBarButtonsColor,
                BarcodeScannerParameter.FlashButtonInactiveColor,
                -> {
                    // This colour is used for the pressed and checked states, and also as the
                    // plain tint of the permission screen's text, button and icon.
                    val activeColor =
                        if (parameters.contains(BarcodeScannerParameter.TopBarButtonsColor)) {
                            config!!.topBarButtonsColor!!.toSdk()
                        } else barcodeCameraView.context.let {
                            ContextCompat.getColor(
                                it,
                                R.color.gallero_sdk_colorAccent
                            )
                        }

                    val inactiveColor =
                        if (parameters.contains(BarcodeScannerParameter.FlashButtonInactiveColor)) {
                            config!!.flashButtonInactiveColor!!.toSdk()
                        } else barcodeCameraView.context.let {
                            ContextCompat.getColor(
                                it,
                                R.color.gallero_sdk_camera_tool_button_color_inactive
                            )
                        }

                    // ColorStateList returns the colour of the first state set that matches. A
                    // pressed but unchecked button therefore gets the active colour, because the
                    // pressed entry comes before the unchecked one. Only unpressed, unchecked
                    // buttons get the inactive colour.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    )
                    // The entries pair by position with the state sets above, so the two arrays
                    // must keep the same length and order.
                    val colors = intArrayOf(
                        activeColor, activeColor, inactiveColor
                    )

                    val buttonColor = ColorStateList(states, colors)
                    binding.flashIcon.setColorFilter(buttonColor)
                    binding.cancelView.setColorFilter(buttonColor, activeColor)

                    barcodeCameraView.permissionBinding.cameraPermissionDescription.setTextColor(
                        activeColor
                    )
                    barcodeCameraView.permissionBinding.enableCameraBtn.setTextColor(
                        activeColor
                    )
                    barcodeCameraView.permissionBinding.cameraPermissionIcon.setColorFilter(
                        activeColor
                    )
                }
                BarcodeScannerParameter.FlashEnabled -> {
                    val flashEnabled = config!!.flashEnabled!!
                    barcodeCameraViewModel.setFlashEnabled(flashEnabled)
                }
                BarcodeScannerParameter.TouchToFocusEnabled -> {
                    barcodeCameraView.cameraBinding.barcodeScannerView.cameraConfiguration.setAutoFocusOnTouch(
                        config!!.touchToFocusEnabled!!
                    )
                }
                BarcodeScannerParameter.OrientationLockMode -> {
                    val orientationLockMode = config!!.orientationLockMode!!.toSdk()
                    // The converted mode may be null, in which case the view's orientation mode is
                    // left unchanged.
                    orientationLockMode?.let { barcodeCameraView.setCameraOrientationMode(it) }
                }
                BarcodeScannerParameter.MinimumTextLength -> {
                    val minimumTextLength = config!!.minimumTextLength!!
                    barcodeCameraViewModel.setMinimumTextLength(minimumTextLength)
                }
                BarcodeScannerParameter.MaximumTextLength -> {
                    val maximumTextLength = config!!.maximumTextLength!!
                    barcodeCameraViewModel.setMaximumTextLength(maximumTextLength)
                }
                BarcodeScannerParameter.MinFocusDistanceLock -> {
                    val minFocusDistanceLock = config!!.minFocusDistanceLock!!
                    barcodeCameraView.lockMinFocusDistance(minFocusDistanceLock)
                }
                BarcodeScannerParameter.Minimum1DBarcodesQuietZone -> {
                    val minimum1DQuietZoneSize = config!!.minimum1DBarcodesQuietZone!!
                    barcodeCameraViewModel.setMinimum1DQuietZoneSize(minimum1DQuietZoneSize)
                }
                BarcodeScannerParameter.StripCheckDigits -> {
                    val stripCheckDigits = config!!.stripCheckDigits!!
                    barcodeCameraViewModel.setStripCheckDigits(stripCheckDigits)
                }
                BarcodeScannerParameter.SuccessBeepEnabled -> {
                    isPlaySuccessBeep = config!!.successBeepEnabled!!
                }
                BarcodeScannerParameter.TopBarBackgroundColor -> {
                    val topBarBackgroundColor = config!!.topBarBackgroundColor!!.toSdk()
                    // Requires the view's context to be an Activity itself; any other context
                    // makes this cast throw ClassCastException.
                    val window = (barcodeCameraView.context as Activity).window
                    // Android applies statusBarColor only when the window draws the system bar
                    // backgrounds, so the flag is added before the colour is set.
                    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window?.statusBarColor = topBarBackgroundColor
                    // Luminance ranges from 0 to 1. White (1.0) switches the status bar to dark
                    // icons, and black (0.0) leaves the flags untouched. The assignment replaces
                    // every other systemUiVisibility flag, and a dark colour never clears a light
                    // flag set earlier.
                    val luminance = ColorUtils.calculateLuminance(topBarBackgroundColor)
                    if (luminance > 0.5) {
                        window?.decorView?.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    // The same colour is also used for the in-view toolbar and the permission
                    // screen, so they match the status bar.
                    binding.cameraTopToolbar.setBackgroundColor(topBarBackgroundColor)
                    barcodeCameraView.permissionBinding.cameraPermissionView.setBackgroundColor(
                        topBarBackgroundColor
                    )
                }
                BarcodeScannerParameter.UseButtonsAllCaps -> {
                    val useButtonsAllCaps = config!!.useButtonsAllCaps!!
                    binding.cancelView.isAllCaps = useButtonsAllCaps
                    barcodeCameraView.permissionBinding.enableCameraBtn.isAllCaps =
                        useButtonsAllCaps
                }
                BarcodeScannerParameter.ReplaceCancelButtonWithIcon -> {
                    val replaceCancelButtonWithIcon = config!!.replaceCancelButtonWithIcon!!
                    // A false value leaves the existing cancel drawable alone. A native
                    // CancelButtonIcon, handled later, can still replace the drawable.
                    if (replaceCancelButtonWithIcon) {
                        binding.cancelView.setImageDrawableResource(R.drawable.gallero_arrow_back_24)
                    }
                }
                BarcodeScannerParameter.CameraPreviewMode -> {
                    barcodeCameraView.setCameraPreviewMode(config!!.cameraPreviewMode!!.toSdk())
                }
                BarcodeScannerParameter.InitialScanningDelay -> {
                    // Configured in seconds and passed to the view model in milliseconds. The
                    // value is converted to Long before scaling, so any fractional part is
                    // dropped, for example 2 becomes 2000 ms. A missing value becomes 0 ms.
                    val initialScanningDelay = config?.initialScanningDelay?.toLong() ?: 0L
                    barcodeCameraViewModel.setInitialScanDelayMs(initialScanningDelay * 1000L)
                }
                BarcodeScannerParameter.DelayAfterScan -> {
                    // Same seconds-to-milliseconds conversion and zero default as the initial
                    // delay.
                    val delayAfterScan = config?.delayAfterScan?.toLong() ?: 0L
                    barcodeCameraViewModel.setDelayAfterScanMs(delayAfterScan * 1000L)
                }
                BarcodeScannerParameter.LowPowerMode -> {
                    barcodeCameraViewModel.setLowPowerMode(config!!.lowPowerMode!!)
                }
                BarcodeScannerParameter.UseIATA2OF5Checksum -> {
                    barcodeCameraViewModel.setUseIata2Of5Checksum(config!!.useIATA2OF5Checksum!!)
                }
                BarcodeScannerParameter.UseCode11Checksum -> {
                    barcodeCameraViewModel.setUseCode11Checksum(config!!.useCode11Checksum!!)
                }
                BarcodeScannerParameter.MsiPlesseyChecksumAlgorithm -> {
                    // A missing or unconvertible algorithm is passed as an empty list instead of
                    // being skipped. This replaces whatever list the view model held.
                    val checksumAlgorithm = config
                        ?.msiPlesseyChecksumAlgorithm
                        ?.toSdk()
                    barcodeCameraViewModel.setMsiPlesseyChecksumAlgorithms(
                        checksumAlgorithm?.let { listOf(it) } ?: emptyList()
                    )
                }
                BarcodeScannerParameter.ViewFinderEnabled -> {
                    val viewFinderEnabled = config!!.viewFinderEnabled!!
                    barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setFinderEnabled(
                        viewFinderEnabled
                    )
                }

                BarcodeScannerParameter.ConfirmationDialogConfiguration -> {
                    // The JSON dialog settings are converted once, and the resulting values are
                    // then copied field by field onto the shared dialog configuration.
                    val jsonConfig = config!!.confirmationDialogConfiguration!!
                    val dialogConfig = jsonConfig.toSdk()

                    // The enable flag goes to both the dialog configuration and the view model, so
                    // the two agree on whether results need confirmation.
                    barcodeConfirmationDialogConfiguration.setResultWithConfirmationEnabled(
                        dialogConfig.resultWithConfirmationEnabled
                    )
                    barcodeCameraViewModel.setConfirmationDialogEnabled(
                        dialogConfig.resultWithConfirmationEnabled
                    )

                    // Texts and colours are set only when present, so any left null keep the
                    // dialog configuration's existing values. The filled-button flag and the text
                    // format below are always set.
                    dialogConfig.title?.let {
                        barcodeConfirmationDialogConfiguration.setTitle(it)
                    }

                    dialogConfig.message?.let {
                        barcodeConfirmationDialogConfiguration.setMessage(it)
                    }

                    dialogConfig.confirmButtonTitle?.let {
                        barcodeConfirmationDialogConfiguration.setConfirmButtonTitle(it)
                    }

                    dialogConfig.retryButtonTitle?.let {
                        barcodeConfirmationDialogConfiguration.setRetryButtonTitle(it)
                    }

                    dialogConfig.buttonsAccentColor?.let {
                        barcodeConfirmationDialogConfiguration.setButtonsAccentColor(it)
                    }
                    barcodeConfirmationDialogConfiguration.setConfirmButtonFilled(dialogConfig.isConfirmButtonFilled)

                    dialogConfig.filledConfirmButtonTextColor?.let {
                        barcodeConfirmationDialogConfiguration.setFilledConfirmButtonTextColor(it)
                    }

                    barcodeConfirmationDialogConfiguration.setDialogTextFormat(dialogConfig.dialogTextFormat)
                }

                BarcodeScannerParameter.OverlayConfiguration -> {
                    // This local value shadows the config field for the rest of the branch, so
                    // config here refers to the converted overlay settings.
                    val jsonConfig = config?.overlayConfiguration!!
                    val config = jsonConfig.toSdk()
                    // With the overlay on, scanning does not stop on the first success, because
                    // the user selects results on the overlay. With it off, scanning stops on
                    // success.
                    barcodeCameraViewModel.setAutoStopOnSuccess(!config.overlayEnabled)
                    barcodeCameraView.setSelectionOverlayEnabled(config.overlayEnabled)
                    barcodeCameraViewModel.setAutomaticSelectionEnabled(config.automaticSelectionEnabled)
                    barcodeCameraViewModel.setAutoStopOnSuccess(!config.overlayEnabled)
                    // With the overlay on, the interval between successful scans is set to zero.
                    // Otherwise the view keeps its current interval.
                    if (config.overlayEnabled) {
                        barcodeCameraView.setSuccessfulScanningInterval(0L)
                    }
                    barcodeCameraView.setSelectionOverlayTextColor(config.textColor)
                    barcodeCameraView.setSelectionOverlayTextFormat(config.textFormat)
                    barcodeCameraView.setSelectionOverlayTextContainerColor(config.textContainerColor)
                    barcodeCameraView.setSelectionOverlayPolygonColor(config.polygonColor)
                    // Highlight colours are optional and applied only when set. The four base
                    // overlay colours and the text format above are always applied.
                    config.highlightedTextColor?.let {
                        barcodeCameraView.setSelectionOverlayHighlightedTextColor(it)
                    }
                    config.highlightedTextContainerColor?.let {
                        barcodeCameraView.setSelectionOverlayHighlightedTextContainerColor(it)
                    }
                    config.highlightedPolygonColor?.let {
                        barcodeCameraView.setSelectionOverlayHighlightedPolygonColor(it)
                    }
                }

                BarcodeScannerParameter.CameraZoomRange -> {
                    // Sets the range on the view directly. CameraZoomFactor computes its ratio
                    // from the same config range on its own, so neither branch depends on the
                    // other's order.
                    barcodeCameraView.setCameraZoomRange(config!!.cameraZoomRange!!.toSdk())
                }
                else -> Unit
            }
        }
        // Native parameters run after all JSON parameters, so their setters are called last for
        // any setting both configs touch.
        nativeParameters.forEach { param ->
            when (param) {
                is BarcodeScannerNativeParam.BarcodeFilter -> {
                    // The filter class is instantiated by reflection. It needs an accessible
                    // no-argument constructor, or the call throws, and the cast throws
                    // ClassCastException if the instance does not implement IBarcodeFilter.
                    val instance =
                        param.value
                            .getDeclaredConstructor()
                            .newInstance() as IBarcodeFilter
                    barcodeCameraViewModel.setBarcodeFilter(instance)
                }
                is BarcodeScannerNativeParam.CancelButtonIcon -> {
                    // Replaces the cancel drawable regardless of the JSON
                    // ReplaceCancelButtonWithIcon setting, because this loop runs afterwards.
                    binding.cancelView.setImageDrawableResource(param.value)
                }
                is BarcodeScannerNativeParam.DelayAfterFocusCompleteMs -> {
                    barcodeCameraView.cameraBinding.barcodeScannerView.cameraConfiguration.setDelayAfterFocusCompleteMs(
                        param.value
                    )
                }
                is BarcodeScannerNativeParam.MsiPlesseyChecksumAlgorithms -> {
                    // The native collection is copied into a list, and the call replaces any
                    // algorithms the JSON parameter set earlier.
                    barcodeCameraViewModel.setMsiPlesseyChecksumAlgorithms(
                        param.value.toList()
                    )
                }
                is BarcodeScannerNativeParam.CameraZoomRatio -> {
                    // Unlike the JSON zoom factor, this ratio is used as given, with no
                    // interpolation across the zoom range.
                    barcodeCameraView.setCameraZoomRatio(param.value)
                }
                else -> Unit
            }
        }
    }
}
