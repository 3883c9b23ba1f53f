package io.gallero.sdk.barcode;

import io.gallero.sdk.SdkLicenseError;
import io.gallero.sdk.camera.FrameHandlerResult;
import io.gallero.sdk.ui.camera.GalleroCameraXView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Gallero SDK's frame handler, which no registry serves: attached to a camera
 * view, it would pass the view's frames to the scanner and the results to its result handlers.
 * The camera stand-in delivers no frames, so no result handler is called.
 */
public class BarcodeScannerFrameHandler {

    public interface ResultHandler {
        boolean handle(FrameHandlerResult<? extends BarcodeScannerResult, ? extends SdkLicenseError> result);
    }

    private final BarcodeScanner scanner;
    private final List<ResultHandler> resultHandlers = new ArrayList<>();
    private long scanningInterval;
    private boolean enabled = true;

    private BarcodeScannerFrameHandler(BarcodeScanner scanner) {
        this.scanner = scanner;
    }

    public static BarcodeScannerFrameHandler attach(GalleroCameraXView cameraView, BarcodeScanner scanner) {
        return new BarcodeScannerFrameHandler(scanner);
    }

    public void setScanningInterval(long scanningInterval) {
        this.scanningInterval = scanningInterval;
    }

    public void addResultHandler(ResultHandler resultHandler) {
        resultHandlers.add(resultHandler);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
