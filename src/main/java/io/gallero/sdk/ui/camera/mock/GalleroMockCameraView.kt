package io.gallero.sdk.ui.camera.mock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import io.gallero.sdk.camera.BasePictureCallback
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.CameraTakePictureCallback
import io.gallero.sdk.camera.CameraViewType
import io.gallero.sdk.camera.CaptureCallback
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.IFinderView
import io.gallero.sdk.camera.GalleroCameraViewConfigurationProvider
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.camera.databinding.GalleroMockCameraViewBinding
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.CameraStateCallbackWrapper
import io.gallero.sdk.ui.camera.FinderOverlayView
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.ui.camera.GalleroCameraXView
import io.gallero.sdk.ui.camera.UiZoomDelegate
import io.gallero.sdk.ui.camera.util.CameraImageUtils
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandler
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandlerImpl
import io.gallero.sdk.ui.camera.util.ScaleTypeTransform
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.view.unwrapLifecycleOwner
import io.gallero.tools.utils.reduceToEven

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mock camera view implementation that provides a simulated camera experience.
 * 
 * This view simulates camera behavior using static images instead of actual camera hardware.
 * It's designed for testing, development, and scenarios where real camera access is not available.
 * 
 * Key Features:
 * - Static image simulation for preview frames and captured photos
 * - Configurable delay between delivered frames
 * - Frames are delivered to registered FrameHandlers
 * - Finder view and polygon view support
 * - Orientation locking like in real camera views
 * 
 * Configuration Options:
 * - frameImagePath: Path to static image used as camera frame
 * - capturedImagePath: Path to image returned when picture is taken
 * - delayBetweenFramesMs: Delay between delivered frames
 * - tryHideFinderView / tryHidePolygonView: Whether to hide the finder view or the polygon view
 * 
 * Error Handling:
 * - Displays error messages in the view for invalid image paths or file issues and stops frame delivery
 * - Retries reading the frame image file if it is not ready yet
 * 
 * Usage Example:
 * ```kotlin
 * val mockCamera = GalleroMockCameraView(context)
 * mockCamera.addFrameHandler(documentScanner)
 * // Camera will simulate frames from configured static image
 * ```
 */
