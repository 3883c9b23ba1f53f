/*
 * MVP contract for the unfinished-shopping screen. The View side shows progress and errors and
 * forwards navigation requests; the Presenter side handles back and the finish or cancel actions
 * for a given shopping entity.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;

public interface UnfinishedShoppingContract {

    interface View extends MvpView<Presenter> {

        void showProgress(boolean shouldShow);

        void showError(String errorMessage);

        void close();

        void showConnectionError(Throwable throwable);

        void showStartScreen();

        void startNewShopping();

        void showFinishShopping();
    }

    interface Presenter extends MvpPresenter<View> {

        void onBackClick();

        /**
         * Both actions take the entity held by the view rather than loading one.
         */
        void finishCurrentShopping(StartShoppingEntity startShoppingEntity);

        void cancelCurrentShopping(StartShoppingEntity startShoppingEntity);
    }
}
