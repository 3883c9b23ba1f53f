/*
 * Hosts a barcode-scanning camera preview with a top toolbar, a flash button, a description panel
 * below the finder and a camera-permission placeholder, and forwards user actions and scan results
 * to a view model. The constructor inflates the layouts and wires the click listeners.
 * attachViewModel hands the scanner to the scanner view and collects view-model flows that resume
 * or pause the camera and that switch frame processing, flash, auto-snapping and filtering.
 * attachPermissionViewModel shows or hides the placeholder and installs an appearance delegate
 * that lays the stored overlay colors over the default barcode styles. The view model must be
 * attached before any click or camera callback fires, because the lateinit fields throw if they
 * are read unset.
 */
package io.gallero.sdk.ui.view.barcode

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.gallero.sdk.barcode.BarcodeItem
import io.gallero.sdk.barcode.BarcodeScanner
import io.gallero.sdk.barcode.BarcodeScannerFrameHandler
import io.gallero.sdk.barcode.ui.BarcodeOverlayTextFormat
import io.gallero.sdk.barcode.ui.BarcodePolygonsView.BarcodeAppearanceDelegate
import io.gallero.sdk.barcode.ui.BarcodePolygonsView.BarcodeHighlightDelegate
import io.gallero.sdk.barcode.ui.BarcodePolygonsView.BarcodePolygonStyle
import io.gallero.sdk.barcode.ui.BarcodePolygonsView.BarcodeTextViewStyle
import io.gallero.sdk.barcode.ui.IBarcodeScannerViewCallback
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CameraViewType
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.GalleroCameraViewConfigurationProvider
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.ui.barcode.databinding.GalleroSdkBarcodeCameraViewBinding
import io.gallero.sdk.ui.barcode.databinding.GalleroSdkBarcodeDescriptionViewBinding
import io.gallero.sdk.ui.base.R
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.camera.setViewAsTopSafeArea
import io.gallero.sdk.ui.view.base.IPermissionViewModel
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Barcode scanner camera view.
 */
class BarcodeCameraView constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), IBarcodeCameraView {

