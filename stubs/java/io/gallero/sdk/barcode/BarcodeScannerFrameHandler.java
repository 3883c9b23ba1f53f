package io.gallero.sdk.barcode;

import io.gallero.sdk.SdkLicenseError;
import io.gallero.sdk.camera.FrameHandlerResult;
import io.gallero.sdk.ui.camera.GalleroCameraXView;

/**
 * Stand-in for the Gallero SDK's frame handler, which no registry serves: attached to a camera
 * view, it would pass the view's frames to the scanner and the results to its result handlers.
 * The camera stand-in delivers no frames, so it keeps neither its settings nor its handlers, and
 * no result handler is called.
 */
public class BarcodeScannerFrameHandler {

    public interface ResultHandler {
        boolean handle(FrameHandlerResult<? extends BarcodeScannerResult, ? extends SdkLicenseError> result);
    }

    private BarcodeScannerFrameHandler() {
    }

    public static BarcodeScannerFrameHandler attach(GalleroCameraXView cameraView, BarcodeScanner scanner) {
        return new BarcodeScannerFrameHandler();
    }

    public void setScanningInterval(long scanningInterval) {
    }

    public void addResultHandler(ResultHandler resultHandler) {
    }

    public void setEnabled(boolean enabled) {
    }
}
