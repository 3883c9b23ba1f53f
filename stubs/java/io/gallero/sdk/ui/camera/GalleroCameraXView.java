package io.gallero.sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.gallero.sdk.camera.CameraOpenCallback;
import io.gallero.sdk.camera.CameraPreviewMode;

/**
 * Stand-in for the Gallero SDK's camera view, which no registry serves. The camera is a device
 * this stand-in has not: it shows a plain dark preview area, never opens a camera (so its open
 * callback is not called) and delivers no frames, so its settings have nothing to act on.
 */
public class GalleroCameraXView extends FrameLayout {

    public GalleroCameraXView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public GalleroCameraXView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void setPreviewMode(CameraPreviewMode previewMode) {
    }

    public void setCameraOpenCallback(CameraOpenCallback cameraOpenCallback) {
    }

    public void setImageCaptureEnabled(boolean imageCaptureEnabled) {
    }

    public void setAutoFocusOnTouch(boolean autoFocusOnTouch) {
    }

    public void usePinchToZoom(boolean usePinchToZoom) {
    }

    public void setShutterSound(boolean shutterSound) {
    }

    public void continuousFocus() {
    }

    public void lockToPortrait(boolean lock) {
    }
}
