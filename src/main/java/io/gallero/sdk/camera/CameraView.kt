/*
 * Shows the camera preview and adds touch and automatic focus, zoom control, and delivery of
 * preview frames to FrameHandlers on top of the base camera view. Focus requests go through
 * performAutoFocus. It writes focus areas into the camera parameters and arms a timeout that falls
 * back to continuous focus, and the asynchronous onAutoFocus result is posted back to the UI
 * thread to color the focus square. The zoom setters, the pinch detector and startPreviewSync each
 * turn a level, factor or ratio into a camera zoom step. Frames enter
 * FrameDispatcher.onPreviewFrame, which queues work on one background thread that computes
 * rotation, finder and crop rectangles, runs the handlers in order and hands the buffer back.
 * Several methods cast cameraHost to CameraHost, so the host must be of that type.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.commonsware.cwac.camera.a
import io.gallero.sdk.exceptions.camera.CameraParametersException
import io.gallero.sdk.scanbotsdkcamera.PictureTransaction
import io.gallero.sdk.scanbotsdkcamera.ZoomTransaction
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.FinderOverlayView
import io.gallero.sdk.ui.camera.util.CameraImageUtils
import io.gallero.sdk.ui.camera.util.PreviewImageUtil
import io.gallero.sdk.ui.camera.util.ScaleTypeTransform
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.snap.Utils
import java.util.LinkedHashSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Camera preview view that handles focus, zoom and dispatching of preview frames to frame handlers.
 */
class CameraView(context: Context) : com.commonsware.cwac.camera.a(context) {

    companion object {
        /**
         * Delay before mRunContinuousFocus fires once performAutoFocus starts a run; an
         * onAutoFocus result that arrives first removes it, so continuous focus takes over only
         * when the camera gives no answer in time.
         */
        internal const val AUTOFOCUS_TIMEOUT_MS = 5000
        /**
         * Minimum gap after a successful focus before performAutoFocus starts another; e.g.
         * success at 10000 ms and a tap at 12000 ms gives 2000 < 3000, so the tap only fires the
         * completion callback.
         */
        internal const val AUTOFOCUS_MIN_INTERVAL_MS = 3000
        internal const val FOCUS_RETRY_DELAY_MS = 1000
        /**
         * Wait after startPreviewSync before switching the camera to continuous focus.
         */
        internal const val DEFAULT_DELAY_MS = 1000

        /**
         * Half the side of a focus square: view pixels around a touch in focusOnTouch, but
         * camera-area units around the center in the default branch of areas.
         */
        internal const val FINDER_HALF_SIZE_PX = 75

        /**
         * Weight given to every Camera.Area built here; 1000 is the top of the weight range the
         * camera accepts for areas.
         */
        internal const val MAX_AREA_WEIGHT = 1000
        /**
         * Camera focus and metering areas use a -1000..1000 grid over the preview, and
         * toCameraCoordinate maps fractions onto it.
         */
        internal const val MIN_AREA_COORDINATE = -1000
        internal const val MAX_AREA_COORDINATE = 1000

        /**
         * Scene mode chosen in configureCaptureParameters when the device lists it.
         */
        internal const val SCENE_MODE_TEXT = "text"
        internal const val PREVIEW_MODE_DEFAULT = 1
    }

    /**
     * Never null, because the setter replaces null with the no-op NULL instance, so it can be
     * invoked without checks.
     */
    private var autofocusCallback: AutofocusCallback = AutofocusCallback.NULL
    private var cameraOpenCallback: CameraOpenCallback = CameraOpenCallback.NULL

    /**
     * Absolute zoom factor such as 2.0 for 2x; -1 means no value was given, and applyAbsoluteZoom
     * then leaves the zoom alone.
     */
    private var absoluteZoomLevel = -1f

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view; it carries the autofocus timeout.
     */
    private val handler = Handler()
    /**
     * Set by onResume and cleared by onPause; startPreview, startPreviewSync and stopPreview do
     * nothing while it is false.
     */
    private var previewRunning = false
    /**
     * Stored in onCameraOpen; the zoom and shutter-sound tasks check it for null and skip their
     * work until a camera is open.
     */
    private var camera: Camera? = null

    /**
     * Touch focus square in view pixels; when set, it wins over focusPoints in areas and is drawn
     * in dispatchDraw.
     */
    private var focusRect: Rect? = null
    /**
     * Read by areas as fractions of the preview, since its bounding box starts at left and top 1
     * and right and bottom 0.
     */
    private var focusPoints: List<PointF> = emptyList()
    /**
     * Time of the last successful focus; it is 0 after a failure, so the next request is not held
     * back by the interval.
     */
    private var lastAutoFocusTime: Long = 0
    /**
     * True from the start of performAutoFocus until the result or a cancel; it makes
     * isAutoFocusAvailable report false, so overlapping runs are refused.
     */
    private var autoFocusActive = false
    private var touchFocusEnabled = true

    private val focusPaint: Paint = Paint()

    /**
     * Receives the preview frames; its own lock also guards the setPreviewCallback call in
     * onPause.
     */
    private val previewBuffer = FrameDispatcher()
    private val logger: Logger = LoggerProvider.getLogger()

    /**
     * Zoom as a fraction of the camera's maxZoom step, 0..1; -1 means no value was given.
     */
    private var opticalZoomLevel = -1f
    /**
     * Bounds, as fractions of maxZoom, used by pinch zoom and by the clamping in
     * setOpticalZoomRange.
     */
    private var zoomRange: ZoomRange = ZoomRange()
    private var pinchZoomDetector: ScaleGestureDetector? = null
    /**
     * Atomic because onTouchEvent reads it while usePinchToZoom writes it.
     */
    private val pinchToZoomEnabled = AtomicBoolean(true)

    /**
     * Pixel thresholds copied into every Frame handed to the handlers.
     */
    private val finderInnerThreshold = context.resources.getDimensionPixelSize(io.gallero.sdk.base.R.dimen.default_finder_inner_threshold)
    private val finderOuterThreshold = context.resources.getDimensionPixelSize(io.gallero.sdk.base.R.dimen.default_finder_outer_threshold)

    /**
     * Id of the finder view, searched for in ancestor layouts; -1 turns finder lookup off.
     */
    private var finderViewId = -1
    private var pendingRefresh = false

