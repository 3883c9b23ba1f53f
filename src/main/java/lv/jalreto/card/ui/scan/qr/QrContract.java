/*
 * Declares the MVP pair for the QR scan page. The presenter receives lifecycle, camera-permission
 * and barcode events, and drives the view through scan pause and resume, error messages, progress
 * and authorization dialogs, and navigation. State carries the scanning delay as part of the saved
 * presenter state.
 */
package lv.jalreto.card.ui.scan.qr;

import java.util.List;

import io.gallero.sdk.barcode.BarcodeItem;
import lv.jalreto.card.common.base.DialogAwareComponent;
import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

/**
 * The QR page of the scan screen: a scanned shop code authorizes the loyalty card there.
 */
public interface QrContract {

    interface View extends MvpView<Presenter>, DialogAwareComponent {

        /**
         * Turns frame scanning on or off while the camera preview keeps running.
         */
        void resumeScan();

        void pauseScan();

        void showNoCameraAvailableError();

        void showNoCameraPermissionError();

        void showProgressDialog();

        void dismissProgressDialog();

        void showAuthorizationSuccessDialog();

        void showAuthorizationError();

        void showError(Throwable throwable);

        void openQrWhitelistedUrl(String url);

        void openFirstView();
    }

    interface State extends SavedState {

        long getScanningDelay();
    }

    interface Presenter extends MvpPresenter<View> {

        void onResume();

        void onResumeFromParent();

        void onPause();

        void onCameraPermissionGranted();

        void onCameraPermissionDenied();

        /**
         * QrFragment posts each successful scan result to the main thread before calling this, so
         * the presenter receives the barcode list on the UI thread.
         */
        void onBarcodesScanned(List<BarcodeItem> barcodeItems);
    }
}
