/*
 * Defines the intro screen's MVP pair: the view performs paging, dialogs and navigation, and the
 * presenter receives user and lifecycle events and decides which view calls to make.
 */
package lv.jalreto.card.ui.intro;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

public interface IntroContract {

    /**
     * Commands the presenter issues to the intro screen.
     */
    interface View extends MvpView<Presenter> {
        void moveNextPage();

        void movePreviousPage();

        void close();

        void destroy();

        void showTermsDialog();

        void startAutoSwipe();

        void openMainView();

        void updatePage(int position);

        /**
         * Receives device capability flags so the screen can adapt its content at bind time.
         */
        void setup(boolean isCardEmulationAvailable, boolean isCameraAvailable);
    }

    /**
     * Events the intro screen reports to its presenter.
     */
    interface Presenter extends MvpPresenter<View> {
        void onStartClick();

        void onNextPageClick();

        void onPreviousPageClick();

        void onPageChange(int position);

        void onDestroy();

        /**
         * Asks for the terms dialog, which the presenter shows only when terms are not yet
         * accepted.
         */
        void promptTermsAndPrivacyDialog();

        void onTermsDialogDismiss();

        void onCloseClick();
    }
}
