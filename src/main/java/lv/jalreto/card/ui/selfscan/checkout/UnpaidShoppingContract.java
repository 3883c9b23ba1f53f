/*
 * Declares the two sides of the unpaid-shopping screen: the presenter handles back clicks and
 * cancellation by raw store code and trip id, and the view exposes navigation, progress and error
 * display.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

public interface UnpaidShoppingContract {

    interface View extends MvpView<UnpaidShoppingContract.Presenter> {

        void showError(String message);

        void showConnectionError(Throwable throwable);

        void startNewShopping();

        void close();

        void showProgress(boolean progress);

        void showStartScreen();

        void showFinishShopping();
    }

    interface Presenter extends MvpPresenter<UnpaidShoppingContract.View> {
        void onBackClick();

        /**
         * Takes the store code and trip id as plain strings, unlike the unfinished-shopping
         * presenter, which takes the whole entity.
         */
        void cancelCurrentShopping(String code, String id);
    }
}