    companion object {
        /**
         * Delay before doOnCameraOpen runs for camera view types other than CameraX.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS: Long = 300
    }

    /**
     * Assigned in attachViewModel. The click listeners, resultHandler and the camera callbacks all
     * read it, so any of them firing earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: IBarcodeCameraView.ViewModel
    private lateinit var permissionViewModel: IPermissionViewModel

    /**
     * Forwards each scan result to the view model and always returns false.
     */
    private val resultHandler = BarcodeScannerFrameHandler.ResultHandler {
        viewModel.barcodeScanned(it)
        return@ResultHandler false
    }

    /**
     * Declared lateinit but assigned in init, so it is always set once construction finishes.
     */
    internal lateinit var cameraBinding: GalleroSdkBarcodeCameraViewBinding

    /**
     * Inflated without attaching to a parent, because the finder controller adds it as its bottom
     * placeholder.
     */
    internal val descriptionBinding: GalleroSdkBarcodeDescriptionViewBinding
    internal lateinit var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    /**
     * Optional style overrides read by the appearance delegate. Null keeps the default style's
     * value. For example, setting overlayPolygonColor replaces both the fill and the stroke color
     * of a polygon.
     */
    internal var overlayPolygonColor: Int? = null
    internal var overlayHighlightedPolygonColor: Int? = null
    internal var overlayTextColor: Int? = null
    internal var overlayTextHighlightedColor: Int? = null
    internal var overlayTextContainerColor: Int? = null
    internal var overlayTextContainerHighlightedColor: Int? = null
    internal var overlayTextFormat: BarcodeOverlayTextFormat? = null
    internal var overlayStrokeWidth: Float? = null

    init {
        cameraBinding = GalleroSdkBarcodeCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
        val inflater = LayoutInflater.from(context)

        descriptionBinding = GalleroSdkBarcodeDescriptionViewBinding.inflate(inflater, cameraBinding.barcodeScannerView, false)
        permissionBinding = cameraBinding.cameraPermissionView

        cameraBinding.barcodeScannerView.finderViewController.addBottomPlaceholder(descriptionBinding.root)

        // After the description is measured, a panel shorter than the extended inset dimension
        // makes the finder's bottom inset equal to that dimension, rounded to whole pixels. For
        // example, a 40px panel with a 96px dimension gives a 96px inset. A panel that is as tall
        // as the dimension or taller leaves the inset unchanged.
        descriptionBinding.root.doOnLayout {
            if (it.height < resources.getDimension(R.dimen.extended_bottom_finder_inset)) {
                (cameraBinding.barcodeScannerView.finderViewController).setFinderInset(
                    bottomInset = resources.getDimension(R.dimen.extended_bottom_finder_inset).roundToInt()
                )
            }
        }

        cameraBinding.cancelView.setOnClickListener { viewModel.onCancelClicked() }

        cameraBinding.flashBtn.setOnClickListener { viewModel.onFlashClicked() }

        // INVISIBLE rather than GONE, so the toolbar layout keeps the button's space on devices
        // without a flash.
        cameraBinding.flashBtn.visibility =
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) View.VISIBLE
            else View.INVISIBLE

        (cameraBinding.barcodeScannerView.finderViewController).setViewAsTopSafeArea(cameraBinding.cameraTopToolbar)

        // Reads permissionViewModel lazily, so a tap before attachPermissionViewModel throws.
        permissionBinding.enableCameraBtn.setOnClickListener { permissionViewModel.onActivateCameraPermission() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only on API 35 and above, the top toolbar is padded by the system-bar top inset.
        // Returning CONSUMED stops the insets from reaching child views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                cameraBinding.cameraTopToolbar.setPadding(0, insets.top, 0, 0)

                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Closes the camera before the view leaves the window and removes the insets listener set in
     * onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        cameraBinding.barcodeScannerView.viewController.closeCamera()

        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        super.onDetachedFromWindow()
    }

    /**
     * Connects the scanner, the result handler and the overlay, capture and camera-open callbacks
     * to the scanner view. All of these callbacks go through viewModel.
     */
    private fun setBarcodeScanner(barcodeScanner: BarcodeScanner) {
        cameraBinding.barcodeScannerView.initScanningBehavior(
            barcodeScanner,
            resultHandler,
            object : IBarcodeScannerViewCallback {
                override fun onSelectionOverlayBarcodeClicked(barcodeItem: BarcodeItem) {
                    viewModel.onSelectionOverlayBarcodeClicked(barcodeItem)
                }

                // Turns the flash off after a capture, then passes the image bytes and their
                // orientation to the view model.
                override fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
                    cameraBinding.barcodeScannerView.viewController.useFlash(false)
                    viewModel.pageSnapped(image, captureInfo.imageOrientation)
                }

                // CameraX handles the opened camera at once, without the delay.
                override fun onCameraOpen() {

                    when (GalleroCameraViewConfigurationProvider.getCameraViewType()) {
                        is CameraViewType.CameraX -> {
                            doOnCameraOpen()
                        }
                        else -> {
                            // Other camera view types handle the opened camera after a short delay.
                            cameraBinding.barcodeScannerView.postDelayed({
                                doOnCameraOpen()
                            }, CAMERA_OPENED_DELAY_MILLIS)
                        }
                    }
                }
            }
        )
    }

    /**
     * Applies the view model's current flash value before notifying it. updateFlashState does
     * nothing unless cameraOpened is already true at this moment.
     */
    private fun doOnCameraOpen() {
        updateFlashState(viewModel.flash.value)
        viewModel.onCameraOpened()
    }