class GalleroMockCameraView constructor(
    context: Context,
    attrs: AttributeSet?,
    /**
     * Mock-specific configuration options for this camera view.
     * 
     * Contains settings for:
     * - Image file paths (frame and captured image)
     * - Frame timing and file read retries
     * - Debug display options
     * - Finder view behavior
     */
    configuration: CameraViewType.Mock?
) : FrameLayout(context, attrs), IGalleroCameraView, UiZoomDelegate, DefaultLifecycleObserver,
    FinderViewAttributeHandler {

    constructor(context: Context) : this(context, null, null)

    // Handler for finder view XML attributes
    private val finderViewAttributeHandler = FinderViewAttributeHandlerImpl(context, attrs)

    // =================== CALLBACK MANAGEMENT ===================
    
    /**
     * Registered frame handlers; adding and removing synchronizes on this set.
     * LinkedHashSet maintains insertion order for deterministic frame delivery.
     */
    private val frameHandlers: MutableSet<FrameHandler> = LinkedHashSet()
    
    /**
     * Registered picture callbacks that receive the captured image.
     */
    private val pictureCallbacks: MutableSet<BasePictureCallback> = LinkedHashSet()
    
    /**
     * State callback wrappers that wrap camera state callbacks with lifecycle awareness.
     */
    private val stateCallbackWrappers = mutableSetOf<CameraStateCallbackWrapper>()
    
    /**
     * Registered take picture callbacks.
     */
    private val takePictureCallbacks: MutableSet<CameraTakePictureCallback> = LinkedHashSet()

    // =================== CONFIGURATION ===================
    
    /**
     * Controls how the mock preview frame is displayed.
     * - FIT_IN: Shows entire mock image with potential letterboxing
     * - FILL_IN: Fills entire view area, may crop image content
     */
    private var previewMode: CameraPreviewMode = CameraPreviewMode.FILL_IN
    
    /**
     * Mock-specific configuration containing image paths, timing, and behavior settings.
     */
    private val mockConfiguration: CameraViewType.Mock = configuration
        ?: GalleroCameraViewConfigurationProvider.getCameraViewType() as? CameraViewType.Mock
        ?: throw IllegalStateException("GalleroMockCameraView requires CameraViewType.Mock as input configuration")

    // =================== DIMENSION TRACKING ===================
    
    /**
     * Physical dimensions of the mock camera view container.
     */
    private var viewWidth = -1
    private var viewHeight = -1
    
    /**
     * Target dimensions for mock preview frame based on image and preview mode.
     */
    private var previewWidth = -1
        set(value) {
            // The setter rounds down to even, so a computed 961 is stored as 960.
            field = reduceToEven(value)  // Keep dimensions even
        }
    private var previewHeight = -1
        set(value) {
            field = reduceToEven(value)  // Keep dimensions even
        }

    // =================== TIMING AND SPEED SIMULATION ===================
    
    /**
     * Time delay between frame deliveries in milliseconds.
     * Configured via mockConfiguration.
     */
    private var delayBetweenFramesMs: Long = mockConfiguration.delayBetweenFramesMs

    /**
     * Maximum number of attempts to read frame image files.
     * Allows retry logic when files are not immediately available.
     */
    private var imageFileReadAttemptLimit: Int = mockConfiguration.imageFileReadAttemptLimit

    /**
     * Delay between image file read attempts in milliseconds.
     * Provides retry timing when frame files are not ready.
     */
    private var imageFileReadAttemptDelay: Long = mockConfiguration.imageFileReadAttemptDelay

    // =================== DOCUMENT DETECTION ===================
    
    /**
     * Corner points of the finder rectangle in relative coordinates, updated for each delivered frame.
     */
    private var polygonPoints: List<PointF> = emptyList()

    // =================== LOGGING AND UI ===================
    
    /**
     * Logger instance for debugging and error reporting.
     */
    private val logger: Logger = LoggerProvider.getLogger()
    
    /**
     * View binding for accessing mock camera layout components.
     */
    private val binding = GalleroMockCameraViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    /**
     * Delay after focus completion; stored but not used by the mock view.
     */
    private var delayAfterFocusCompleteMs: Long = -1L
    
    /**
     * Supported zoom range for this mock camera view.
     */
    override var supportedZoomRange: ZoomRange = ZoomRange(1f, 1f)

// =================== STATE MANAGEMENT ===================
    
    /**
     * Camera open callback; stored but never invoked by the mock view.
     */
    private var cameraOpenCallback: CameraOpenCallback? = null

    /**
     * Capture callback notified when a picture is taken.
     */
    private var captureCallback: CaptureCallback? = null

    /**
     * Orientation passed to picture callbacks.
     * ORIENTATION_LANDSCAPE = 0, ORIENTATION_PORTRAIT = 90
     */
    private var lockedOrientation = ORIENTATION_LANDSCAPE

    /**
     * Flag to track if finder view has been hidden.
     * Ensures finder is only hidden once per view.
     */
    private var finderViewHidden = false

    /**
     * Flag to track if polygon view has been hidden.
     * Ensures polygon view is only hidden once per view.
     */
    private var polygonViewHidden = false

    /**
     * How often a re-attempted file read was made in a row.
     */
    private var readAttempts = 0

    /**
     * Current frame data as NV21 byte array for frame handlers.
     * Updated when new frames are processed.
     */
    private var frameNv21: ByteArray? = null

    /**
     * Coroutine job for managing continuous frame delivery loop.
     * Enables clean start/stop of frame processing.
     */
    private var debugImageJob: Job? = null

    /**
     * Coroutine job for managing image capture operations.
     * Handles simulated camera capture delay and image processing.
     */
    private var captureJob: Job? = null
    private var cameraStartJob: Job? = null
    private var lastFrameFileLength = 0L

    /**
     * Cached bitmaps to avoid re-decoding on each frame.
     */
    private var frameBitmap: Bitmap? = null

    /**
     * Flag to indicate whether an error has been shown to the user.
     */
    private var errorShown = false

    // =================== LIFECYCLE MANAGEMENT ===================
    
    /**
     * The lifecycle owner used to observe the lifecycle and to launch coroutines.
     *
     * Returns the explicitly set owner, otherwise the one unwrapped from the context,
     * otherwise the closest LifecycleOwner in the view hierarchy.
     * Setting a value registers this view as an observer of its lifecycle.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        get() = field ?: context.unwrapLifecycleOwner() ?: ViewTreeLifecycleOwner.get(this)
        set(value) {
            field = value
            // Every assignment adds an observer; onAttachedToWindow adds one again. Lifecycle
            // ignores duplicate observers.
            value?.lifecycle?.addObserver(this)
        }
    
    /**
     * Get the lifecycle coroutine scope for coroutine management.
     */
    private val viewLifecycleScope: LifecycleCoroutineScope? get() = lifecycleOwner?.lifecycleScope

    /**
     * Finder view with [finderViewId], looked up in the parent and then in the parent's parent.
     */
    private val finderView: IFinderView?
        get() {
            // The finder can sit beside this view or one level up, so both the parent and the
            // grandparent are searched by id.
            val parentGroup = parent as? ViewGroup ?: return null
            val view = parentGroup.findViewById<View>(finderViewId)
                ?: (parentGroup.parent as? ViewGroup)?.findViewById<View>(finderViewId)
                ?: return null
            return view as? IFinderView
        }

    // =================== FINDER VIEW COMPATIBILITY ===================
    
    /**
     * Finder view resource ID from XML attributes.
     */
    override val finderViewId: Int get() = finderViewAttributeHandler.finderViewId

    // =================== UNSUPPORTED FEATURES ===================
    
    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun autoFocus() { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun continuousFocus() { }

    /**
     * Flash is not supported by the mock camera view; always returns false.
     */
    override fun isFlashEnabled(): Boolean = false

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun useFlash(useFlash: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setCameraModule(cameraModule: CameraModule) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setForceMaxSnappingSize(enabled: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setForceMaxSnappingQuality(enabled: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun isSnapAnimationEnabled(enabled: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun lockMinFocusDistance(lock: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setAnalyzerFpsLimit(fps: Float) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setUiZoomLevel(zoomLevel: Float) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun usePinchToZoom(usePinchToZoom: Boolean) { }

    /**
     * Not supported by the mock camera view; always null and ignores new values.
     */
    override var pinchToZoomListener: GalleroCameraXView.PinchToZoomCallback?
        get() = null
        set(value) { }

    /**
     * The value is stored but not used by the mock camera view.
     */
    override fun setDelayAfterFocusCompleteMs(delayMs: Long) {
        this.delayAfterFocusCompleteMs = delayMs
    }

    override fun getDelayAfterFocusCompleteMs(): Long {
        return this.delayAfterFocusCompleteMs
    }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setShutterSound(value: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setSnappingAutoAdjustment(enabled: Boolean) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setPhysicalZoom(zoomLevel: Float) { }

    /**
     * Not supported by the mock camera view; does nothing.
     */
    override fun setPhysicalZoomRange(zoomRange: ZoomRange) { }

    override fun addCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        val stateCallbackWrapper = CameraStateCallbackWrapper(cameraStateCallback)
        // The wrapper is tied to the lifecycle so state callbacks follow start and stop; without
        // an owner it is only stored.
        lifecycleOwner?.lifecycle?.addObserver(stateCallbackWrapper)
        stateCallbackWrappers.add(stateCallbackWrapper)
    }

    override fun addPictureCallback(pictureCallback: BasePictureCallback) {
        pictureCallbacks.add(pictureCallback)
    }

    override fun addTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        takePictureCallbacks.add(cameraTakePictureCallback)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>): T? {
        // Class equality is exact, so subclasses of the requested class are not returned.
        return frameHandlers.firstOrNull() { it::class.java == clazz } as? T
    }

    // =================== LIFECYCLE CONTROL ===================
    
    /**
     * Registers this view as lifecycle observer and starts the preview when attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner?.lifecycle?.addObserver(this)
        startPreview()
    }

    /**
     * Handles detachment from window by stopping frame processing and cleanup.
     * Called by Android system when view is removed from window hierarchy.
     */
    override fun onDetachedFromWindow() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        stopPreview()
        super.onDetachedFromWindow()
    }

    /**
     * Stops frame processing when app goes to background or lifecycle is paused.
     * Prevents processing frames when user cannot see the view.
     * 
     * @param owner The lifecycle owner that is being paused
     */
    override fun onPause(owner: LifecycleOwner) {
        stopPreview()
        super.onPause(owner)
    }

    /**
     * Starts frame processing when the lifecycle is resumed,
     * unless an error has been shown.
     * 
     * @param owner The lifecycle owner that is being resumed
     */
    override fun onResume(owner: LifecycleOwner) {
        // After an error, resuming does not restart the preview; errorShown is never cleared in
        // this class.
        if (errorShown) {
            return
        }
        startPreview()
    }

    override fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        // Filtering into a copy first avoids changing the set while iterating over it.
        stateCallbackWrappers.filter { it.stateCallback === cameraStateCallback }.forEach {
            lifecycleOwner?.lifecycle?.removeObserver(it)
            stateCallbackWrappers.remove(it)
        }
    }

    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback) {
        this.cameraOpenCallback = cameraOpenCallback
    }

    override fun addFrameHandler(frameHandler: FrameHandler) {
        synchronized(frameHandlers) {
            frameHandlers.add(frameHandler)
        }
    }

    override fun removeFrameHandler(frameHandler: FrameHandler) {
        synchronized(frameHandlers) {
            frameHandlers.remove(frameHandler)
        }
    }

    override fun removePictureCallback(pictureCallback: BasePictureCallback) {
        pictureCallbacks.remove(pictureCallback)
    }

    override fun removeTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    override fun restartPreview() {
        stopPreview()
        startPreview()
    }

    override fun setCaptureCallback(captureCallback: CaptureCallback?) {
        this.captureCallback = captureCallback
    }

    override fun setPreviewMode(mode: CameraPreviewMode) {
        this.previewMode = mode
    }

    override fun startPreview() {
        scheduleCameraStart()
    }

    override fun stopPreview() {
        // Cancels the frame loop, the capture and the pending start together. A capture in
        // progress is dropped too.
        debugImageJob?.cancel()
        debugImageJob = null
        captureJob?.cancel()
        captureJob = null
        cameraStartJob?.cancel()
        cameraStartJob = null
    }

    override fun takePicture(acquireFocus: Boolean) { takePicture(acquireFocus, false) }

    override fun takePicture(acquireFocus: Boolean, isCapturedAutomatically: Boolean) {
        // A null lifecycle state counts as allowed; only a known state below STARTED blocks the
        // capture.
        val stateOk = lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != false
        if (!stateOk) {
            return  // ignore a take-picture if in the background
        }
        // With no lifecycle owner the launch does not happen and takePicture silently does
        // nothing.
        captureJob = viewLifecycleScope?.launch {
            // The short delay imitates shutter latency before the image loads.
            delay(200)
            val byteArray = withContext(Dispatchers.IO) { loadCapturedImage() } ?: run {
                showError("Failed to load captured image. Please check your configuration.")
                return@launch
            }
            withContext(Dispatchers.Default) {
                // onImageCaptured is posted to the main thread, while picture callbacks run on the
                // Default dispatcher. Their order relative to each other is not guaranteed.
                post {
                    captureCallback?.onImageCaptured()
                }
                pictureCallbacks.forEach {
                    it.onPictureTakenInternal(
                        byteArray,
                        lockedOrientation,
                        emptyList(),
                        false
                    )
                }
            }
            // Capturing ends the preview just like a real camera after snapping; restartPreview or
            // a resume starts it again.
            stopPreview()
        }
    }

    /**
     * Unlock the screen orientation and reset the captured picture's orientation to portrait.
     */
    override fun unlockOrientation() {
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Unlocking always sets portrait as the picture orientation, even while the device is in
        // landscape.
        lockedOrientation = ORIENTATION_PORTRAIT
    }


    /**
     * Enable landscape mode by letting the sensor access the landscape in all angles.
     * @param lockPicture should enforce the landscape on the captured image as well.
     */
    override fun lockToLandscape(lockPicture: Boolean) {
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // Without lockPicture, only the screen orientation changes; the picture keeps its previous
        // orientation.
        if (lockPicture) lockedOrientation = ORIENTATION_LANDSCAPE
    }

    /**
     * Enable portrait mode.
     * @param lockPicture should enforce the portrait orientation on the captured image as well.
     */
    override fun lockToPortrait(lockPicture: Boolean) {
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (lockPicture) lockedOrientation = ORIENTATION_PORTRAIT
    }

    /**
     * Logs and displays an error message and marks the view as failed.
     *
     * @param message The error message to show.
     */
    private fun showError(message: String) {
        logger.e(TAG, message)
        viewLifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                binding.errorHint.text = message
                binding.errorHint.isVisible = true
            }
        }
        // The flag is set right away while the text is posted asynchronously, so running loops
        // stop on their next check.
        errorShown = true
    }

    private fun isInvalidFrameImageFile(frameFile: File): Boolean {
        if (!frameFile.exists() || frameFile.length() == 0L) {
            showError(" image file (${frameFile.absolutePath}) not found or is of zero length.")
            return true
        }
        return false
    }

    private fun hasFrameChanged(framePath: String): Boolean {
        // Only the byte length is compared, so equal-length replacements look unchanged.
        return mockConfiguration.forceImageUploadOnSamePath && lastFrameFileLength != File(framePath).length()
    }

    /**
     * Executes the given [action] after the view has been measured and laid out.
     * If the view is empty (width or height is zero), an [ViewTreeObserver.OnGlobalLayoutListener] is added
     * to wait for layout. On each layout pass, [action] is invoked and the listener removed once the
     * measured sizes are valid; while they are still zero, an error is shown instead.
     */
    private fun runWhenMeasured(action: () -> Unit) {
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        if (viewWidth != 0 && viewHeight != 0) {
            action.invoke()
            return
        }
        // The listener stays registered while the size is zero and shows an error on each such
        // pass. The action runs only once, after which the listener is removed.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewWidth = measuredWidth
                viewHeight = measuredHeight
                if (viewWidth != 0 && viewHeight != 0) {
                    action.invoke()
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                showError(("Camera view size is invalid: ${viewWidth}x${viewHeight}"))
            }
        })
    }

    private fun deliverFrame(bitmap: Bitmap) {
        frameNv21 = CameraImageUtils.bitmapToNv21(bitmap, bitmap.width, bitmap.height)
        if (frameNv21 == null) {
            logger.w(TAG, "Playing, but frame is somehow null. Check your setup!")
            return
        }
        val width = bitmap.width
        val height = bitmap.height

        // Compute finder and preview crop rectangles relative to the frame
        val finderRect = computeFinderCropRect(width, height, previewMode)
        val cropRect = computePreviewCropRect(width, height, previewMode)
        var finderRectOnFrame: Rect? = null
        if (finderRect != null) {
            // Relative finder fractions become pixel coordinates of the delivered bitmap;
            // truncation can move an edge by up to one pixel.
            finderRectOnFrame = Rect(
                (finderRect.left * width).toInt(),
                (finderRect.top * height).toInt(),
                (finderRect.right * width).toInt(),
                (finderRect.bottom * height).toInt(),
            )

            // Ensure finder rect is within frame bounds, return otherwise
            if (finderRectOnFrame.left < 0 || finderRectOnFrame.left > width) {
                logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                return
            }
            if (finderRectOnFrame.top < 0 || finderRectOnFrame.top > height) {
                logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                return
            }
            if (finderRectOnFrame.right < 0 || finderRectOnFrame.right > width) {
                logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                return
            }
            if (finderRectOnFrame.bottom < 0 || finderRectOnFrame.bottom > height) {
                logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                return
            }
            if (finderRectOnFrame.width() <= 0 || finderRectOnFrame.height() <= 0) {
                logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                return
            }

            // Polygon points stay relative (0..1), clockwise from top-left, while
            // finderRectOnFrame is in pixels.
            polygonPoints = listOf(
                PointF(finderRect.left, finderRect.top),
                PointF(finderRect.right, finderRect.top),
                PointF(finderRect.right, finderRect.bottom),
                PointF(finderRect.left, finderRect.bottom)
            )
        } else {
            polygonPoints = emptyList()
        }

        // Delivery holds the same lock as add/remove, so handlers cannot be changed during
        // iteration. A slow handler delays registration on other threads.
        synchronized(frameHandlers) {
            for (h in frameHandlers) {
                if (frameNv21 == null) break
                h.processFrame(
                    FrameHandler.Frame(
                        frameNv21!!,
                        frameBitmap!!.width,
                        frameBitmap!!.height,
                        0,
                        finderRectOnFrame,
                        cropRect,
                        0,
                        0,
                        CameraModule.BACK,
                        false
                    )
                )
            }
        }
    }

    /**
     * Returns early once an error is shown, so a failed view never retries until errorShown is
     * reset.
     */
    private suspend fun loadFrameWithRetry(framePath: String) {
        if (errorShown) return
        var frameFile: File = File(framePath)
        // A file that is still being written (missing or empty) is polled up to
        // imageFileReadAttemptLimit times, waiting imageFileReadAttemptDelay between tries.
        // readAttempts is never reset, so the limit counts across the whole view lifetime.
        if (readAttempts < imageFileReadAttemptLimit && !frameFile.isFileReady()) {
            delay(imageFileReadAttemptDelay)
            while (true) {
                logger.w(TAG, "Attempt ${++readAttempts} to re-read frame image file: ${frameFile.absolutePath}")
                frameFile = File(framePath)
                if (readAttempts >= imageFileReadAttemptLimit || frameFile.isFileReady()) {
                    break
                }
                delay(imageFileReadAttemptDelay)
            }
        }

        // After the retries run out, a missing or empty file becomes a permanent error.
        if (!frameFile.exists() || frameFile.length() == 0L) {
            showError("Frame image file (${frameFile.absolutePath}) not found or is of zero length.")
            return
        }

        // The stored length lets the frame loop skip re-decoding until the file size changes.
        lastFrameFileLength = frameFile.length()
        val bitmap = decodeScaledBitmap(frameFile.absolutePath)
        this@GalleroMockCameraView.frameBitmap = bitmap ?: run {
            showError("Failed to decode bitmap from file: ${frameFile.absolutePath}")
            return
        }

        updatePreviewSize(bitmap)
        if (mockConfiguration.showDebugImage) {
            post { showDebugImage(bitmap) }
        }

        // Layout params of sibling views must be changed on the main thread.
        withContext(Dispatchers.Main) {
            updatePreviewLayout()
        }
    }

    private fun loadCapturedImage(): ByteArray? {
        val capturedPath = mockConfiguration.resourceProvider.getCapturedImagePath() ?: return null
        val file = File(capturedPath.toFilePath())
        if (isInvalidFrameImageFile(file)) {
            return null
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null

        // The image is encoded as JPEG at full quality, because picture callbacks receive encoded
        // bytes, not a bitmap.
        return bitmapToJpegByteArrayAdvanced(bitmap, 100)
    }

    /**
     * Updates the finder view parameters and the polygon view layout to the current preview size.
     */
    private fun updatePreviewLayout() {
        updateFinderViewParameters(Size(previewWidth, previewHeight))
        layoutPolygonView(Size(previewWidth, previewHeight))
    }

    private fun layoutPolygonView(previewSize: Size) {
        // The polygon view can be a child of this view or a sibling.
        val polygonView = children.find { it is BasePolygonView }
            ?: (parent as? ViewGroup)?.children?.find { it is BasePolygonView }
            ?: return

        val container: View = this // GalleroMockCameraView as container

        // Determine scale factors based on mapping mode and image vs view orientation
        val scale = when (previewMode) {
            CameraPreviewMode.FIT_IN -> {
                // Fit image into container
                ScaleTypeTransform.getFitScaleWithBufferAspectRatio(
                    container,
                    previewSize
                )
            }
            CameraPreviewMode.FILL_IN -> {
                // Fill container, possibly cropping image
                ScaleTypeTransform.getFillScaleWithBufferAspectRatio(
                    container,
                    previewSize
                )
            }
        }
        val scaleX: Float = scale.first
        val scaleY: Float = scale.second

        val viewWidth = container.measuredWidth
        val viewHeight = container.measuredHeight

        // The polygon overlay is sized to the view scaled by the buffer aspect factors, then
        // centred with translation, so it lines up with the preview image.
        val scaledWidth = viewWidth * scaleX
        val scaledHeight = viewHeight * scaleY

        val lp = polygonView.layoutParams as FrameLayout.LayoutParams
        lp.width = scaledWidth.toInt()
        lp.height = scaledHeight.toInt()
        polygonView.layoutParams = lp

        // Center the view by translating it by half the difference
        polygonView.translationX = (viewWidth - scaledWidth) / 2f
        polygonView.translationY = (viewHeight - scaledHeight) / 2f
    }

    /**
     * Calculates how much of the the preview frame should be used, keep or crop depending on the preview mode.
     */
    private fun computePreviewCropRect(width: Int, height: Int, previewMode: CameraPreviewMode): RectF {
        // In FIT_IN the whole frame is visible, so the full unit rect is returned.
        if (previewMode == CameraPreviewMode.FIT_IN) {
            return RectF(0f, 0f, 1f, 1f)
        }
        val containerWidth = measuredWidth
        val containerHeight = measuredHeight

        val heightScaleFactor = (containerHeight / height.toDouble())
        val widthScaleFactor = (containerWidth / width.toDouble())

        val scaledWidth: Int
        val scaledHeight: Int
        // FILL_IN covers the container, so the larger factor wins. Example: container 1000x1000,
        // frame 2000x1000 gives height factor 1.0 against width factor 0.5, so the scaled frame is
        // 2000x1000 and cropX 500, giving the rect (0.25, 0, 0.75, 1).
        if (heightScaleFactor > widthScaleFactor) {
            scaledWidth = (width * heightScaleFactor).toInt()
            scaledHeight = containerHeight
        } else {
            scaledHeight = (height * widthScaleFactor).toInt()
            scaledWidth = containerWidth
        }
        val cropX = (scaledWidth - containerWidth) / 2
        val cropY = (scaledHeight - containerHeight) / 2

        return RectF(
            clampToUnit(cropX / scaledWidth.toFloat()),
            clampToUnit(cropY / scaledHeight.toFloat()),
            clampToUnit((scaledWidth - cropX) / scaledWidth.toFloat()),
            clampToUnit((scaledHeight - cropY) / scaledHeight.toFloat()),
        )
    }

    private fun updatePreviewSize(bitmap: Bitmap) {
        // A portrait bitmap is taller than wide. In FILL_IN the short side is matched to the view;
        // in FIT_IN the long side is. Example: in FILL_IN a 1000x2000 bitmap with viewHeight 1920
        // gives preview 960x1920.
        val invertedWidthAndHeight = bitmap.width < bitmap.height
        if (previewMode == CameraPreviewMode.FILL_IN) {
            if (invertedWidthAndHeight) {
                // This uses viewWidth and viewHeight from runWhenMeasured; before measuring they
                // are -1, which would give a negative size.
                previewHeight = viewHeight
                previewWidth = bitmap.width * viewHeight / bitmap.height
            } else {
                previewWidth = viewWidth
                previewHeight = bitmap.height * viewWidth / bitmap.width
            }
        } else {
            if (invertedWidthAndHeight) {
                previewWidth = viewWidth
                previewHeight = bitmap.height * viewWidth / bitmap.width
            } else {
                previewHeight = viewHeight
                previewWidth = bitmap.width * viewHeight / bitmap.height
            }
        }
    }

    private fun showDebugImage(bitmap: Bitmap) {
        with(binding.imageView) {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = previewWidth
                height = previewHeight
            }
            setImageBitmap(bitmap)
        }
    }

    private fun decodeScaledBitmap(path: String): Bitmap? {
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        // Frames larger than 1920 on their longest side are shrunk, which limits NV21 conversion
        // cost. Example: 4000x3000 becomes 1920x1440.
        return downscaleBitmap(bitmap, 1920)
    }

    private fun String.toFilePath(): String {
        val uri = Uri.parse(this)
        // Other schemes, such as content, are returned unchanged and would then be treated as
        // plain file paths.
        return if (uri.scheme == "file") uri.path.orEmpty() else this
    }

    private fun File.isFileReady(): Boolean {
        return exists() && length() > 0
    }

    fun downscaleBitmap(bitmap: Bitmap, maxImageSideSize: Int = 1920): Bitmap {
        val matrix = Matrix()
        val width = bitmap.width
        val height = bitmap.height
        if (width <= maxImageSideSize && height <= maxImageSideSize) {
            return bitmap
        }
        if (width > maxImageSideSize || height > maxImageSideSize) {
            // One factor for both axes keeps the aspect ratio, based on the longer side.
            val scaleFactor = maxImageSideSize.toFloat() / if (width > height) width else height
            matrix.postScale(scaleFactor, scaleFactor)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    @Throws(CancellationException::class)
    private fun CoroutineScope.throwIfErrorShown() {
        if (errorShown) {
            throw CancellationException("Cancelled due to error shown.")
        }
    }

    private fun openAllFilesAccessSettings(view: View) {
        try {
            val uri = Uri.parse("package:${context.packageName}")
            // Opens the per-app settings page; if that fails, falls back to the general
            // all-files-access list.
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
            context.startActivity(intent)
        } catch (_: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            context.startActivity(intent)
        }
    }

    private fun runWithStoragePermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later, reading arbitrary file paths needs all-files access; without it, a
            // button opens the settings screen and the start is dropped until the next start call.
            if (!Environment.isExternalStorageManager()) {
                binding.permissionButton.isVisible = true
                binding.permissionButton.setOnClickListener {
                    openAllFilesAccessSettings(it)
                }
                return
            } else {
                binding.permissionButton.isVisible = false
                action()
            }
        } else {
            action()
        }
    }

    fun bitmapToJpegByteArrayAdvanced(bitmap: Bitmap, quality: Int = 100): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bufferedOutputStream = BufferedOutputStream(byteArrayOutputStream)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bufferedOutputStream)
        bufferedOutputStream.flush()
        bufferedOutputStream.close()
        return byteArrayOutputStream.toByteArray()
    }

