package io.gallero.sdk.camera;

/**
 * Stand-in for the Gallero SDK's CameraPreviewMode, which no registry serves: whether the preview
 * fills its view (cropping) or fits into it.
 */
public enum CameraPreviewMode {
    FILL_IN,
    FIT_IN
}
