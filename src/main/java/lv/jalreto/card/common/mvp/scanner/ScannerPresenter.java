/*
 * Turns barcode frames into at most one onScan call at a time. getBarcodeDetectorResultHandler
 * hands out this presenter as the frame callback, and getScannerConfig builds the detector
 * settings. handle filters each frame; on an accepted barcode it disables the view's frame handler
 * and calls the subclass's onScan. Scanning stays paused, and isAlreadyScanned stays set, until a
 * subclass calls resumeScanning. A view must be bound before onResume, pauseScanning or
 * resumeScanning, because they call view() without a null check.
 */
package lv.jalreto.card.common.mvp.scanner;

import androidx.annotation.CallSuper;

import io.gallero.sdk.SdkLicenseError;
import io.gallero.sdk.barcode.BarcodeFormat;
import io.gallero.sdk.barcode.BarcodeFormatCommonConfiguration;
import io.gallero.sdk.barcode.BarcodeItem;
import io.gallero.sdk.barcode.BarcodeScannerConfiguration;
import io.gallero.sdk.barcode.BarcodeScannerEngineMode;
import io.gallero.sdk.barcode.BarcodeScannerFrameHandler;
import io.gallero.sdk.barcode.BarcodeScannerResult;
import io.gallero.sdk.barcode.Gs1Handling;
import io.gallero.sdk.camera.FrameHandlerResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;

/**
 * Basic barcode scanner presenter implementation with basic routines.
 */