// =================== HELPER FUNCTIONS ===================
    
    /**
     * Starts frame processing once storage access is granted and the view is measured,
     * and hides the finder and polygon views if configured.
     */
    private fun startCamera() {
        // Before Android R the action runs right away, without the all-files access check.
        runWithStoragePermission {
            if (errorShown) {
                return@runWithStoragePermission
            }
            // Frame processing waits for a non-zero measured size, because the preview and crop
            // math divides by the view dimensions.
            runWhenMeasured { startFrameProcessing() }
            hideFinderView()
            hidePolygonView()
        }
    }

    private fun scheduleCameraStart() {
        cameraStartJob?.cancel()
        // Cancelling the earlier job first means repeated starts (attach, resume, restart)
        // collapse into one start after CAMERA_START_DELAY_MS.
        cameraStartJob = viewLifecycleScope?.launch {
            delay(CAMERA_START_DELAY_MS)
            ensureActive()
            startCamera()
        }
    }

    private fun startFrameProcessing() {
        debugImageJob?.cancel()
        // Cyan fills any area the debug image does not cover, which makes layout mismatches
        // visible.
        binding.imageView.setBackgroundColor(Color.CYAN)
        binding.imageView.scaleType = ImageView.ScaleType.FIT_XY
        if (errorShown) {
            return
        }
        binding.imageView.isVisible = mockConfiguration.showDebugImage
        debugImageJob = viewLifecycleScope?.launch {
            suspend fun loadFrame() {
                withContext(Dispatchers.IO) {
                    // The path is read again on every pass, so the resource provider can switch
                    // images while the loop runs.
                    val framePath = mockConfiguration.resourceProvider.getFrameImagePath().toFilePath()
                    if (framePath.isEmpty()) {
                        showError("Frame image path is empty. Please set a valid path in the configuration.")
                        return@withContext
                    }
                    val frameFile = File(framePath)
                    if (readAttempts >= imageFileReadAttemptLimit && isInvalidFrameImageFile(frameFile)) {
                        return@withContext
                    }
                    // The file is decoded only the first time, or when forceImageUploadOnSamePath
                    // is set and the file length changed. A rewrite that keeps the same length is
                    // not picked up.
                    if (lastFrameFileLength == 0L
                        || hasFrameChanged(framePath)
                    ) {
                        loadFrameWithRetry(framePath)
                    }
                }
            }

            ensureActive()
            // throwIfErrorShown cancels the coroutine by throwing CancellationException, so the
            // loop ends quietly instead of crashing.
            throwIfErrorShown()

            loadFrame()

            // Each pass checks for cancellation and errors, delivers the cached bitmap, waits
            // delayBetweenFramesMs, then reloads if the file changed. If frameBitmap is null,
            // nothing is delivered but the delay still applies.
            while (true) {
                ensureActive()
                throwIfErrorShown()
                withContext(Dispatchers.Default) {
                    frameBitmap?.let { deliverFrame(it) }
                    delay(delayBetweenFramesMs)
                }
                ensureActive()
                throwIfErrorShown()
                loadFrame()
            }
        }
    }


