/*
 * Defines the MVP contract for the barcode scanner screen. The presenter drives the View: camera
 * pause and resume, the continuous-scan toggle's appearance, and decoded results.
 * OnBarcodeResultListener is how the view hands results and remove-all requests on to its host.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

import lv.jalreto.card.common.mvp.scanner.ScannerContract;

@SuppressWarnings("SpellCheckingInspection")
public interface BarcodeContract {
    interface View extends ScannerContract.View {

        /**
         * The shown presenter only calls this with a nonzero symbology, after mapping the
         * scanner's format to a number.
         */
        void onBarcodeResult(String code, int symbology);

        void pauseCameraView();

        void resumeCameraView();

        void updateBarcodeMethod(BarcodeMethod barcodeMethod);

        void updateContinueScanViewAppearance(BarcodeMethod barcodeMethod);

        void updateContinueScanViewAppearance(boolean continueScanEnabled);
    }

    interface Presenter extends ScannerContract.Presenter {

        void onHiddenChanged(boolean hidden);

        void onContinuesScanClick();

        void resumeContinuesScanning();

        void setupMethod(BarcodeMethod barcodeMethod);
    }

    interface OnBarcodeResultListener {
        void onBarcodeResult(BarcodeResult barcodeResult);

        void onRemoveAllProducts();
    }
}
