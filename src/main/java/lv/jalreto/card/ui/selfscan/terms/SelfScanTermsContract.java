package lv.jalreto.card.ui.selfscan.terms;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

/**
 * The contract between the self-scan terms screen and its presenter.
 */
public interface SelfScanTermsContract {

    interface View extends MvpView<Presenter> {

        void showProgress(boolean show);

        void showSelfScanStores();

        void showError(Throwable throwable);

        void close();
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * Makes the client a self-scan customer, then continues to the store choice.
         */
        void onAcceptClick();

        /**
         * Only closes the screen; nothing is sent to the server.
         */
        void onNotNowClick();
    }
}
