/*
 * Pairs the privacy screen's view and presenter: the presenter handles back clicks and the view
 * closes itself.
 */
package lv.jalreto.card.ui.privacy;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

public interface PrivacyContract {

    interface View extends MvpView<Presenter> {

        void close();
    }

    interface Presenter extends MvpPresenter<View> {
        void onBackClick();
    }

}