// =================== FINDER VIEW MANAGEMENT ===================
    
    /**
     * Hides the finder view if configured to do so.
     * Only attempts to hide the finder once per view.
     */
    private fun hideFinderView() {
        // Only direct siblings are searched, and the hide happens once per view instance.
        if (mockConfiguration.tryHideFinderView && !finderViewHidden) {
            (parent as? ViewGroup)?.children?.find { it is IFinderView }?.let { finder ->
                finder.visibility = View.GONE
                finderViewHidden = true
            }
        }
    }

    /**
     * Hides the polygon view if configured to do so.
     * Only attempts to hide the polygon view once per view.
     */
    private fun hidePolygonView() {
        if (mockConfiguration.tryHidePolygonView && !polygonViewHidden) {
            (parent as? ViewGroup)?.children?.find { it is BasePolygonView }?.let { poly ->
                poly.visibility = View.GONE
                polygonViewHidden = true
            }
        }
    }

    /**
     * Updates the finder view parameters to match the actual preview size
     * This allows the finder to align with the actual preview content
     * @param previewSize The size of the preview frame
     */
    private fun updateFinderViewParameters(previewSize: Size) {
        // Ensure the finder view is properly aligned with the preview size
        if (this.parent != null) {
            this.finderView?.setCameraParameters(
                previewSize.width, previewSize.height, previewMode
            )
        }
    }

    /**
     * Calculates how much of the finder overlay should be used, remove overlay padding, and map the finder to the
     * preview mode.
     */
    private fun computeFinderCropRect(width: Int, height: Int, previewMode: CameraPreviewMode): RectF? {
        // Use the predefined finderViewId
        if (this.parent == null) return null

        // Finder cropping works only with a FinderOverlayView; any other IFinderView means no
        // finder rect is used.
        val finderView = this.finderView as? FinderOverlayView
        finderView ?: return null

        // Check if finder view is visible
        if (finderView.visibility != View.VISIBLE) return null

        // The measured size of the finder's parent stands in for the visible buffer area, so the
        // finder and this view are expected to share the same parent bounds.
        val parentView = finderView.parent as ViewGroup
        val bufferWidth = parentView.measuredWidth
        val bufferHeight = parentView.measuredHeight

        // Get the finder view's rectangle
        val outRect = Rect()
        finderView.getDrawingRect(outRect)
        // The drawing rect starts in the finder's own coordinates; the offset moves it into the
        // parent's space, the same space the crop offsets use.
        parentView.offsetDescendantRectToMyCoords(finderView, outRect)

        // Overlay paddings are removed so only the inner finder hole is mapped onto the frame.
        val finderRect = Rect(
            outRect.left + finderView.overlayLeftPadding,
            outRect.top + finderView.overlayTopPadding,
            outRect.right - finderView.overlayRightPadding,
            outRect.bottom - finderView.overlayBottomPadding
        )

        val heightScaleFactor = (bufferHeight / height.toDouble())
        val widthScaleFactor = (bufferWidth / width.toDouble())

        val scaledWidth: Int
        val scaledHeight: Int
        // FILL_IN scales by the larger factor so the frame covers the parent and overflows one
        // side; FIT_IN by the smaller so it fits inside. Example: parent 1080x1920, frame
        // 1920x1080 gives height factor 1.78 and width factor 0.5625; FILL_IN takes the height
        // branch, 3413x1920, so cropX is (3413-1080)/2 = 1166.
        if (if (previewMode == CameraPreviewMode.FILL_IN) heightScaleFactor <= widthScaleFactor else heightScaleFactor > widthScaleFactor) {
            scaledHeight = (height * widthScaleFactor).toInt()
            scaledWidth = bufferWidth
        } else {
            scaledWidth = (width * heightScaleFactor).toInt()
            scaledHeight = bufferHeight
        }

        // Half the overflow on each side, because the scaled frame is centred on the parent. In
        // FIT_IN the value is negative or zero, which shifts finder coordinates into the
        // letterboxed frame.
        val cropX = (scaledWidth - bufferWidth) / 2
        val cropY = (scaledHeight - bufferHeight) / 2

        // Finder edges are turned into 0..1 fractions of the scaled frame; clamping keeps a finder
        // that reaches past the frame inside the unit square.
        return RectF(
            clampToUnit((cropX + finderRect.left).toFloat() / scaledWidth),
            clampToUnit((cropY + finderRect.top).toFloat() / scaledHeight),
            clampToUnit((cropX + finderRect.right).toFloat() / scaledWidth),
            clampToUnit((cropY + finderRect.bottom).toFloat() / scaledHeight)
        )
    }

    private fun clampToUnit(rectCoordinates: Float): Float {
        return if (rectCoordinates < 0) 0f else if (rectCoordinates > 1) 1f else rectCoordinates
    }

    /**
     * Help function to calculate inSampleSize value which can be used in order to reduce size of the displaying image
     *
     * @param options   options
     * @param reqWidth
     * @param reqHeight
     * @return inSampleSize value
     * @throws IllegalStateException for invalid <code>reqWidth</code> or <code>reqHeight</code>
     */
    @Throws(IllegalStateException::class)
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // A zero or negative target would loop without end or make no sense, so it is rejected.
        if (reqWidth <= 0 || reqHeight <= 0) {
            throw IllegalStateException("GalleroMockCameraView invalid target width or height: ${reqWidth}x${reqHeight}")
        }
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Doubles while half the size still covers the target, giving the largest power of two
            // that keeps both sides at or above the request. Example: 4000x3000 with a 1000x1000
            // target gives 2 and then 4, since 1500/4 is below 1000.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    companion object {
        const val ORIENTATION_LANDSCAPE = 0
        const val ORIENTATION_PORTRAIT = 90
        const val TAG = "GalleroMockCameraView"

        /**
         * Delay after camera start call for mock view in ms.
         */
        const val CAMERA_START_DELAY_MS = 400L
    }
}
