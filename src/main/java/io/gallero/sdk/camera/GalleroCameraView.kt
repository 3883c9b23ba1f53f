/*
 * Hosts a legacy-camera preview with a flash overlay drawn on top of it, and implements the
 * camera-view interface mostly by forwarding calls to the CameraView and CameraHost it builds in
 * its init block. It keeps its own resumed flag, a capture state (IDLE, PENDING_SHOOT, SHOOTING)
 * and two ordered listener sets. takePicture either shoots at once or sets PENDING_SHOOT and
 * starts autofocus. The autofocus listener then waits delayAfterFocusCompleteMs and either shoots
 * or reports a cancellation. A delivered picture fires the capture callback, while the
 * CameraView's own capture signal plays the flash animation. onResume and onPause must run on the
 * main thread, and they gate the focus, flash and preview calls.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.PointF
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.gallero.sap.SdkFeature
import io.gallero.sdk.scanbotsdkcamera.PictureTransaction
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.ui.camera.UiZoomDelegate
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandler
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandlerImpl
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.snap.Utils
import io.gallero.sdk.util.thread.ExecutionUtils

/**
 * A camera view using the legacy camera API (`android.hardware.Camera`).
 */
@Suppress("DEPRECATION")
class GalleroCameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), IGalleroCameraView, UiZoomDelegate,
    FinderViewAttributeHandler by FinderViewAttributeHandlerImpl(context, attrs) {

    /**
     * These are assigned in initViews, which runs from the init block, so every forwarding method
     * can use them once construction has finished.
     */
    lateinit var cameraView: io.gallero.sdk.camera.CameraView
    lateinit var cameraHost: CameraHost
    lateinit var snapAnimationView: io.gallero.sdk.camera.SnapFlashView

    /**
     * This can remain false after onResume if the silent license check fails, even though
     * cameraView.onResume still runs.
     */
    var resumed = false; protected set

    private var captureCallback: CaptureCallback? = null
    /**
     * The state moves from IDLE to PENDING_SHOOT when a focused shot is requested, and to SHOOTING
     * in takePictureNow. It goes back to IDLE on pause, resume, preview start or stop, or a
     * cancellation.
     */
    var captureState = State.IDLE
        protected set

    /**
     * This is the wait in milliseconds between an autofocus completion and the shoot-or-cancel
     * decision in AutofocusCompletionListener.
     */
    override var delayAfterFocusCompleteMs: Long = 20L

    enum class State { IDLE, PENDING_SHOOT, SHOOTING }

    /**
     * LinkedHashSet notifies listeners in registration order and ignores a second registration of
     * the same listener.
     */
    private val cameraStateCallbacks: MutableSet<CameraStateCallback> = LinkedHashSet()
    private val takePictureCallbacks: MutableSet<CameraTakePictureCallback> = LinkedHashSet()

    constructor(context: Context) : this(context, null)

    /**
     * This is declared above the init block, so it is initialized before initViews runs, because
     * property initializers and init blocks execute in source order.
     */
    protected val logger: Logger = LoggerProvider.getLogger()

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // The license is checked before any child view is built.
        SapSingleton.getInstance().checkLicenseStatus(SdkFeature.NoSdkFeature)

        snapAnimationView = io.gallero.sdk.camera.SnapFlashView(context)
        cameraView = io.gallero.sdk.camera.CameraView(context)
        cameraHost = CameraHost(context)

        cameraView.setCameraHost(cameraHost)
        cameraView.setAutofocusCallback(AutofocusCompletionListener())
        cameraView.setFinderViewId(finderViewId)
        // Index 0 places the preview at the bottom of the z-order, beneath the flash overlay.
        addView(
            cameraView,
            0,
            android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { gravity = Gravity.CENTER }
        )
        // Index 1 draws the flash overlay above the preview; onLayout later resizes it to the
        // surface bounds.
        addView(
            snapAnimationView,
            1,
            android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )


        // This bridges picture delivery to captureCallback. The field is read at delivery time, so
        // a callback set later still takes effect, and a null callback means nothing happens.
        addPictureCallback(object : BasePictureCallback() { // Call captureCallback
            override fun onPictureTakenInternal(
                image: ByteArray, imageOrientation: Int, finderRect: List<PointF>, isCapturedAutomatically: Boolean
            ) {
                captureCallback?.onImageCaptured()
            }
        })

        cameraView.setCaptureCallback(object : CaptureCallback {
            override fun onImageCaptured() {
                // The call is posted so that playSelf runs on this view's UI thread, whichever
                // thread reports the capture.
                post {
                    snapAnimationView.playSelf()
                }
            }
        })
    }

    /**
     * {@inheritDoc}
     */
    override fun addCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()

        // A newly added listener is told the current state at once, so it does not wait for the
        // next transition.
        if (resumed) {
            cameraStateCallback.onResume()
        } else {
            cameraStateCallback.onPause()
        }
        cameraStateCallbacks.add(cameraStateCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun addFrameHandler(frameHandler: FrameHandler) {
        // Frame handlers are held by the CameraView's preview buffer, not by this class.
        cameraView.previewBuffer.addFrameHandler(frameHandler)
    }

    /**
     * {@inheritDoc}
     */
    override fun addPictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        cameraView.addPictureCallback(pictureCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun addTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks.add(cameraTakePictureCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun autoFocus() {
        logger.logMethod()

        if (!resumed) {
            // just do nothing if camera closed...
            return
        }

        // AutofocusCompletionListener reacts to the completion, and captureState decides whether a
        // picture follows.
        cameraView.autoFocus()
    }

    private fun notifyCameraStateResumed() {
        for (cb in cameraStateCallbacks) {
            cb.onResume()
        }
    }

    private fun notifyTakePictureCancelled() {
        for (cb in takePictureCallbacks) {
            cb.onTakePictureCancelled()
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun continuousFocus() {
        logger.logMethod()

        if (!resumed) {
            // just do nothing if camera closed...
            return
        }

        cameraView.continuousFocus()
    }

    /**
     * This requests only a JPEG byte array in single-shot mode and copies the current flash mode
     * when parameters are available. If takePicture throws IllegalStateException, the state
     * returns to IDLE and take-picture listeners get onTakePictureCancelled.
     */
    protected fun takePictureNow() {
        captureState = State.SHOOTING
        try {
            val params = cameraView.cameraParameters
            val transaction = PictureTransaction(cameraHost)
            transaction.needBitmap = false
            transaction.needByteArray = true
            transaction.useSingleShotMode = true
            if (params != null) transaction.flashMode = params.flashMode
            cameraView.takePicture(transaction)

        } catch (ise: IllegalStateException) {
            captureState = State.IDLE
            notifyTakePictureCancelled()
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>): T? {
        return cameraView.previewBuffer.getAttachedFrameHandler(clazz)
    }

    val previewBuffer: PreviewBuffer
        get() = cameraView.previewBuffer

    val supportedPictureSizes: List<Camera.Size>
        get() {
            logger.logMethod()
            val parameters = cameraView.cameraParameters
            // This returns an empty list when cameraView has no parameters, so callers never
            // receive null.
            return parameters?.supportedPictureSizes ?: emptyList()
        }

    val supportedPreviewSizes: List<Camera.Size>
        get() {
            logger.logMethod()
            val parameters = cameraView.cameraParameters
            return parameters?.supportedPreviewSizes ?: emptyList()
        }

    /**
     * {@inheritDoc}
     */
    override fun isFlashEnabled(): Boolean {
        // Flash counts as enabled only in torch mode, which matches useFlash switching between
        // TORCH and OFF.
        return Camera.Parameters.FLASH_MODE_TORCH == cameraView.flashMode
    }

    /**
     * {@inheritDoc}
     */
    override fun lockMinFocusDistance(lock: Boolean) {
        // Each operation that Camera 1 cannot perform only logs an error and changes nothing.
        logger.e("GalleroCameraView", "Camera 1 API doesn't support min focus distance lock!")
    }

    /**
     * {@inheritDoc}
     */
    override fun lockToLandscape(lockPicture: Boolean) {
        logger.logMethod()
        cameraView.lockToLandscape(lockPicture)
    }

    /**
     * {@inheritDoc}
     */
    override fun lockToPortrait(lockPicture: Boolean) {
        logger.logMethod()
        cameraView.lockToPortrait(lockPicture)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapAnimationView.cancel()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        logger.logMethod()

        super.onLayout(changed, left, top, right, bottom)

        // If the CameraView has no child yet, only the default FrameLayout layout applies.
        val surfaceView = cameraView.getChildAt(0) ?: return

        val wms = View.MeasureSpec.makeMeasureSpec(surfaceView.width, View.MeasureSpec.AT_MOST)
        val hms = View.MeasureSpec.makeMeasureSpec(surfaceView.height, View.MeasureSpec.AT_MOST)

        // layout all other views except CameraView like surfaceView
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child !is io.gallero.sdk.camera.CameraView) {
                child.measure(wms, hms)
                child.layout(surfaceView.left, surfaceView.top, surfaceView.right, surfaceView.bottom)
            }
        }
    }

    fun onPause() {
        ExecutionUtils.ensureMainThread()
        logger.logMethod()

        // A repeated pause is a no-op. Pausing drops any pending shot without notifying
        // take-picture listeners.
        if (!resumed) {
            return
        }
        resumed = false

        captureState = State.IDLE

        cameraView.onPause()

        notifyCameraStatePaused()
    }

    fun onResume() {
        ExecutionUtils.ensureMainThread()
        logger.logMethod()

        if (resumed) {
            return
        }
        // resumed only with a valid license
        resumed = SapSingleton.getInstance().checkLicenseStatusSilently(SdkFeature.NoSdkFeature)
        captureState = State.IDLE

        cameraView.onResume()

        notifyCameraStateResumed()
    }

    private fun notifyCameraStatePaused() {
        for (cb in cameraStateCallbacks) {
            cb.onPause()
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        cameraStateCallbacks.remove(cameraStateCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun removeFrameHandler(frameHandler: FrameHandler) {
        cameraView.previewBuffer.removeFrameHandler(frameHandler)
    }

    /**
     * {@inheritDoc}
     */
    override fun removePictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        cameraView.removePictureCallback(pictureCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun removeTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun restartPreview() {
        // Both calls do nothing while the view is not resumed.
        stopPreview()
        startPreview()
    }

    override fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        cameraView.setAutoFocusOnTouch(autoFocusOnTouch)
    }

    fun setAutoFocusSound(enabled: Boolean) {
        logger.logMethod()
        cameraHost.setAutoFocusSound(enabled)
    }

    /**
     * {@inheritDoc}
     */
    override fun setCameraModule(cameraModule: CameraModule) {
        logger.logMethod()
        cameraView.setCameraModule(cameraModule)
    }

    /**
     * {@inheritDoc}
     */
    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback) {
        logger.logMethod()
        cameraView.setCameraOpenCallback(cameraOpenCallback)
    }

    /**
     * {@inheritDoc}
     */
    override fun setForceMaxSnappingQuality(enabled: Boolean) {
        logger.e("GalleroCameraView", "Camera 1 API doesn't support forced max snapping quality")
    }

    /**
     * {@inheritDoc}
     */
    override fun setForceMaxSnappingSize(enabled: Boolean) {
        logger.e("GalleroCameraView", "Camera 1 API doesn't support forced max snapping size")
    }

    /**
     * {@inheritDoc}
     */
    override fun setPhysicalZoom(zoomLevel: Float) {
        logger.logMethod()
        cameraView.setAbsoluteZoomValue(zoomLevel)
    }

    /**
     * {@inheritDoc}
     */
    override fun setPhysicalZoomRange(zoomRange: ZoomRange) {
        logger.e("GalleroCameraView", "Camera 1 API doesn't support physical zoom range!")
    }

    /**
     * The size is given to both host and view so that each uses the same default.
     */
    fun setPictureSize(pictureSize: Camera.Size) {
        logger.logMethod()
        cameraHost.setDefaultPictureSize(pictureSize)
        cameraView.setDefaultPictureSize(pictureSize)
    }

    /**
     * {@inheritDoc}
     */
    override fun setPreviewMode(mode: CameraPreviewMode) {
        logger.logMethod()
        this.cameraHost.setPreviewMode(mode)
    }

    fun setPreviewSize(previewSize: Camera.Size) {
        logger.logMethod()
        cameraHost.setDefaultPreviewSize(previewSize)
        cameraView.setDefaultPreviewSize(previewSize)
    }

    /**
     * {@inheritDoc}
     */
    override fun setShutterSound(enabled: Boolean) {
        logger.logMethod()
        cameraHost.setShutterSound(enabled)
        cameraView.setShutterSound(enabled)
    }

    /**
     * {@inheritDoc}
     */
    override fun setSnappingAutoAdjustment(enabled: Boolean) {
        logger.e("GalleroCameraView", "Camera 1 API doesn't support snapping auto adjustment")
    }

    /**
     * {@inheritDoc}
     */
    override fun setUiZoomLevel(zoomLevel: Float) {
        // The UI zoom level is passed on unchanged as the physical zoom.
        this.setPhysicalZoom(zoomLevel)
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun startPreview() {
        logger.logMethod()

        if (!resumed) {
            // just do nothing if camera closed...
            return
        }

        // Starting or stopping the preview resets the state to IDLE, which drops a pending shot
        // without a cancellation notice.
        captureState = State.IDLE
        cameraView.startPreview()
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun stopPreview() {
        logger.logMethod()

        if (!resumed) {
            // just do nothing if camera closed...
            return
        }

        captureState = State.IDLE
        cameraView.stopPreview()
    }

    /**
     * {@inheritDoc}
     */
    override fun takePicture(acquireFocus: Boolean)=
        takePicture(acquireFocus, false)

    /**
     * {@inheritDoc}
     */
    override fun unlockOrientation() {
        logger.logMethod()
        cameraView.unlockOrientation()
    }

    /**
     * {@inheritDoc}
     */
    override fun useFlash(useFlash: Boolean) {
        logger.logMethod()

        if (!resumed) {
            // just do nothing if camera closed...
            return
        }

        // If flash is not supported by the current parameters, the call is silently ignored.
        if (Utils.isFlashSupported(cameraView.cameraParameters)) {
            cameraView.setFlashMode(if (useFlash) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun usePinchToZoom(usePinchToZoom: Boolean) {
        logger.logMethod()
        cameraView.usePinchToZoom(usePinchToZoom)
    }

    /**
     * {@inheritDoc}
     */
    @Synchronized
    override fun takePicture(acquireFocus: Boolean, isCapturedAutomatically: Boolean) {
        logger.logMethod()

        // The automatic flag is stored on the host before the license check, so it is set even
        // when the shot is aborted.
        cameraHost.setIsCapturedAutomatically(isCapturedAutomatically)

        if (!SapSingleton.getInstance().checkLicenseStatus(SdkFeature.NoSdkFeature)) {
            return
        }

        // A non-IDLE state means an earlier shot is pending or in progress. That shot is cancelled
        // and listeners are notified, and the method stops there if the view is not resumed.
        if (captureState != State.IDLE) {
            captureState = State.IDLE
            notifyTakePictureCancelled()
            if (!resumed) {
                return
            }
        }

        // With focus requested, the shot happens only when the autofocus completion sees
        // PENDING_SHOOT. For example, takePicture(true) sets PENDING_SHOOT, focus completes, and
        // takePictureNow runs 20 ms later.
        if (acquireFocus) {
            captureState = State.PENDING_SHOOT
            autoFocus()
        } else {
            takePictureNow()
        }
    }

    override fun setCaptureCallback(captureCallback: CaptureCallback?) {
        this.captureCallback = captureCallback
    }

    /**
     * This is an inner class, so it reads and changes the enclosing view's captureState and delay.
     */
    inner class AutofocusCompletionListener : CameraView.AutofocusCallback {

        private fun finishAutoFocus(galleroCameraView: GalleroCameraView) {
            // take the picture if one is pending, otherwise cancel
            if (galleroCameraView.captureState == State.PENDING_SHOOT) {
                galleroCameraView.takePictureNow()

            } else {
                galleroCameraView.captureState = State.IDLE
                galleroCameraView.notifyTakePictureCancelled()
            }
        }

        override fun onAutoFocusCompleted() {
            logger.logMethod()

            val galleroCameraView = this@GalleroCameraView
            // captureState is read when the delayed runnable executes, so a pause or a new
            // takePicture during the delay changes the outcome.
            galleroCameraView.postDelayed(
                Runnable { finishAutoFocus(galleroCameraView) },
                delayAfterFocusCompleteMs
            )
        }
    }

}
