/*
 * Turns camera detections into barcode results and manages pausing, resuming and the
 * continuous-scan setting. onScan maps each detection's format to a numeric symbology, cleans
 * separator characters for three of those codes and passes text and code to the View. Unmapped
 * formats are dropped and scanning resumes. The continuous-scan flag lives in SelfScanSource, and
 * the View is refreshed from it whenever the method is set or the flag is toggled.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

import io.gallero.sdk.barcode.BarcodeFormat;
import io.gallero.sdk.barcode.BarcodeItem;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.scanner.ScannerPresenter;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;

public class BarcodeScannerPresenter extends ScannerPresenter implements BarcodeContract.Presenter {

    private final SelfScanSource selfScanSource;

    @Inject
    protected BarcodeScannerPresenter(Environment environment, SelfScanSource selfScanSource) {
        super(environment);
        this.selfScanSource = selfScanSource;
    }

    @Override
    public void onScan(BarcodeItem barcodeItem) {
        if (view() == null) {
            return;
        }

        int symbol = getBarcodeSymbology(barcodeItem);
        // A symbology of 0 means the format is not listed in getBarcodeSymbology; the detection is
        // skipped and scanning resumes.
        if (symbol != 0) {
        	String barcodeText = barcodeItem.getText();
            // 16, 18 and 29 are the codes returned for DATABAR, DATABAR_EXPANDED and DATA_MATRIX.
            // Each character 29 becomes '^' and one leading '^' is dropped, so character 29, AB,
            // character 29, CD becomes AB^CD.
            if (symbol == 16 || symbol == 18 || symbol == 29) {
            	String actualBarcode = barcodeItem.getText().replace((char) 29, '^');
                if (actualBarcode.startsWith("^")) {
                	actualBarcode = actualBarcode.substring(1);
                }
                barcodeText = actualBarcode;
            }
            // else keep as is
            ((BarcodeContract.View) view()).onBarcodeResult(barcodeText, symbol);
        } else {
            resumeScanning();
        }
    }

    /**
     * Applies the method's visibility rule first, then the stored toggle state from
     * SelfScanSource.
     */
    @Override
    public void setupMethod(BarcodeMethod barcodeMethod) {
        ((BarcodeContract.View) view()).updateContinueScanViewAppearance(barcodeMethod);
        ((BarcodeContract.View) view()).updateContinueScanViewAppearance(selfScanSource.isContinuesScanEnabled());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            pauseScanning();
            ((BarcodeContract.View) view()).pauseCameraView();
        } else {
            resumeContinuesScanning();
        }
    }

    @Override
    public void onContinuesScanClick() {
        // Flips the stored flag, then reads it back so the toggle shows the stored value.
        selfScanSource.toggleContinuesScan();
        ((BarcodeContract.View) view()).updateContinueScanViewAppearance(selfScanSource.isContinuesScanEnabled());
    }

    /**
     * Restarts the preview, clears the previous barcode data and then resumes detection;
     * onHiddenChanged also takes this path when the screen is shown.
     */
    @Override
    public void resumeContinuesScanning() {
        ((BarcodeContract.View) view()).resumeCameraView();
        clearPreviousBarcodeData();
        resumeScanning();
    }

    private int getBarcodeSymbology(BarcodeItem barcodeItem) {
		io.gallero.sdk.barcode.BarcodeFormat format = barcodeItem.getFormat();

        // Only formats not listed fall to default and yield 0; where default sits among the cases
        // has no effect, and a null format throws NullPointerException.
        return switch (format) {
            case AZTEC -> 0x1F;
            case CODABAR -> 8;
            case CODE_128 -> 6;
            case DATA_MATRIX -> 0x1D;
            case DATABAR_EXPANDED -> 18;
            case DATABAR -> 0x10;
            default -> 0;
            case CODE_39 -> 5;
            case CODE_93 -> 10;
            case EAN_13 -> 1;
            case EAN_8-> 2;
            case ITF -> 7;
            case MSI_PLESSEY -> 13;
            case PDF_417 -> 0x1B;
            case QR_CODE -> 0x1E;
            case UPC_A -> 3;
            case UPC_E -> 4;
        };
    }
}