    /**
     * Builds one focus and metering area in the camera grid. In order of priority it uses the
     * touch rectangle, then the focus points, then a default square at the center.
     */
    private val areas: List<Camera.Area>
        get() {
            val rect = focusRect
            if (rect != null) {
                // View pixels become fractions of the view size and then camera units; e.g.
                // rect.left 405 in a 1080 px view is 0.375, which gives -250.
                val left = toCameraCoordinate(rect.left.toFloat() / width)
                val top = toCameraCoordinate(rect.top.toFloat() / height)
                val right = toCameraCoordinate(rect.right.toFloat() / width)
                val bottom = toCameraCoordinate(rect.bottom.toFloat() / height)
                return listOf(Camera.Area(Rect(left, top, right, bottom), MAX_AREA_WEIGHT))

            } else if (focusPoints.isNotEmpty()) {
                // Starts inverted, so the first point in the 0..1 range sets the bounding box.
                var left = 1f
                var top = 1f
                var right = 0f
                var bottom = 0f
                focusPoints.forEach {
                    left = min(it.x, left)
                    right = max(it.x, right)
                    top = min(it.y, top)
                    bottom = max(it.y, bottom)
                }

                // The area spans 0.15 of the preview horizontally around this value and covers the
                // full vertical span of the points.
                val center = (right - left)/2
                val l = toCameraCoordinate(center - 0.075f)
                val t = toCameraCoordinate(top)
                val r = toCameraCoordinate(center + 0.075f)
                val b = toCameraCoordinate(bottom)

                return listOf(Camera.Area(Rect(l, t, r, b), MAX_AREA_WEIGHT))

            } else {
                // Fixed square from -75 to 75 camera units, in the middle of the -1000..1000 grid.
                val left = -FINDER_HALF_SIZE_PX
                val top = -FINDER_HALF_SIZE_PX
                val right = FINDER_HALF_SIZE_PX
                val bottom = FINDER_HALF_SIZE_PX
                return listOf(Camera.Area(Rect(left, top, right, bottom), MAX_AREA_WEIGHT))
            }
        }

    /**
     * Notified after each focus attempt ends, and also when performAutoFocus declines to start
     * one.
     */
    interface AutofocusCallback {

        fun onAutoFocusCompleted()

        companion object {
            // Shared no-op implementation used when no callback is set.
            val NULL: AutofocusCallback = object : AutofocusCallback {
                override fun onAutoFocusCompleted() {}
            }
        }
    }

    init {
        // White is the idle color; updateFocusIndicator treats any other color as a result already
        // on screen.
        focusPaint.color = resources.getColor(android.R.color.white)
        focusPaint.style = Paint.Style.STROKE
        focusPaint.strokeWidth = resources.getDimension(io.gallero.sdk.base.R.dimen.touch_focus_polygon_width)
        focusPaint.isAntiAlias = true
    }

