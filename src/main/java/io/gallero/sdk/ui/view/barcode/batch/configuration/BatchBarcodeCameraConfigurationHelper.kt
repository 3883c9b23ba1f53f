/*
 * Applies a batch barcode scanner configuration to a camera view, its view model, a batch barcode
 * list view and that list's view model. setConfiguration only stores a JSON-style configuration
 * and a native configuration. applyConfigurationValue then walks the parameters that getIterator
 * yields for each configuration and sends each one to the matching setter. JSON parameters are
 * applied first and native ones second, so a native value that reaches the same setter wins.
 * Examples are the barcode filter, the zoom ratio, the scanning interval, the cancel icon and the
 * MSI Plessey algorithms. If setConfiguration was never called, both parameter lists are empty and
 * nothing changes.
 */
package io.gallero.sdk.ui.view.barcode.batch.configuration

import android.app.Activity
import android.content.Context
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
import io.gallero.sdk.ui.configuration.json.toSdk
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView
import io.gallero.sdk.ui.view.barcode.BarcodeCameraViewModel
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeListView
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeListViewModel
import io.gallero.sdk.ui.view.barcode.batch.configuration.json.BatchBarcodeScannerJsonConfiguration
import io.gallero.sdk.ui.view.barcode.batch.configuration.json.BatchBarcodeScannerNativeConfiguration
import io.gallero.sdk.ui.view.barcode.batch.configuration.json.BatchBarcodeScannerNativeParam
import io.gallero.sdk.ui.view.barcode.batch.configuration.json.BatchBarcodeScannerParameter
import io.gallero.sdk.ui.view.barcode.batch.configuration.json.getIterator
import io.gallero.sdk.ui.view.barcode.configuration.json.toSdk
import io.gallero.sdk.ui.configuration.json.JsonBarcodesExtensionFilter
import kotlin.math.roundToInt

/**
 * Holds the two configurations between setConfiguration and applyConfigurationValue, and keeps the
 * beep flag for callers to read once the configuration is applied.
 */
class BatchBarcodeCameraConfigurationHelper {
    /**
     * Starts as true and changes only when the JSON configuration lists SuccessBeepEnabled; Java
     * callers read it through isPlaySuccessBeep.
     */
    @get:JvmName("isPlaySuccessBeep")
    var playSuccessBeep = true
        private set

    /**
     * When null, no JSON parameters are applied, because the iterator falls back to an empty list.
     */
    private var config: BatchBarcodeScannerJsonConfiguration? = null

    private var nativeConfig: BatchBarcodeScannerNativeConfiguration? = null

    /**
     * Replaces both stored configurations without applying anything; a later call discards the
     * earlier pair, and passing null for either disables that source.
     */
    fun setConfiguration(
        config: BatchBarcodeScannerJsonConfiguration?,
        nativeConfig: BatchBarcodeScannerNativeConfiguration?
    ) {
        this.config = config
        this.nativeConfig = nativeConfig
    }

