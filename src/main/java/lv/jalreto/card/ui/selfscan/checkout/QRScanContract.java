/*
 * MVP contract for the checkout QR scanner. It extends the generic scanner contract with the
 * trip-finishing callbacks that screen needs: status polling, progress, waiting, done,
 * security-check and error views, plus opening a URI given as a string. The presenter adds a trip
 * status check.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import lv.jalreto.card.common.mvp.scanner.ScannerContract;

public interface QRScanContract {

    interface View extends ScannerContract.View {

        void showConnectionError(Throwable error);

        void showStartScreen();

        void showMainScreen();

        void showProgress(boolean show);

        void showWaitingView();

        void checkStatus();

        void showDoneDialog();

        void showSecurityCheckView();

        void showSuccessDialog();

        void showError(String message);

        void showErrorDialog();

        void openQrWhitelistedUrl(String uri);
    }

    interface Presenter extends ScannerContract.Presenter {

        /**
         * Parameter order is store code, then trip id, the same as
         * FinishShoppingContract.checkTripStatus.
         */
        void checkTripStatus(String storeCode, String tripId);

    }
}