    /**
     * Requires cameraHost to be a CameraHost; any other host type makes the cast throw.
     */
    fun addPictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        (cameraHost as CameraHost).addPictureCallback(pictureCallback)
    }

    /**
     * Triggers auto-focus using the current focus areas.
     */
    @Suppress("DEPRECATION")
    override fun autoFocus() {
        // Posted so the focus start runs on the UI thread, where focusRect and autoFocusActive are
        // also changed.
        logger.logMethod()
        this@CameraView.post { performAutoFocus() }
    }

    @Suppress("DEPRECATION")
    override fun cancelAutoFocus() {
        logger.logMethod()
        a.v.post(a.a(this@CameraView))
        // Clearing the flag makes a late onAutoFocus result skip the indicator and the super call,
        // and removing mRunContinuousFocus from handler stops the pending timeout.
        autoFocusActive = false
        handler.removeCallbacks(mRunContinuousFocus)
        // Turns an idle white square red and lets it fade, or hides a square that already shows a
        // result; it is posted so it runs on the UI thread.
        post { updateFocusIndicator(false) }
    }

    @Suppress("DEPRECATION")
    fun continuousFocus() {
        // The cancel below stops any running focus run and its timeout before the mode switch.
        logger.logMethod()
        // cancel the current try
        cancelAutoFocus()
        // Reads, changes and writes back the whole parameter set; a RuntimeException from the
        // camera is only logged, and the focus mode then stays as it was.
        try {
            val params = cameraParameters
            Utils.enableContinuousFocus(params)
            cameraParameters = params
        } catch (e: RuntimeException) {
            logger.logException(e)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the square sits above the preview; once the indicator has
        // faded, its paint alpha is 0.
        focusRect?.let { rect ->
            canvas.drawRect(rect, focusPaint)
        }
    }

    /**
     * Exposes the dispatcher so callers can attach and look up FrameHandlers.
     */
    fun getPreviewBuffer(): PreviewBuffer = previewBuffer

    override fun isAutoFocusAvailable(): Boolean {
        logger.logMethod()
        // Reports false while a run started here is active, which blocks touch focus and makes
        // performAutoFocus only fire the callback.
        return super.isAutoFocusAvailable() && !autoFocusActive
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Creates the pinch detector if pinch zoom is enabled and no detector exists yet.
        updatePinchZoomDetector()
    }

    override fun onAutoFocus(success: Boolean, camera: Camera) {
        logger.logMethod()

        // callback coming from a second thread -> move to main thread
        this@CameraView.post {
            // Only a run still marked active updates the indicator and reaches super; after
            // cancelAutoFocus the result only sets the timestamp and fires the callback.
            if (autoFocusActive) {
                updateFocusIndicator(success)

                // remove the pending focus timeout
                handler.removeCallbacks(mRunContinuousFocus)
                autoFocusActive = false
                super.onAutoFocus(success, camera)
            }
            // A success starts the minimum interval, and a failure resets the time to 0 so the
            // user can retry at once.
            lastAutoFocusTime = if (success) {
                java.lang.System.currentTimeMillis()
            } else {
                0
            }

            // Fired for every result, whether the run was still active or not.
            autofocusCallback.onAutoFocusCompleted()
        }

    }

    /**
     * The camera is kept for zoom and shutter calls, and the open callback is posted so listeners
     * run on the UI thread.
     */
    override fun onCameraOpen(camera: Camera) {
        logger.logMethod()
        super.onCameraOpen(camera)
        this.camera = camera

        this@CameraView.post {
            cameraOpenCallback.onCameraOpened()
        }
    }

    override fun onDetachedFromWindow() {
        logger.logMethod()
        super.onDetachedFromWindow()
        // The executor shuts down here; configureBuffers creates a new one when the preview starts
        // again.
        previewBuffer.shutdownExecutor()
    }

    override fun onPause() {
        logger.logMethod()
        // Drops a pending continuous-focus task that was posted on the view.
        removeCallbacks(mRunContinuousFocus)
        super.onPause()
        previewRunning = false
        // The callback is cleared under the dispatcher's lock, the same lock its synchronized
        // methods onPreviewFrame and configureBuffers hold.
        synchronized(previewBuffer) { setPreviewCallback(null) }
    }

    override fun onResume() {
        logger.logMethod()
        super.onResume()
        // Allows startPreview, startPreviewSync and stopPreview to act again.
        previewRunning = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Two or more pointers go to the pinch detector and stop any focus run. A single
        // ACTION_DOWN starts touch focus only when focus is available and enabled, and all other
        // events fall through to the base view.
        if (pinchToZoomEnabled.get() && event.pointerCount > 1) {
            cancelAutoFocus()
            pinchZoomDetector?.onTouchEvent(event)
            return true
        } else if (event.action == MotionEvent.ACTION_DOWN &&
                isAutoFocusAvailable() &&
                touchFocusEnabled &&
                event.pointerCount == 1) {
            focusOnTouch(event)
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }

    private fun focusOnTouch(event: MotionEvent) {
        // Setting white also restores alpha to 255 after an earlier fade and marks the square as
        // idle for updateFocusIndicator.
        focusPaint.color = resources.getColor(android.R.color.white)

        val x = event.x
        val y = event.y

        // A 150 px square centered on the touch; e.g. a tap at (540, 960) gives (465, 885, 615,
        // 1035), which areas converts to camera units.
        focusRect = Rect(
                (x - FINDER_HALF_SIZE_PX).toInt(),
                (y - FINDER_HALF_SIZE_PX).toInt(),
                (x + FINDER_HALF_SIZE_PX).toInt(),
                (y + FINDER_HALF_SIZE_PX).toInt())

        invalidate()

        autoFocus()
    }

    fun removePictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        (cameraHost as CameraHost).removePictureCallback(pictureCallback)
    }

    /**
     * Sets the zoom as an absolute zoom factor.
     */
    fun setAbsoluteZoomValue(value: Float) {
        // Stored first so startPreviewSync can reapply it; the live change is posted and is
        // skipped when the view has no handler or no camera is open.
        absoluteZoomLevel = value

        getHandler()?.post {
            val cam = camera
            if (cam != null) {
                try {
                    val parameters = cam.parameters
                    // Zoom ratios are in hundredths (100 is 1x) and indexed by zoom step, so
                    // integer division turns min and max into whole factors; e.g. 450 gives 4.
                    val zoomRatios = parameters.zoomRatios
                    val currentZoomRatio = zoomRatios[parameters.zoom]
                    val max = zoomRatios[parameters.maxZoom]/100
                    val min = zoomRatios[0]/100
                    // The requested factor is scaled to hundredths so it can be compared with the
                    // ratios.
                    val newZoom = findZoomStep(min, max, parameters, zoomRatios, absoluteZoomLevel*100)

                    // Smooth zoom starts when supported, or else the step is written into this
                    // local parameters object; the zoomTo transaction then runs with a completion
                    // that passes cam.parameters to setCameraParametersSync.
                    if (currentZoomRatio == null || newZoom != currentZoomRatio) {
                        if (parameters.isZoomSupported) {
                            if (parameters.isSmoothZoomSupported) {
                                cam.startSmoothZoom(newZoom)
                            } else {
                                parameters.zoom = newZoom
                            }

                            val zoomTransaction: ZoomTransaction = this@CameraView.zoomTo(newZoom)
                            zoomTransaction.onComplete = Runnable { setCameraParametersSync(cam.parameters) }
                            zoomTransaction.go()
                        }
                    }
                } catch (e: RuntimeException) {
                    // Errors from reading parameters, and indexes outside zoomRatios, are only
                    // logged.
                    logger.e("Camera", "getCameraParameters(). Could not work with camera parameters.")
                }

            }
        }

    }

    fun setAutoFocusOnTouch(autoFocus: Boolean) {
        touchFocusEnabled = autoFocus
    }

    fun setAutofocusCallback(autofocusCallback: AutofocusCallback?) {
        logger.logMethod()
        this.autofocusCallback = autofocusCallback ?: AutofocusCallback.NULL
    }

    fun setCameraModule(cameraModule: CameraModule) {
        (cameraHost as CameraHost).cameraModule = cameraModule
    }

    fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback?) {
        logger.logMethod()

        this.cameraOpenCallback = cameraOpenCallback ?: CameraOpenCallback.NULL
    }

    fun setCaptureCallback(captureCallback: CaptureCallback) {
        logger.logMethod()
        (cameraHost as CameraHost).setShutterCallback(Camera.ShutterCallback { captureCallback.onImageCaptured() })
    }

    fun setFinderViewId(finderViewId: Int) {
        // Read by layoutFinderView when the preview starts and by computeFinderRect for each
        // frame.
        this.finderViewId = finderViewId
    }

    fun setNormalizedZoomValue(value: Float) {
        // The normalized value is a fraction of the camera's maxZoom step.
        setOpticalZoomLevel(value)
    }

    @Deprecated("use setNormalizedZoomValue instead")
    fun setOpticalZoomLevel(value: Float) {
        // Stored for reapplication in startPreviewSync; e.g. maxZoom 60 and a value of 0.5 give
        // step 30, truncated toward zero.
        opticalZoomLevel = value

        getHandler()?.post {
            val cam = camera
            if (cam != null) {
                try {
                    val parameters = cam.parameters
                    val currentZoom = parameters.zoom
                    val newZoom = (parameters.maxZoom * opticalZoomLevel).toInt()

                    // Only a changed step starts a zoom transaction, whose completion writes the
                    // camera's parameters through setCameraParametersSync.
                    if (newZoom != currentZoom) {
                        val zoomTransaction: ZoomTransaction = this@CameraView.zoomTo(newZoom)
                        zoomTransaction.onComplete = Runnable { setCameraParametersSync(cam.parameters) }
                        zoomTransaction.go()
                    }
                } catch (e: RuntimeException) {
                    logger.e("Camera", "getCameraParameters(). Could not work with camera parameters.")
                }

            }
        }
    }

    fun setOpticalZoomRange(range: ZoomRange) {
        // Clamps the current level into the new range through the setter, so the camera zooms when
        // needed; a level still at -1 lies below any non-negative minimum and is raised to it.
        zoomRange = range
        if (opticalZoomLevel < zoomRange.minZoomRatio) setOpticalZoomLevel(zoomRange.minZoomRatio)
        if (opticalZoomLevel > zoomRange.maxZoomRatio) setOpticalZoomLevel(zoomRange.maxZoomRatio)
    }

    fun setShutterSound(enabled: Boolean) {
        logger.logMethod()
        getHandler()?.post {
            // Camera info is read for id 0, and the sound setting is applied only when that info
            // allows disabling the shutter sound.
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(0, info)
            val cam = camera
            if (cam != null && info.canDisableShutterSound) {
                try {
                    cam.enableShutterSound(enabled)
                } catch (e: RuntimeException) {
                    Log.e("CameraView", "Could not work with camera?", e)
                }

            }
        }
    }

    @Suppress("DEPRECATION")
    override fun startPreview() {
        logger.logMethod()

        // Does nothing while paused or before camera parameters exist.
        if (previewRunning && cameraParameters != null) {
            a.v.post(a.j(this@CameraView))
        }
    }

    override fun startPreviewSync() {
        logger.logMethod()
        if (previewRunning) {
            // Each start clears the touch focus state, so an earlier square is neither drawn nor
            // used for areas.
            focusPoints = emptyList()
            focusRect = null
            autoFocusActive = false

            cameraParameters?.also { params ->
                try {
                    // Order: picture settings, focus areas (now the default center square), the
                    // stored zoom levels, then one write to the camera; the buffers are then sized
                    // from the preview size.
                    configureCaptureParameters(params)
                    applyFocusAreas(params)
                    applyOpticalZoom(params)
                    applyAbsoluteZoom(params)
                    setCameraParametersSync(params)

                    this.previewSize?.let {
                        previewBuffer.configureBuffers(it.width, it.height)

                        // Overlay layout changes views, so it is posted to the UI thread.
                        this@CameraView.post {
                            layoutFinderView(it)
                            layoutPolygonView(Size(it.width, it.height))
                        }
                    }
                } catch (e: CameraParametersException) {
                    // A parameter failure is only logged, so super.startPreviewSync still runs
                    // with whatever was applied.
                    logger.logException(e)
                }

                super.startPreviewSync()
            }
            // schedule continuous focus after the preview has started
            postDelayed(mRunContinuousFocus, DEFAULT_DELAY_MS.toLong())
        }
    }

    @Suppress("DEPRECATION")
    override fun stopPreview() {
        logger.logMethod()
        // Gated like startPreview, so a paused view does not act.
        if (previewRunning) {
            a.v.post(a.m(this@CameraView))
        }
    }

    /**
     * Synchronized on the view, so concurrent callers of this method run one after another.
     */
    @Synchronized
    override fun takePicture(xact: PictureTransaction) {
        logger.logMethod()
        super.takePicture(xact)
    }

    fun usePinchToZoom(value: Boolean) {
        // The detector is dropped when pinch zoom is disabled and created lazily when it is
        // enabled.
        pinchToZoomEnabled.set(value)
        updatePinchZoomDetector()
    }

    private fun applyAbsoluteZoom(cameraParams: Camera.Parameters) {
        // Used by startPreviewSync; does nothing when no factor was given or no camera is open.
        if (absoluteZoomLevel != (-1).toFloat()) {
            camera?.let { cam ->
                try {
                    val zoomRatios = cameraParams.zoomRatios
                    val currentZoom = zoomRatios[cameraParams.zoom]
                    val max = zoomRatios[cameraParams.maxZoom]/100
                    val min = zoomRatios[0]/100
                    val newZoom = findZoomStep(min, max, cameraParams, zoomRatios, absoluteZoomLevel*100)

                    // applyZoom either starts smooth zoom or writes the step into cameraParams,
                    // which startPreviewSync then applies.
                    applyZoom(newZoom, currentZoom, cameraParams, cam)
                } catch (e: RuntimeException) {
                    logger.e("Camera", "getCameraParameters(). Could not work with camera parameters.")
                }

            }
        }
    }

    private fun applyOpticalZoom(cameraParams: Camera.Parameters) {
        if (opticalZoomLevel != (-1).toFloat()) {
            camera?.let { cam ->
                val currentZoom = cameraParams.zoom
                // The fraction times maxZoom, truncated; e.g. 0.25 of 40 is step 10.
                val newZoom = (cameraParams.maxZoom * opticalZoomLevel).toInt()

                applyZoom(newZoom, currentZoom, cameraParams, cam)
            }
        }
    }

    private fun applyZoom(newZoom: Int, currentZoom: Int?, cameraParams: Camera.Parameters, cam: Camera) {
        // Nothing happens when the step is unchanged or zoom is unsupported; with smooth zoom the
        // camera moves on its own and cameraParams keeps the old step.
        if ((currentZoom == null || newZoom != currentZoom) && cameraParams.isZoomSupported) {
            if (cameraParams.isSmoothZoomSupported) {
                cam.startSmoothZoom(newZoom)
                return
            }
            cameraParams.zoom = newZoom
        }
    }

    private fun applyFocusAreas(cameraParams: Camera.Parameters) {
        // Areas are set only when the device accepts at least one, and focus and metering get the
        // same single area.
        if (cameraParams.maxNumFocusAreas > 0) {
            cameraParams.focusAreas = areas
        }

        if (cameraParams.maxNumMeteringAreas > 0) {
            cameraParams.meteringAreas = areas
        }
    }

    /**
     * Returns the visible part of the preview as fractions of the scaled preview. FIT_IN shows it
     * whole; otherwise it is scaled by the larger factor to cover the view and the overflow is
     * split evenly. E.g. preview 1080x1440 in a 1080x1920 view: heightScale 1.333 > 1, scaled
     * 1440x1920, offsetX 180, so left 0.125, right 0.875, top 0, bottom 1.
     */
    private fun computePreviewCropRect(previewWidth: Int, previewHeight: Int, previewMode: CameraPreviewMode): RectF {
        if (previewMode == CameraPreviewMode.FIT_IN) {
            return RectF(0f, 0f, 1f, 1f)
        }

        val containerWidth = measuredWidth
        val containerHeight = measuredHeight

        val heightScale = containerHeight / previewHeight.toDouble()
        val widthScale = containerWidth / previewWidth.toDouble()

        val scaledWidth: Int
        val scaledHeight: Int
        if (heightScale > widthScale) {
            scaledWidth = (previewWidth * heightScale).toInt()
            scaledHeight = containerHeight
        } else {
            scaledHeight = (previewHeight * widthScale).toInt()
            scaledWidth = containerWidth
        }

        val offsetX = (scaledWidth - containerWidth) / 2
        val offsetY = (scaledHeight - containerHeight) / 2

        val top = (offsetY / scaledHeight.toFloat()).coerceIn(0f, 1f)
        val left = (offsetX / scaledWidth.toFloat()).coerceIn(0f, 1f)
        val bottom = ((scaledHeight - offsetY) / scaledHeight.toFloat()).coerceIn(0f, 1f)
        val right = ((scaledWidth - offsetX) / scaledWidth.toFloat()).coerceIn(0f, 1f)

        return RectF(left, top, right, bottom)
    }

    /**
     * Maps the finder's inner rectangle, in the grandparent's coordinates, to fractions of the
     * scaled preview. It returns null without a grandparent ViewGroup, without a finder id, or
     * when the finder is missing or not visible.
     */
    private fun computeFinderRect(previewWidth: Int, previewHeight: Int, previewMode: CameraPreviewMode): RectF? {
        if (parent != null && parent.parent != null) {
            val parentLayout = parent.parent as? ViewGroup ?: return null
            if (finderViewId == -1) {
                return null
            }

            val finderView = parentLayout.findViewById<View>(finderViewId)
            if (finderView != null && finderView.visibility == View.VISIBLE) {
                val containerWidth = parentLayout.measuredWidth
                val containerHeight = parentLayout.measuredHeight

                val drawingRect = Rect()
                finderView.getDrawingRect(drawingRect)
                // The drawing rect is in the finder's own coordinates, and offsetting it converts
                // it into the container's coordinates so it can be compared with the container
                // size.
                parentLayout.offsetDescendantRectToMyCoords(finderView, drawingRect)

                var paddingLeft = finderView.paddingLeft
                var paddingTop = finderView.paddingTop
                var paddingRight = finderView.paddingRight
                var paddingBottom = finderView.paddingBottom
                // A FinderOverlayView supplies its overlay paddings in place of its view paddings.
                if (finderView is FinderOverlayView) {
                    paddingLeft = finderView.overlayLeftPadding
                    paddingRight = finderView.overlayRightPadding
                    paddingTop = finderView.overlayTopPadding
                    paddingBottom = finderView.overlayBottomPadding
                }

                val finderRect = Rect(drawingRect.left + paddingLeft, drawingRect.top + paddingTop,
                        drawingRect.right - paddingRight, drawingRect.bottom - paddingBottom)

                val heightScale = containerHeight / previewHeight.toDouble()
                val widthScale = containerWidth / previewWidth.toDouble()

                val scaledWidth: Int
                val scaledHeight: Int
                // FILL_IN scales by the larger factor and the other mode by the smaller. E.g.
                // FILL_IN with preview 1080x1440 in 1080x1920 takes the else branch: scaled
                // 1440x1920, offsetX 180, so a finder left of 100 px maps to (100+180)/1440 ≈
                // 0.194.
                if (if (previewMode == CameraPreviewMode.FILL_IN) !(heightScale > widthScale) else heightScale > widthScale) {
                    scaledHeight = (previewHeight * widthScale).toInt()
                    scaledWidth = containerWidth
                } else {
                    scaledWidth = (previewWidth * heightScale).toInt()
                    scaledHeight = containerHeight
                }

                // The offsets shift container pixels into scaled-preview pixels; when the preview
                // is smaller than the container they are negative, and the results are clamped to
                // 0..1.
                val offsetX = (scaledWidth - containerWidth) / 2
                val offsetY = (scaledHeight - containerHeight) / 2

                val top = ((finderRect.top + offsetY).toFloat() / scaledHeight).coerceIn(0f, 1f)
                val left = ((finderRect.left + offsetX).toFloat() / scaledWidth).coerceIn(0f, 1f)
                val bottom = ((offsetY + finderRect.bottom).toFloat() / scaledHeight).coerceIn(0f, 1f)
                val right = ((offsetX + finderRect.right).toFloat() / scaledWidth).coerceIn(0f, 1f)

                return RectF(left, top, right, bottom)
            }
        }
        return null
    }

    private fun applyMirrorTransform(containerView: View, textureView: TextureView) {
        val previewWidth: Int
        val previewHeight: Int
        if (displayOrientation == 0 || displayOrientation == 180) {
            previewWidth = if (previewSize.width < previewSize.height) previewSize.height else previewSize.width
            previewHeight = if (previewSize.width < previewSize.height) previewSize.width else previewSize.height
        } else {
            previewWidth = if (previewSize.width > previewSize.height) previewSize.height else previewSize.width
            previewHeight = if (previewSize.width > previewSize.height) previewSize.width else previewSize.height
        }

        val containerWidth = containerView.measuredWidth.toDouble()
        val containerHeight = containerView.measuredHeight.toDouble()

        val heightScale = containerHeight / previewHeight
        val widthScale = containerWidth / previewWidth

        val translate: Float
        if (this.isAspectRatioMismatch(heightScale, widthScale)) {
            translate = (previewWidth*heightScale).toFloat()
        } else {
            translate = containerWidth.toFloat()
        }

        val transform = Matrix()
        transform.setScale(-1f, 1f)
        transform.postTranslate(translate, 0f)
        textureView.setTransform(transform)
    }

    private fun isAspectRatioMismatch(heightScale: Double, widthScale: Double): Boolean {
        val host = cameraHost as CameraHost
        return host.previewMode == CameraPreviewMode.FILL_IN && heightScale > widthScale ||
                host.previewMode == CameraPreviewMode.FIT_IN && heightScale < widthScale
    }

    private fun configureCaptureParameters(cameraParams: Camera.Parameters) {
        // The picture size comes from the host, and the picture is stored as JPEG at quality 100.
        val pictureSize = cameraHost.getPictureSize(null, cameraParams)
        cameraParams.setPictureSize(pictureSize.width, pictureSize.height)

        cameraParams.pictureFormat = ImageFormat.JPEG

        cameraParams.jpegQuality = 100

        val sceneModes = cameraParams.supportedSceneModes
        // supportedSceneModes can be null when the device has no scene modes, hence the null
        // check.
        if (sceneModes != null && sceneModes.contains(SCENE_MODE_TEXT)) {
            cameraParams.sceneMode = SCENE_MODE_TEXT
        }
    }

    @Suppress("DEPRECATION")
    private fun layoutFinderView(previewSize: Camera.Size) {
        // Looks for the finder in the grandparent and then one level higher; only an IFinderView
        // receives the preview size.
        if (parent == null || parent.parent == null || finderViewId == -1) {
            return
        }

        val parentLayout = parent.parent as? ViewGroup ?: return
        val finderView = parentLayout.findViewById<View>(finderViewId) ?: run {
            val layout = parentLayout.parent as? ViewGroup ?: return
            layout.findViewById<View>(finderViewId) ?: return
        }

        if (finderView !is IFinderView) {
            return
        }

        val previewWidth: Int
        val previewHeight: Int
        // Orients the preview size to the display: at 0 or 180 the longer side is the width, at 90
        // or 270 the shorter side is; e.g. 1920x1080 at 90 gives 1080x1920.
        if (displayOrientation == 0 || displayOrientation == 180) {
            previewWidth = if (previewSize.width < previewSize.height) previewSize.height else previewSize.width
            previewHeight = if (previewSize.width < previewSize.height) previewSize.width else previewSize.height
        } else {
            previewWidth = if (previewSize.width > previewSize.height) previewSize.height else previewSize.width
            previewHeight = if (previewSize.width > previewSize.height) previewSize.width else previewSize.height
        }

        val previewMode = (cameraHost as CameraHost).previewMode

        finderView.setCameraParameters(previewWidth, previewHeight, previewMode)
    }

    private fun layoutPolygonView(previewSize: Size) {
        // Takes the first BasePolygonView among the grandparent's direct children; without one,
        // nothing is laid out.
        val polygonView = parent?.parent.let {
            it as? ViewGroup
        }?.children?.firstOrNull {
            it is BasePolygonView
        } as? BasePolygonView ?: return

        layoutPolygonOverlay(this, polygonView, previewSize)
    }

    private fun layoutPolygonOverlay(container: View, polygonView: View, previewSize: Size) {
        // Does nothing while the view has no display; on a naturally portrait device the size is
        // swapped when its orientation differs from the container's.
        display?.rotation?.let {
            val previewSize = if (ScaleTypeTransform.isNaturalPortrait(context, it) && !orientationMatching(container, previewSize))
                Size(previewSize.height, previewSize.width)
            else
                previewSize

            // Covers both preview modes; the pair's first and second values scale the width and
            // the height.
            val scale = when ((cameraHost as CameraHost).previewMode) {
                CameraPreviewMode.FIT_IN -> ScaleTypeTransform.getFitScaleWithBufferAspectRatio(container, previewSize)
                CameraPreviewMode.FILL_IN -> ScaleTypeTransform.getFillScaleWithBufferAspectRatio(container, previewSize)
            }

            val containerWidth = container.measuredWidth
            val containerHeight = container.measuredHeight

            val childWidth = containerWidth * scale.first
            val childHeight = containerHeight * scale.second

            // The leftover space is split evenly into margins; e.g. a 1080 px container with scale
            // 0.8 gives an 864 px child and 108 px on each side.
            val horizontalMargin = containerWidth - childWidth
            val verticalMargin = containerHeight - childHeight

            // The cast requires the polygon view to sit in a FrameLayout; otherwise it throws.
            val layoutParams = polygonView.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = (horizontalMargin / 2).toInt()
            layoutParams.rightMargin = (horizontalMargin / 2).toInt()
            layoutParams.topMargin = (verticalMargin / 2).toInt()
            layoutParams.bottomMargin = (verticalMargin / 2).toInt()

            polygonView.layoutParams = layoutParams
        }
    }

    /**
     * True when both are landscape or square, or both are portrait.
     */
    private fun orientationMatching(container: View, previewSize: Size) =
            container.measuredWidth >= container.measuredHeight && previewSize.width >= previewSize.height ||
                    container.measuredWidth < container.measuredHeight && previewSize.width < previewSize.height

    /**
     * Called on attach and on each toggle; an existing detector is kept as it is.
     */
    private fun updatePinchZoomDetector() {
        if (!pinchToZoomEnabled.get()) {
            pinchZoomDetector = null
        } else if (pinchZoomDetector == null) {
            val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // The factor is captured before the zoom change is posted to the view's
                    // handler.
                    val factor = detector.scaleFactor
                    getHandler()?.post {
                        val cam = camera
                        if (cam != null) {
                            try {
                                val parameters = cam.parameters
                                val zoom = parameters.zoom
                                // Current ratio in hundredths; e.g. ratio 200 and factor 1.1 give
                                // a target of 220.
                                val ratio = parameters.zoomRatios[zoom]

                                // target zoom ratio after applying the pinch scale factor
                                val dstRatio = ratio*factor

                                // choose the closest value
                                val newRatio = parameters.zoomRatios.reduce { a, b ->
                                    if (abs(dstRatio.toInt() - a) < abs(dstRatio.toInt() - b)) a else b
                                }

                                // constrain minimum and maximum zoom ratios
                                val maxZoom = parameters.maxZoom.toFloat()
                                // The range bounds are taken as the ratios at steps minZoomRatio
                                // and maxZoomRatio times maxZoom, e.g. steps 0 and 30 for 0.0 and
                                // 0.5 of 60, and the chosen ratio is clamped between them.
                                val min = parameters.zoomRatios[(zoomRange.minZoomRatio*maxZoom).toInt()]
                                val max = parameters.zoomRatios[(maxZoom*zoomRange.maxZoomRatio).toInt()]
                                val finalRatio = Math.min(max, Math.max(min, newRatio))

                                if (finalRatio != ratio) {
                                    // indexOf gives the first step holding that ratio, and zoomTo
                                    // moves there; the completion writes the parameters back.
                                    val zoomTransaction: ZoomTransaction = this@CameraView.zoomTo(parameters.zoomRatios.indexOf(finalRatio))
                                    zoomTransaction.onComplete = Runnable { setCameraParametersSync(cam.parameters) }
                                    zoomTransaction.go()
                                }
                            } catch (e: RuntimeException) {
                                logger.e("Camera", "getCameraParameters(). Could not work with camera parameters.")
                            }

                        }
                    }
                    // Returning true tells the detector the event was used, so the next factor is
                    // measured from this point.
                    return true
                }
            }
            pinchZoomDetector = ScaleGestureDetector(context, listener)
        }
    }

    /**
     * Picks a step for absoluteZoomLevel: 0 at or below the smallest factor, maxZoom at or above
     * the largest, and otherwise the step just before the first ratio above zoomAsCameraStep. E.g.
     * ratios 100, 120, 150, 200, 250 at level 2.0: the first ratio above 200 is at index 4, so
     * step 3.
     */
    private fun findZoomStep(min: Int, max: Int, cameraParams: Camera.Parameters, zoomRatios: List<Int>, zoomAsCameraStep: Float): Int {
        if (absoluteZoomLevel <= min) return 0
        if (absoluteZoomLevel >= max) return cameraParams.maxZoom
        return zoomRatios.indexOfFirst { it > zoomAsCameraStep } - 1
    }

    private fun performAutoFocus() {
        // Starts a run only when the interval since the last success has passed and no run is
        // active; otherwise the callback fires at once so callers are not left waiting.
        if (System.currentTimeMillis() - lastAutoFocusTime >= AUTOFOCUS_MIN_INTERVAL_MS && isAutoFocusAvailable()) {
            // restart the focus timeout
            handler.removeCallbacks(mRunContinuousFocus)
            handler.postDelayed(mRunContinuousFocus, AUTOFOCUS_TIMEOUT_MS.toLong())

            // Set before the request so isAutoFocusAvailable refuses overlapping taps.
            autoFocusActive = true
            try {
                // Turns on auto focus and the current areas (the touch square when one is set) in
                // one parameters write; params!! throws a NullPointerException when no parameters
                // exist, which the RuntimeException catch logs.
                val params = cameraParameters
                Utils.enableAutoFocus(params)

                applyFocusAreas(params!!)

                cameraParameters = params

                a.v.post(a.u(this@CameraView))
            } catch (e: RuntimeException) {
                logger.logException(e)
            }
            return
        }

        autofocusCallback.onAutoFocusCompleted()
    }

    /**
     * E.g. 0.25 becomes 2000*0.25 - 1000 = -500, 0 becomes -1000, 1 becomes 1000, and 1.2 gives
     * 1400, which is clamped to 1000.
     */
    private fun toCameraCoordinate(value: Float): Int {
        // normalize coordinate to [-1000, 1000]
        return Math.max(MIN_AREA_COORDINATE, Math.min(MAX_AREA_COORDINATE, ((MAX_AREA_COORDINATE * 2 * value) + MIN_AREA_COORDINATE).roundToInt()))
    }

    /**
     * Schedules continuous focus after a short delay.
     */
    private fun scheduleContinuousFocus() {
        postDelayed(mRunContinuousFocus, FOCUS_RETRY_DELAY_MS.toLong())
    }

    /**
     * With a square shown, a paint that is still white turns green or red and fades after one
     * second, while a paint that already holds a result color is hidden at once.
     */
    private fun updateFocusIndicator(success: Boolean) {
        if (focusRect != null) {
            if (focusPaint.color != Color.WHITE) {
                focusPaint.alpha = 0
                invalidate()
            } else {
                focusPaint.color = ContextCompat.getColor(context,
                        if (success) android.R.color.holo_green_light else android.R.color.holo_red_light)
                invalidate()

                postDelayed({
                    if (focusPaint.color != Color.WHITE) {
                        focusPaint.alpha = 0
                        invalidate()
                    }
                }, 1000)
            }
        }

    }

    private fun updateTextureTransform() {
        if (previewStrategy.a() != null && previewStrategy.a() is TextureView) {
            applyMirrorTransform(parent as View, previewStrategy.a() as TextureView)
        }
    }

    /**
     * Runnable for continuous focus on preview.
     */
    internal val mRunContinuousFocus = Runnable { continuousFocus() }

    /**
     * Receives preview frames and runs the attached FrameHandlers on one background thread. The
     * single-thread executor keeps tasks in submit order, so for each frame the pending increment,
     * the dispatch step, the handler tasks it queues and finally returnBuffer run one after
     * another.
     */
    inner class FrameDispatcher : PreviewBuffer, Camera.PreviewCallback {

        /**
         * Frame size set by configureBuffers and read by dispatchToHandlers for each frame.
         */
        var previewWidth = 0
        var previewHeight = 0

        /**
         * Contains all frame handlers waiting for a call
         */
        private val frameHandlers = LinkedHashSet<FrameHandler>()
        /**
         * Counts frames accepted but not yet returned; onPreviewFrame drops a new frame while it
         * is at least 1.
         */
        private val pendingFrameCount = AtomicInteger(0)

        /**
         * Volatile because configureBuffers replaces it after a shutdown while other threads read
         * it.
         */
        @Volatile
        private var executor: ThreadPoolExecutor = newExecutor()

        /**
         * One thread and an unbounded queue; DiscardPolicy silently drops tasks refused after
         * shutdown instead of throwing.
         */
        private fun newExecutor(): ThreadPoolExecutor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                ThreadFactory { r -> Thread(r).apply { name = "FRAME_DISPATCHER" } },
                ThreadPoolExecutor.DiscardPolicy())

        override fun addFrameHandler(frameHandler: FrameHandler) {
            logger.logMethod()
            // Locked on the set, because dispatch iterates it under the same lock; a handler added
            // twice is stored once.
            synchronized(frameHandlers) {
                frameHandlers.add(frameHandler)
            }
        }

        /**
         * NV21 uses 12 bits per pixel, so 1920x1080 needs 2073600*12/8 = 3110400 bytes.
         */
        fun allocateBuffer(width: Int, height: Int): ByteArray {
            val frameSize = width*height
            val pixelSize = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
            return ByteArray(pixelSize*frameSize/8)
        }

        fun isProcessingFrame() : Boolean {
            return pendingFrameCount.get() >= 1
        }

        /**
         * True for the front camera at a display orientation of 90 or 270; dispatchToHandlers then
         * adds 180 to the rotation.
         */
        fun isFrontFacingRotated(): Boolean {
            val info = Camera.CameraInfo()

            // cameraHost!! throws when no host is set.
            Camera.getCameraInfo(cameraHost!!.cameraId, info)

            // front-facing camera with a display orientation of 90 or 270 degrees
            return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && displayOrientation%180 != 0
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>) : T? {
            // Matches the exact runtime class only, so a subclass of clazz is not found; the first
            // match in insertion order is returned.
            logger.logMethod()
            return frameHandlers.find {
                it.javaClass == clazz
            } as T?
        }

        @Synchronized
        override fun onPreviewFrame(bytes: ByteArray?, camera: Camera) {
            // A null frame is ignored. While a frame is pending, the buffer goes straight back and
            // the new frame is dropped.
            bytes?.let { data ->
                if (isProcessingFrame()) {
                    addPreviewCallbackBuffer(data)
                    logger.e("Camera", "Frame rejected - too many frames in processing")
                    return
                }

                synchronized(frameHandlers) {
                    dispatchFrame(data)
                }
            }
        }

        override fun removeFrameHandler(frameHandler: FrameHandler) {
            logger.logMethod()
            synchronized(frameHandlers) {
                frameHandlers.remove(frameHandler)
            }
        }

        fun shutdownExecutor() {
            // Tasks already queued still finish, later execute calls are discarded, and the
            // dispatch methods return early on isShutdown.
            executor.shutdown()
        }

        @Synchronized
        fun configureBuffers(width: Int, height: Int) {
            // Detaches first so no frame arrives while the size and the executor change.
            setPreviewCallbackSync(null)

            // After onDetachedFromWindow shut the executor down, a new one is made and the pending
            // count reset, because return tasks discarded after the shutdown never lowered it.
            if (executor.isShutdown) {
                executor = newExecutor()
                pendingFrameCount.set(0)
            }

            previewWidth = width
            previewHeight = height

            setPreviewCallbackSync(this)

            // Two buffers of frame size are registered; each frame's array comes back through
            // returnBuffer or through the drop path in onPreviewFrame.
            addPreviewCallbackBufferSync(allocateBuffer(width, height))
            addPreviewCallbackBufferSync(allocateBuffer(width, height))
        }

        /**
         * Converts the NV21 frame to a bitmap, flips it horizontally at display orientation 0 or
         * 180 and vertically otherwise, and converts it back to NV21 of the same size; it is used
         * for the front camera.
         */
        fun rotateFrame(bytes: ByteArray) : ByteArray {
            val baseBitmap = PreviewImageUtil.convertNV21ToBitmap(bytes, previewWidth, previewHeight, 0)

            return try {
                val matrix = Matrix()
                if (displayOrientation == 0 || displayOrientation == 180)
                    matrix.preScale(-1f, 1f)
                else
                    matrix.preScale(1f, -1f)

                // mirror bitmap
                val rotated = Bitmap.createBitmap(baseBitmap, 0, 0, previewWidth, previewHeight, matrix, true)

                val data = CameraImageUtils.bitmapToNv21(rotated, previewWidth, previewHeight)

                // Both bitmaps are recycled once the NV21 data has been produced.
                baseBitmap.recycle()
                rotated.recycle()

                data
            } catch (e: Throwable) {
                throw e
            }
        }

        @Synchronized
        fun clearPreviewCallback() {
            setPreviewCallback(null)
        }

        fun dispatchFrame(frame: ByteArray) {
            // The pending increment is queued before the dispatch task, and both run on the same
            // thread in that order.
            if (executor.isShutdown) return
            try {
                executor.execute {
                    incrementPending()
                }
                executor.execute {
                    dispatchToHandlers(this, this@CameraView, frame)
                }
            } catch (e: Exception) {
                logger.logException(e)
            }
        }

        private fun incrementPending() {
            logger.logMethod()
            pendingFrameCount.incrementAndGet()
        }

        /**
         * Runs on the dispatcher thread: it works out the rotation, crop mask and finder rectangle
         * for this frame, gives the finder corners to the host, then queues each handler and the
         * buffer return.
         */
        private fun dispatchToHandlers(dispatcher: FrameDispatcher, camera: CameraView, data: ByteArray) {
            val frame = data
            // Shared by all handler tasks for this frame; the first handler that returns true
            // stops the rest.
            val handled = AtomicBoolean(false)
            val frameWidth = dispatcher.previewWidth
            val frameHeight = dispatcher.previewHeight

            // E.g. the front camera at display orientation 90 gives (90+180)%360 = 270.
            val rotation = if (dispatcher.isFrontFacingRotated()) {
                (camera.displayOrientation+180)%360
            } else {
                camera.displayOrientation
            }

            // Defaults to the whole frame and no finder when the parameters are unavailable.
            var cropMask = RectF(0f, 0f, 1f, 1f)
            var finderRectPx: Rect? = null
            camera.cameraParameters?.let { params ->
                val previewSize = params.previewSize

                // Calculate finder rect and crop mask
                val previewW: Int
                val previewH: Int
                // Orients the preview size by the computed rotation, as layoutFinderView does with
                // the display orientation.
                if (rotation == 0 || rotation == 180) {
                    previewW = if (previewSize.width < previewSize.height) previewSize.height else previewSize.width
                    previewH = if (previewSize.width < previewSize.height) previewSize.width else previewSize.height
                } else {
                    previewW = if (previewSize.width > previewSize.height) previewSize.height else previewSize.width
                    previewH = if (previewSize.width > previewSize.height) previewSize.width else previewSize.height
                }

                val host = camera.cameraHost as CameraHost
                val previewMode = host.previewMode
                val finderRect = camera.computeFinderRect(previewW, previewH, previewMode)
                cropMask = camera.computePreviewCropRect(previewW, previewH, previewMode)

                // Finder fractions are scaled to preview pixels; e.g. left 0.194 of width 1080
                // gives 209.
                if (finderRect != null) {
                    val rect = Rect().apply {
                        left = (finderRect.left*previewW).toInt()
                        top = (finderRect.top*previewH).toInt()
                        right = (finderRect.right*previewW).toInt()
                        bottom = (finderRect.bottom*previewH).toInt()
                    }
                    finderRectPx = rect

                    rect.run {
                        // A finder rectangle outside the frame, or an empty one, returns the
                        // buffer without running any handler.
                        if (left < 0 || left > previewW || top < 0 || top > previewH || right < 0 || right > previewW || bottom < 0 || bottom > previewH || width() <= 0 || height() <= 0) {
                            logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")

                            dispatcher.finishFrame(frame, handled)
                            return
                        }
                    }

                    // Corners run clockwise from the top-left, in fractions of the preview; the
                    // list is empty when there is no finder.
                    host.setCurrentFinderRectF(listOf(
                            PointF(finderRect.left, finderRect.top),
                            PointF(finderRect.right, finderRect.top),
                            PointF(finderRect.right, finderRect.bottom),
                            PointF(finderRect.left, finderRect.bottom)))
                } else {
                    host.setCurrentFinderRectF(emptyList())
                }
            }

            // Front-camera frames are flipped into a separate array for the handlers, while
            // finishFrame returns the original array.
            val procFrame = if ((camera.cameraHost as CameraHost).cameraModule == CameraModule.FRONT) {
                dispatcher.rotateFrame(frame)
            } else {
                frame
            }

            // Dispatch frame to subscribed handlers
            synchronized(frameHandlers) {
                // Each handler is queued rather than called, so the handlers run after this task
                // and before the task queued by finishFrame.
                frameHandlers.forEach {
                    dispatcher.submitToHandler(handled, it, procFrame, frameWidth, frameHeight, rotation, finderRectPx, cropMask)
                }
            }

            dispatcher.finishFrame(frame, handled)
        }

        private fun submitToHandler(handled: AtomicBoolean, handler: FrameHandler, finalFrame: ByteArray, width: Int, height: Int, rotation: Int, finderRect: Rect?, cropMask: RectF) {
            // After shutdown the handler is skipped.
            if (executor.isShutdown) return

            try {
                executor.execute {
                    runFrameHandler(handled, handler, finalFrame, width, height, rotation, finderRect, cropMask, this@CameraView)
                }
            } catch (e: Exception) {
                logger.logException(e)
            }
        }

        private fun runFrameHandler(handled: AtomicBoolean, handler: FrameHandler, finalFrame: ByteArray, previewWidth: Int, previewHeight: Int, rotation: Int, finderRect: Rect?, cropMask: RectF, cameraView: CameraView) {
            // Skipped once an earlier handler for this frame has returned true.
            if (handled.get()) return

            val innerThreshold = cameraView.finderInnerThreshold
            val outerThreshold = cameraView.finderOuterThreshold

            // The handler's result becomes the shared flag; the Frame carries the size, rotation,
            // finder pixels, crop fractions, thresholds, camera module and whether the camera is
            // the front one.
            handled.set(handler.processFrame(FrameHandler.Frame(finalFrame,
                    previewWidth, previewHeight, rotation, finderRect, cropMask, innerThreshold, outerThreshold,
                    (cameraView.cameraHost as CameraHost).cameraModule, (cameraView.cameraHost as CameraHost).cameraModule == CameraModule.FRONT)))
        }

        fun finishFrame(bytes: ByteArray, handled: AtomicBoolean) {
            // After shutdown the buffer is not handed back and the pending count is not lowered.
            if (executor.isShutdown) return

            try {
                executor.execute {
                    returnBuffer(this@CameraView, handled, this, bytes)
                }
            } catch (e: Exception) {
                logger.logException(e)
            }
        }

        private fun returnBuffer(cameraView: CameraView, handled: AtomicBoolean, dispatcher: FrameDispatcher, frame: ByteArray) {
            logger.logMethod()
            // The pending count is lowered and the buffer handed back whether or not a handler
            // marked the frame as handled.
            dispatcher.pendingFrameCount.decrementAndGet()
            cameraView.addPreviewCallbackBuffer(frame)
        }
    }
}