    /**
     * Copies every listed parameter onto the given views and view models in iteration order. A
     * branch that uses !! expects the matching field to be set whenever its parameter is listed;
     * if that field is null, it throws NullPointerException.
     */
    fun applyConfigurationValue(
        barcodeCameraView: BarcodeCameraView,
        barcodeCameraViewModel: BarcodeCameraViewModel,
        batchBarcodeListViewModel: BatchBarcodeListViewModel,
        batchBarcodeListView: BatchBarcodeListView,
        context: Context
    ) {
        val binding = barcodeCameraView.cameraBinding

        // Only the parameters returned by getIterator are applied, so a field on the configuration
        // that is not listed there leaves the view's current value untouched.
        val parameters = config?.getIterator() ?: emptyList()
        val nativeParameters = nativeConfig?.getIterator() ?: emptyList()

        parameters.forEach { parameter ->
            when (parameter) {
                // These entries describe the configuration itself and carry no value to push into
                // a view.
                BatchBarcodeScannerParameter.Version, BatchBarcodeScannerParameter.Screen -> Unit
                BatchBarcodeScannerParameter.AcceptedDocumentFormats -> {
                    // Each JSON format is converted to its SDK counterpart before the whole list
                    // is handed to the view model.
                    barcodeCameraViewModel.setExtractedDocumentFormats(config?.acceptedDocumentFormats!!.map { it.toSdk() })
                }
                BatchBarcodeScannerParameter.CameraModule -> barcodeCameraView.setCameraModule(config?.cameraModule!!.toSdk())
                BatchBarcodeScannerParameter.CameraOverlayColor -> barcodeCameraView.cameraBinding.barcodeScannerView
                    .finderViewController.setOverlayColor(config?.cameraOverlayColor!!.toSdk())
                BatchBarcodeScannerParameter.CameraZoomFactor -> {
                    // Maps the zoom factor onto the configured zoom range
                    config?.let { config ->
                        config.cameraZoomRange?.let { range ->
                            val maxZoom = range.maxZoom?.toFloat() ?: 100f
                            val minZoom = range.minZoom?.toFloat() ?: 0.2f

                            // For example, with minZoom 1, maxZoom 5 and factor 0.5 the ratio is 1
                            // + 4 × 0.5 = 3. Without cameraZoomRange nothing is set here, and a
                            // native CameraZoomRatio applied later replaces this value.
                            barcodeCameraView.setCameraZoomRatio(
                                (minZoom + (maxZoom - minZoom) * config.cameraZoomFactor!!).toFloat()
                            )
                        }
                    }
                }
                // Sets the range on the view independently of the factor branch above, which reads
                // the same JSON range only to compute its ratio.
                BatchBarcodeScannerParameter.CameraZoomRange -> barcodeCameraView.setCameraZoomRange(
                    config?.cameraZoomRange!!.toSdk()
                )
                BatchBarcodeScannerParameter.CancelButtonTitle -> binding.cancelView.setText(config?.cancelButtonTitle!!)
                BatchBarcodeScannerParameter.EngineMode -> {
                    barcodeCameraViewModel.setEngineMode(config?.engineMode!!.toSdk())
                }
                // This branch and the next assign without !!, so a null title or explanation
                // produces null text instead of an exception.
                BatchBarcodeScannerParameter.EnableCameraButtonTitle -> barcodeCameraView.permissionBinding.enableCameraBtn.text =
                    config?.enableCameraButtonTitle
                BatchBarcodeScannerParameter.EnableCameraExplanationText -> barcodeCameraView.permissionBinding.cameraPermissionDescription.text =
                    config?.enableCameraExplanationText
                BatchBarcodeScannerParameter.FinderLineColor -> barcodeCameraView.cameraBinding.barcodeScannerView
                    .finderViewController.setStrokeColor(config?.finderLineColor!!.toSdk())
                // The width is cut to a whole number of dp before the pixel conversion, so 2.7
                // becomes 2 dp, which is 6 px at density 3, and the result is then rounded to an
                // int.
                BatchBarcodeScannerParameter.FinderLineWidth -> barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setStrokeWidth(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        config?.finderLineWidth!!.toInt().toFloat(),
                        barcodeCameraView.context.resources.displayMetrics
                    ).roundToInt()
                )
                BatchBarcodeScannerParameter.FinderTextHint -> {
                    barcodeCameraView.descriptionBinding.finderDescription.text = config?.finderTextHint!!
                }
                BatchBarcodeScannerParameter.FinderTextHintColor -> barcodeCameraView.descriptionBinding.finderDescription.setTextColor(
                    config?.finderTextHintColor!!.toSdk()
                )
                BatchBarcodeScannerParameter.FinderAspectRatio -> barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController.setRequiredAspectRatios(
                    listOf(config?.finderAspectRatio!!.toSdk())
                )
                BatchBarcodeScannerParameter.FlashEnabled -> barcodeCameraViewModel.setFlashEnabled(config?.flashEnabled!!)
                BatchBarcodeScannerParameter.OrientationLockMode -> {
                    // When the conversion yields null, the orientation mode is left unchanged.
                    config?.orientationLockMode!!.toSdk()?.let {
                        barcodeCameraView.setCameraOrientationMode(it)
                    }
                }
                BatchBarcodeScannerParameter.MinimumTextLength -> barcodeCameraViewModel.setMinimumTextLength(config?.minimumTextLength!!)
                BatchBarcodeScannerParameter.MaximumTextLength -> barcodeCameraViewModel.setMaximumTextLength(config?.maximumTextLength!!)
                BatchBarcodeScannerParameter.MinFocusDistanceLock -> barcodeCameraView.lockMinFocusDistance(config?.minFocusDistanceLock!!)
                BatchBarcodeScannerParameter.Minimum1DBarcodesQuietZone -> barcodeCameraViewModel.setMinimum1DQuietZoneSize(config?.minimum1DBarcodesQuietZone!!)
                BatchBarcodeScannerParameter.StripCheckDigits -> barcodeCameraViewModel.setStripCheckDigits(config?.stripCheckDigits!!)
                BatchBarcodeScannerParameter.UseIATA2OF5Checksum -> barcodeCameraViewModel.setUseIata2Of5Checksum(config?.useIATA2OF5Checksum!!)
                BatchBarcodeScannerParameter.UseCode11Checksum -> barcodeCameraViewModel.setUseCode11Checksum(config?.useCode11Checksum!!)
                // Stored only on this helper; callers read it through isPlaySuccessBeep.
                BatchBarcodeScannerParameter.SuccessBeepEnabled -> playSuccessBeep = config?.successBeepEnabled!!
                BatchBarcodeScannerParameter.TopBarBackgroundColor -> {
                    val topBarBackgroundColor = config?.topBarBackgroundColor!!.toSdk()
                    // The view's context has to be an Activity, otherwise this cast throws
                    // ClassCastException.
                    val window = (barcodeCameraView.context as Activity).window
                    window?.apply {
                        // Android applies statusBarColor only while the window draws its own
                        // system bar backgrounds.
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        statusBarColor = topBarBackgroundColor
                        // A light color, such as white with luminance 1.0, gets the light status
                        // bar flag so that the icons are drawn dark. A dark color, such as black
                        // with luminance 0.0, leaves systemUiVisibility as it was.
                        if (ColorUtils.calculateLuminance(topBarBackgroundColor) > 0.5) {
                            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                    binding.cameraTopToolbar.setBackgroundColor(topBarBackgroundColor)
                    barcodeCameraView.permissionBinding.cameraPermissionView.setBackgroundColor(
                        topBarBackgroundColor
                    )
                }
                // Both parameters share this branch, so it runs once for each of them that is
                // listed. Both runs give the same colors, because each color is either the
                // configured one or a theme resource.
                BatchBarcodeScannerParameter.TopBarButtonsColor, BatchBarcodeScannerParameter.TopBarButtonsInactiveColor -> {
                    val activeColor = if (parameters.contains(BatchBarcodeScannerParameter.TopBarButtonsColor)) {
                        config?.topBarButtonsColor!!.toSdk()
                    } else {
                        ContextCompat.getColor(barcodeCameraView.getContext(), R.color.gallero_sdk_colorAccent)
                    }

                    val inactiveColor = if (parameters.contains(BatchBarcodeScannerParameter.TopBarButtonsInactiveColor)) {
                        config?.topBarButtonsInactiveColor!!.toSdk()
                    } else {
                        ContextCompat.getColor(barcodeCameraView.getContext(), R.color.gallero_sdk_camera_tool_button_color_inactive)
                    }

                    // The first state that matches picks the color: pressed or checked use the
                    // active color, and unchecked uses the inactive one.
                    val colorStates = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            activeColor,
                            activeColor,
                            inactiveColor
                        )
                    )
                    binding.flashIcon.setColorFilter(colorStates)
                    binding.cancelView.setColorFilter(colorStates, activeColor)
                    // The permission screen only gets the active color, because it has no checked
                    // state.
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

                BatchBarcodeScannerParameter.BarcodeFormats -> {
                    // Each JSON format is converted to its SDK counterpart and passed to the view
                    // model as the filter list.
                    val formats = config?.barcodeFormats!!.map { it.toSdk() }
                    barcodeCameraViewModel.setBarcodeFormatsFilter(formats)
                }
                BatchBarcodeScannerParameter.BarcodesExtensionFilter -> {
                    // Filters are created here only for the two named modes; any other value,
                    // including null, yields no filter.
                    val barcodeFilter: IBarcodeFilter? = when (config?.barcodesExtensionFilter) {
                        JsonBarcodesExtensionFilter.ONLY_WITH_EXTENSIONS -> {
                            BarcodeExtensionsFilter()
                        }

                        JsonBarcodesExtensionFilter.ONLY_WITHOUT_EXTENSIONS -> {
                            BarcodeEanUpcNoExtensionsFilter()
                        }

                        else -> null
                    }
                    // A missing filter leaves both view models untouched. When a filter exists,
                    // both receive the same instance so that the camera and the list filter alike.
                    if (barcodeFilter != null) {
                        barcodeCameraViewModel.setBarcodeFilter(barcodeFilter)
                        batchBarcodeListViewModel.setBarcodeFilter(barcodeFilter)
                    }
                }
                BatchBarcodeScannerParameter.UseButtonsAllCaps -> {
                    val allCaps = config?.useButtonsAllCaps!!
                    // The same all-caps setting goes to the cancel control and the enable-camera
                    // button, so the two stay consistent.
                    binding.cancelView.setAllCaps(allCaps)
                    barcodeCameraView.permissionBinding.enableCameraBtn.isAllCaps = allCaps
                }
                BatchBarcodeScannerParameter.Gs1HandlingMode -> {
                    // PARSE is used when the mode is absent or its conversion yields null.
                    barcodeCameraViewModel.setGs1HandlingMode(config?.gs1HandlingMode?.toSdk() ?: Gs1Handling.PARSE)
                }
                BatchBarcodeScannerParameter.MsiPlesseyChecksumAlgorithm -> {
                    // A single configured algorithm becomes a one-item list; a missing one clears
                    // the list. A native MsiPlesseyChecksumAlgorithms parameter applied later
                    // replaces either result.
                    barcodeCameraViewModel.setMsiPlesseyChecksumAlgorithms(
                        config?.msiPlesseyChecksumAlgorithm?.toSdk()?.let { listOf(it) } ?: emptyList()
                    )
                }
                BatchBarcodeScannerParameter.ReplaceCancelButtonWithIcon-> {
                    val shouldReplaceCancelButtonWithIcon = config?.replaceCancelButtonWithIcon!!

                    // False keeps whatever the cancel view already shows. A native
                    // CancelButtonIcon applied later replaces the arrow anyway.
                    if(shouldReplaceCancelButtonWithIcon) {
                        binding.cancelView.setImageDrawableResource(R.drawable.gallero_arrow_back_24)
                    }
                }

                BatchBarcodeScannerParameter.TouchToFocusEnabled -> {
                    // Writes directly into the scanner view's camera configuration and not through
                    // the view model.
                    barcodeCameraView.cameraBinding.barcodeScannerView.cameraConfiguration.isAutoFocusOnTouch = config?.touchToFocusEnabled!!
                }
                BatchBarcodeScannerParameter.LowPowerMode -> {
                    barcodeCameraViewModel.setLowPowerMode(config?.lowPowerMode!!)
                }
                BatchBarcodeScannerParameter.AustraliaPostCustomerFormat -> {
                    barcodeCameraViewModel.setAustraliaPostCustomerFormat(
                        config?.australiaPostCustomerFormat!!.toSdk()
                    )
                }
                BatchBarcodeScannerParameter.CameraPreviewMode -> {
                    barcodeCameraView.setCameraPreviewMode(config?.cameraPreviewMode!!.toSdk())
                }
                BatchBarcodeScannerParameter.AutoCancelTimeout -> {
                    // A missing timeout is passed on as 0.
                    barcodeCameraViewModel.setAutoCancelTimeout(config?.autoCancelTimeout ?: 0)
                }
                BatchBarcodeScannerParameter.InitialScanningDelay-> {
                    // The configured value is in seconds and is converted to milliseconds below,
                    // so 2 becomes 2000.
                    val initialScanDelay = config?.initialScanningDelay?.toLong() ?: 0
                    barcodeCameraViewModel.setInitialScanDelayMs(initialScanDelay * 1000)
                }
                BatchBarcodeScannerParameter.ViewFinderEnabled -> {
                    barcodeCameraView.cameraBinding.barcodeScannerView.finderViewController
                        .apply { isFinderEnabled = config?.viewFinderEnabled!! }
                }
                BatchBarcodeScannerParameter.OverlayConfiguration -> {
                    // Enabling the overlay also enables the list's selection layer, turns off
                    // auto-stop on success and sets the successful scanning interval to 0. A
                    // native SuccessfulScanningInterval applied later replaces that interval.
                    val overlayConfiguration = config!!.overlayConfiguration!!.toSdk()
                    barcodeCameraView.setSelectionOverlayEnabled(overlayConfiguration.overlayEnabled)
                    barcodeCameraViewModel.setAutomaticSelectionEnabled(overlayConfiguration.automaticSelectionEnabled)
                    batchBarcodeListViewModel.setSelectionLayerEnabled(overlayConfiguration.overlayEnabled)

                    barcodeCameraViewModel.setAutoStopOnSuccess(!overlayConfiguration.overlayEnabled)
                    if(overlayConfiguration.overlayEnabled) {
                        barcodeCameraView.setSuccessfulScanningInterval(0)
                    }

                    // These four selection overlay values are always set, while the three
                    // highlighted colors below are set only when present.
                    barcodeCameraView.setSelectionOverlayTextColor(overlayConfiguration.textColor)
                    barcodeCameraView.setSelectionOverlayTextFormat(overlayConfiguration.textFormat)
                    barcodeCameraView.setSelectionOverlayTextContainerColor(overlayConfiguration.textContainerColor)
                    barcodeCameraView.setSelectionOverlayPolygonColor(overlayConfiguration.polygonColor)
                    overlayConfiguration.highlightedTextColor?.let {
                        barcodeCameraView.setSelectionOverlayHighlightedTextColor(it)
                    }
                    overlayConfiguration.highlightedTextContainerColor?.let {
                        barcodeCameraView.setSelectionOverlayHighlightedTextContainerColor(it)
                    }
                    overlayConfiguration.highlightedPolygonColor?.let {
                        barcodeCameraView.setSelectionOverlayHighlightedPolygonColor(it)
                    }
                }
                BatchBarcodeScannerParameter.BarcodesCountText -> {
                    // The count text goes to the list view as a placeholder and is not set
                    // directly as label text.
                    batchBarcodeListView.setItemsCountTextPlaceholder(config?.barcodesCountText!!)
                }
                BatchBarcodeScannerParameter.BarcodesCountTextColor -> {
                    batchBarcodeListView.setItemsCountTextColor(config?.barcodesCountTextColor!!.toSdk())
                }
                BatchBarcodeScannerParameter.ClearButtonTitle -> {
                    batchBarcodeListView.listBinding.batchBarcodeClearButton.text = config?.clearButtonTitle!!
                }
                BatchBarcodeScannerParameter.DetailsActionColor -> {
                    // ColorStateList.valueOf gives the submit button the same tint in every state.
                    batchBarcodeListView.listBinding.batchBarcodeSubmitButton.backgroundTintList = ColorStateList.valueOf(config?.detailsActionColor!!.toSdk())
                }
                BatchBarcodeScannerParameter.DetailsBackgroundColor -> {
                    // Without a configured color, the color is taken from the theme attribute. If
                    // that attribute is missing, getResourceId returns 0, and
                    // ContextCompat.getColor with 0 throws Resources.NotFoundException.
                    val color = if (config?.detailsBackgroundColor != null) {
                        config?.detailsBackgroundColor!!.toSdk()
                    } else {
                        val attributes = context.obtainStyledAttributes(intArrayOf(R.attr.details_color_background))
                        val colorId = try {
                            attributes.getResourceId(0, 0)
                        } finally {
                            // The finally block recycles the TypedArray even when reading it
                            // fails.
                            attributes.recycle()
                        }
                        ContextCompat.getColor(context, colorId)
                    }
                    batchBarcodeListView.setBottomSheetBackgroundColor(color)
                }
                BatchBarcodeScannerParameter.DetailsPrimaryColor -> {
                    // The same fallback as the background color is used, resolving
                    // details_color_primary from the passed context instead of the view's context.
                    val color = if (config?.detailsPrimaryColor != null) {
                        config?.detailsPrimaryColor!!.toSdk()
                    } else {
                        val attributes = context.obtainStyledAttributes(intArrayOf(R.attr.details_color_primary))
                        val colorId = try {
                            attributes.getResourceId(0, 0)
                        } finally {
                            attributes.recycle()
                        }
                        ContextCompat.getColor(context, colorId)
                    }
                    batchBarcodeListView.setBottomSheetPrimaryColor(color)
                }
                BatchBarcodeScannerParameter.FetchingStateText -> {
                    // A missing text becomes an empty string instead of an exception.
                    batchBarcodeListView.setItemsLoadingText(config?.fetchingStateText ?: "")
                }
                BatchBarcodeScannerParameter.NoBarcodesTitle -> {
                    batchBarcodeListView.listBinding.batchBarcodeVerticalEmptyView.text = config?.noBarcodesTitle!!
                }
                BatchBarcodeScannerParameter.SubmitButtonTitle -> {
                    batchBarcodeListView.listBinding.batchBarcodeSubmitButton.text = config?.submitButtonTitle!!
                }
                else -> Unit
            }
        }

        // Native parameters run after the JSON ones, so they override any JSON value that went
        // through the same setter.
        nativeParameters.forEach { nativeParameter ->
            when (nativeParameter) {
                is BatchBarcodeScannerNativeParam.BarcodeFilter -> {
                    // A filter class is instantiated by reflection through its no-argument
                    // constructor. If that constructor is missing or not accessible, a reflection
                    // exception is thrown. If the result does not implement IBarcodeFilter, the
                    // cast throws ClassCastException.
                    val barcodeFilter = nativeParameter.value.getDeclaredConstructor().newInstance() as IBarcodeFilter?
                    barcodeFilter?.let {
                        barcodeCameraViewModel.setBarcodeFilter(it)
                        // As in the JSON branch, both view models share the same filter instance.
                        batchBarcodeListViewModel.setBarcodeFilter(it)
                    }
                }
                is BatchBarcodeScannerNativeParam.CancelButtonIcon -> binding.cancelView.setImageDrawableResource(
                    nativeParameter.value
                )
                is BatchBarcodeScannerNativeParam.DelayAfterFocusCompleteMs -> {
                    barcodeCameraView.cameraBinding.barcodeScannerView.cameraConfiguration.setDelayAfterFocusCompleteMs(nativeParameter.value)
                }
                is BatchBarcodeScannerNativeParam.FormattedDataMapper -> Unit
                is BatchBarcodeScannerNativeParam.SuccessfulScanningInterval -> {
                    barcodeCameraView.setSuccessfulScanningInterval(nativeParameter.value)
                }
                is BatchBarcodeScannerNativeParam.CameraZoomRatio -> {
                    // This replaces any ratio that the JSON CameraZoomFactor branch set earlier.
                    barcodeCameraView.setCameraZoomRatio(nativeParameter.value)
                }
                is BatchBarcodeScannerNativeParam.MsiPlesseyChecksumAlgorithms -> barcodeCameraViewModel.setMsiPlesseyChecksumAlgorithms(
                    nativeParameter.value.toList()
                )
                else -> Unit
            }
        }
    }
}
