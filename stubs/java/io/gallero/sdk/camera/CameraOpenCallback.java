package io.gallero.sdk.camera;

/**
 * Stand-in for the Gallero SDK's CameraOpenCallback, which no registry serves: called once the
 * camera is open.
 */
public interface CameraOpenCallback {

    void onCameraOpened();
}
