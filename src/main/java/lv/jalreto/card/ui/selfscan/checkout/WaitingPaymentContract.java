/*
 * Declares the two sides of the waiting-payment screen: the presenter checks a trip's status by
 * store code and trip id, and the view offers navigation targets, error display and checkStatus to
 * schedule the next check.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

public interface WaitingPaymentContract {

    interface View extends MvpView<Presenter> {

        void showError(String error);

        void showConnectionError(Throwable throwable);

        void close();

        void showStartScreen();

        void showMainScreen();

        void showSuccessDialog();

        /**
         * The fragment implements this as a delayed call to checkTripStatus, not an immediate one.
         */
        void checkStatus();

        void showSecurityCheckView();

        void routeBackToFinishShopping();
    }

    interface Presenter extends MvpPresenter<View> {
        void checkTripStatus(String storeCode, String tripId);
    }
}