    /**
     * initCameraView later overwrites this with FILL_IN, so a value set before that call does not
     * last.
     */
    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        cameraBinding.barcodeScannerView.cameraConfiguration.cameraPreviewMode = cameraPreviewMode
    }

    /**
     * The view model is stored before setBarcodeScanner, because the callbacks registered there
     * dereference it.
     */
    override fun attachViewModel(viewModel: IBarcodeCameraView.ViewModel) {
        this.viewModel = viewModel
        setBarcodeScanner(viewModel.scanner)
        subscribeViews(viewModel)
    }

    override fun attachPermissionViewModel(viewModel: IPermissionViewModel) {
        permissionViewModel = viewModel
        subscribePermissionViewModel(viewModel)
    }

    /**
     * When no lifecycle owner is found, the permission flow is never collected and the placeholder
     * keeps its current visibility. The appearance delegate below is installed either way.
     */
    private fun subscribePermissionViewModel(viewModel: IPermissionViewModel) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
            viewModel.cameraPermissionGranted
                .onEach { updateCameraPermissionView(cameraPermissionGranted = it) }
                .launchIn(scope)
        }

        cameraBinding.barcodeScannerView.let { scannerView ->
            scannerView.selectionOverlayController.setBarcodeAppearanceDelegate(object : BarcodeAppearanceDelegate {
                // A polygon color, when set, is used for both fill and stroke. The highlighted
                // color does the same for the highlighted fill and stroke. The stroke width is
                // overridden independently.
                override fun getPolygonStyle(defaultStyle: BarcodePolygonStyle, barcodeItem: BarcodeItem): BarcodePolygonStyle {
                    return defaultStyle.copy(
                        strokeWidth = overlayStrokeWidth ?: defaultStyle.strokeWidth,
                        fillColor = overlayPolygonColor ?: defaultStyle.fillColor,
                        strokeColor = overlayPolygonColor ?: defaultStyle.strokeColor,
                        fillHighlightedColor = overlayHighlightedPolygonColor ?: defaultStyle.fillHighlightedColor,
                        strokeHighlightedColor = overlayHighlightedPolygonColor ?: defaultStyle.strokeHighlightedColor
                    )
                }

                // Each text, container and format override replaces only its own field. Fields
                // left null fall back to defaultStyle.
                override fun getTextViewStyle(defaultStyle: BarcodeTextViewStyle, barcodeItem: BarcodeItem): BarcodeTextViewStyle {
                    return defaultStyle.copy(
                        textColor = overlayTextColor ?: defaultStyle.textColor,
                        textHighlightedColor = overlayTextHighlightedColor ?: defaultStyle.textHighlightedColor,
                        textContainerColor = overlayTextContainerColor ?: defaultStyle.textContainerColor,
                        textContainerHighlightedColor = overlayTextContainerHighlightedColor ?: defaultStyle.textContainerHighlightedColor,
                        textFormat = overlayTextFormat ?: defaultStyle.textFormat,
                    )
                }
            })
        }
    }

    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        cameraBinding.barcodeScannerView.cameraConfiguration.cameraOrientationMode = cameraOrientationMode
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.barcodeScannerView.cameraConfiguration.cameraModule = cameraModule
    }

    override fun setCameraZoomRatio(zoomRatio: Float) {
        cameraBinding.barcodeScannerView.cameraConfiguration.physicalZoomRatio = zoomRatio
    }

    override fun setCameraZoomRange(zoomRange: ZoomRange) {
        cameraBinding.barcodeScannerView.cameraConfiguration.physicalZoomRange = zoomRange
    }

    override fun lockMinFocusDistance(lockMinFocusDistance: Boolean) {
        cameraBinding.barcodeScannerView.cameraConfiguration.lockMinFocusDistance(lockMinFocusDistance)
    }

    override fun setBarcodeHighlightedDelegate(barcodeHighlightDelegate: BarcodeHighlightDelegate) {
        cameraBinding.barcodeScannerView.selectionOverlayController.setBarcodeHighlightedDelegate(barcodeHighlightDelegate)
    }

    override fun setSelectionOverlayEnabled(enabled: Boolean) {
        cameraBinding.barcodeScannerView.selectionOverlayController.setEnabled(enabled)
    }

    /**
     * This setter and the other overlay setters only store a value. It takes effect when the
     * delegate next styles a barcode, not on overlays already drawn.
     */
    override fun setSelectionOverlayPolygonColor(color: Int) {
        this.overlayPolygonColor = color
    }

    override fun setSelectionOverlayTextColor(color: Int) {
        this.overlayTextColor = color
    }

    override fun setSelectionOverlayTextFormat(format: BarcodeOverlayTextFormat) {
        this.overlayTextFormat = format
    }

    override fun setSelectionOverlayTextContainerColor(color: Int) {
        this.overlayTextContainerColor = color
    }

    override fun setSelectionOverlayHighlightedPolygonColor(color: Int) {
        this.overlayHighlightedPolygonColor = color
    }

    override fun setSelectionOverlayHighlightedTextColor(color: Int) {
        this.overlayTextHighlightedColor = color
    }

    override fun setSelectionOverlayHighlightedTextContainerColor(color: Int) {
        this.overlayTextContainerHighlightedColor = color
    }

    /**
     * Starts the camera and then forces FILL_IN preview mode, overriding any earlier
     * setCameraPreviewMode.
     */
    internal fun initCameraView() {
        cameraBinding.barcodeScannerView.initCamera()
        cameraBinding.barcodeScannerView.cameraConfiguration.cameraPreviewMode = CameraPreviewMode.FILL_IN
    }

    /**
     * Each flow is collected in the lifecycle owner's scope. With no owner found, none of these
     * bindings is made and the view ignores later view-model changes.
     */
    private fun subscribeViews(viewModel: IBarcodeCameraView.ViewModel) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->

            viewModel.cameraOpened
                .onEach {
                    // The camera is resumed or paused by the view model's opened state, not by
                    // view attachment.
                    if (it) {
                        cameraBinding.barcodeScannerView.viewController.onResume()
                    } else {
                        cameraBinding.barcodeScannerView.viewController.onPause()
                    }
                }
                .launchIn(scope)

            viewModel.stopNewFrames
                .onEach {
                    // Inverted: stopNewFrames set to true disables frame processing.
                    cameraBinding.barcodeScannerView.viewController.setFrameProcessingEnabled(!it)
                }
                .launchIn(scope)

            viewModel.flash
                .onEach {
                    updateFlashState(it)
                }
                .launchIn(scope)

            viewModel.autoSnapEnabled
                .onEach {
                    cameraBinding.barcodeScannerView.viewController.setAutoSnappingEnabled(it)
                }
                .launchIn(scope)

            viewModel.barcodeFilter
                .onEach {
                    cameraBinding.barcodeScannerView.viewController.setBarcodeFilter(it)
                }
                .launchIn(scope)
        }
    }

    /**
     * Granting permission hides the placeholder, and with CameraX it also restarts the preview.
     * Denial only shows the placeholder and leaves the camera state alone.
     */
    private fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        when (cameraPermissionGranted) {
            true -> {
                permissionBinding.cameraPermissionView.isVisible = false
                if (GalleroCameraViewConfigurationProvider.getCameraViewType() is CameraViewType.CameraX) {
                    cameraBinding.barcodeScannerView.viewController.restartPreview()
                }
            }

            false -> permissionBinding.cameraPermissionView.isVisible = true
        }
    }


    /**
     * Passed straight to the view controller. The value is in milliseconds, as the parameter name
     * states.
     */
    override fun setSuccessfulScanningInterval(scanningIntervalInMs: Long) {
        cameraBinding.barcodeScannerView.viewController.setBarcodeScanningInterval(scanningIntervalInMs)
    }


    /**
     * While the camera is not open, both the button's checked state and the flash are left
     * untouched. doOnCameraOpen applies the latest flash value once the camera opens.
     */
    private fun updateFlashState(flash: Boolean) {
        if (viewModel.cameraOpened.value) {
            cameraBinding.flashBtn.isChecked = flash
            cameraBinding.barcodeScannerView.viewController.useFlash(flash)
        }
    }
}
