/*
 * MVP contract for the screen that waits for a checkout to finish. The presenter polls trip status
 * and cancels trips, then reacts through the view's navigation, progress and error callbacks.
 * checkStatus asks the view to schedule the next status poll.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;

public interface FinishShoppingContract {

    interface View extends MvpView<Presenter> {

        void close();

        void showError(String message);

        void showConnectionError(Throwable error);

        void showStartScreen();

        void showMainScreen();

        void showProgress(boolean show);

        void startNewShopping();

        void showSuccessDialog();

        void checkStatus();

        void showSecurityCheckView();
    }

    interface Presenter extends MvpPresenter<View> {
        void checkTripStatus(String code, String id);

        void cancelCurrentShopping(StartShoppingEntity shoppingEntity, String code, String tripId);
    }
}