public abstract class ScannerPresenter
        extends BaseStatefulPresenter<ScannerContract.View, ScannerContract.ScanState>
        implements ScannerContract.Presenter,
        BarcodeScannerFrameHandler.ResultHandler {

    /**
     * Used only to check camera permission in onResume.
     */
    private final Environment environment;
    /**
     * Set when a barcode is accepted; it blocks further scans until resumeScanning clears it.
     */
    private boolean isAlreadyScanned = false;
    /**
     * Text of the last accepted barcode. A frame repeating it is ignored until
     * clearPreviousBarcodeData runs or the 3000 ms timeout in handle passes.
     */
    private String previousBarcodeData = "";
    /**
     * Wall-clock milliseconds of the last accepted scan; because it starts at 0, the first frame
     * always finds the timeout elapsed.
     */
    private long lastScanTime = 0;

    protected ScannerPresenter(final Environment environment) {
        this.environment = environment;
    }

    @Override
    public boolean handle(final FrameHandlerResult<? extends BarcodeScannerResult, ? extends SdkLicenseError> frameHandlerResult) {
        // Frames are dropped while no view is bound or a dialog is open, and the duplicate timeout
        // below is not checked then either.
        if (view() != null && !view().isAnyDialogShown()) {
            // Example: a code accepted at t=10000 and seen again at t=12000 is still a duplicate,
            // but at t=13001 the difference of 3001 exceeds 3000, so it may be accepted again once
            // scanning is resumed.
            if (System.currentTimeMillis() - lastScanTime > 3000) {
                previousBarcodeData = "";
            }

            if (frameHandlerResult instanceof FrameHandlerResult.Success) {
                final FrameHandlerResult.Success<BarcodeScannerResult, SdkLicenseError> successFrameHandlerResult
                        = (FrameHandlerResult.Success<BarcodeScannerResult, SdkLicenseError>) frameHandlerResult;
                final Object value = successFrameHandlerResult.getValue();
                if (value instanceof BarcodeScannerResult) {
                    final List<BarcodeItem> validBarcodes = createValidBarcodes(((BarcodeScannerResult) value).getBarcodes());

                    // Only the first valid barcode of a frame is considered, and only when no scan
                    // is pending and its text differs from the previous accepted one.
                    if (!validBarcodes.isEmpty() && !isAlreadyScanned && !validBarcodes.get(0).getText().equals(previousBarcodeData)) {
                        // Disabling the frame handler before onScan stops further frames from
                        // arriving while the subclass handles this one.
                        pauseScanning();
                        lastScanTime = System.currentTimeMillis();
                        isAlreadyScanned = true;
                        previousBarcodeData = validBarcodes.get(0).getText();
                        onScan(validBarcodes.get(0));
                    }
                }
            }
        }
        // Returns false for every frame, whether or not a barcode was accepted.
        return false;
    }

    @Override
    public void onCameraPermissionGranted() {
        // Deliberately empty.
    }

    @CallSuper
    @Override
    public void onResume() {
        // Only requests permission; if it is already granted, nothing happens here.
        if (!environment.hasCameraPermission()) {
            view().requestCameraPermissions();
        }
    }

    @Override
    public void onPause() {
    }

    @CallSuper
    @Override
    public void unbind() {
        super.unbind();
    }

    /**
     * Called when the barcode is scanned.
     *
     * @param barcodeItem barcode item
     */
    public abstract void onScan(BarcodeItem barcodeItem);

    private List<BarcodeItem> createValidBarcodes(List<BarcodeItem> barcodeItems) {
        List<BarcodeItem> validBarcodes = new ArrayList<>();
        for (BarcodeItem barcode : barcodeItems) {
            // Data Matrix codes shorter than 10 characters are dropped; for example, a 9-character
            // Data Matrix is rejected while a 9-character code in any other format is kept.
            if (barcode.getFormat() == BarcodeFormat.DATA_MATRIX) {
                if (barcode.getText().length() >= 10) {
                    validBarcodes.add(barcode);
                }
            } else {
                validBarcodes.add(barcode);
            }
        }
        return validBarcodes;
    }

    public BarcodeScannerConfiguration getScannerConfig() {
        BarcodeFormatCommonConfiguration barcodeConfiguration = BarcodeFormatCommonConfiguration.barcodeFormatCommonConfiguration();
        // Copies the default format list, so filtering works on a separate list.
        List<BarcodeFormat> formats = new ArrayList<>(barcodeConfiguration.getFormats());
        List<BarcodeFormat> barcodeFormatsExceptQrCode = new ArrayList<>();
        for (BarcodeFormat format : formats) {
            // Both QR variants are excluded from detection.
            if (format != BarcodeFormat.QR_CODE && format != BarcodeFormat.MICRO_QR_CODE) {
                barcodeFormatsExceptQrCode.add(format);
            }
        }


        // Added only if absent, so GS1 composite appears once.
        if (!barcodeFormatsExceptQrCode.contains(BarcodeFormat.GS1_COMPOSITE)) {
            barcodeFormatsExceptQrCode.add(BarcodeFormat.GS1_COMPOSITE);
        }

        BarcodeScannerConfiguration barcodeScannerConfiguration = new BarcodeScannerConfiguration();
        barcodeConfiguration.setGs1Handling(Gs1Handling.PARSE);
        // Allowed text length is 2 to 100 characters, and createValidBarcodes still applies its
        // own Data Matrix minimum of 10 on top of this.
        barcodeConfiguration.setMinimumTextLength(2);
        barcodeConfiguration.setMaximumTextLength(100);
        barcodeConfiguration.setMinimum1DQuietZoneSize(10);
        barcodeConfiguration.setAddAdditionalQuietZone(false);
        barcodeConfiguration.setStripCheckDigits(false);
        barcodeConfiguration.setMinimumSizeScore(Features.SCAN_MINIMUM_SIZE_SCORE);
        barcodeConfiguration.setFormats(barcodeFormatsExceptQrCode);

        barcodeScannerConfiguration.setEngineMode(BarcodeScannerEngineMode.NEXT_GEN);
        // Each call builds a new configuration holding this single format configuration.
        barcodeScannerConfiguration.setBarcodeFormatConfigurations(Collections.singletonList(barcodeConfiguration));

        return barcodeScannerConfiguration;
    }

    public void pauseScanning() {
        view().getBarcodeScannerFrameHandler().setEnabled(false);
    }

    public void resumeScanning() {
        // Clears the flag before re-enabling, but previousBarcodeData is kept, so the same code
        // still needs the timeout or clearPreviousBarcodeData.
        isAlreadyScanned = false;
        view().getBarcodeScannerFrameHandler().setEnabled(true);
    }

    /**
     * Lets the last accepted code be accepted again at once, without waiting 3000 ms.
     */
    public void clearPreviousBarcodeData() {
        previousBarcodeData = "";
    }

    @Override
    public BarcodeScannerFrameHandler.ResultHandler getBarcodeDetectorResultHandler() {
        return this;
    }
}
