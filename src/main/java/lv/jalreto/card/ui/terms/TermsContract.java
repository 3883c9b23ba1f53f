package lv.jalreto.card.ui.terms;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

/**
 * TermsContract - contract used by the {@link TermsActivity} and {@link TermsPresenter}
 */
public interface TermsContract {

    /**
     * Presenter - {@link TermsContract} presenter
     */
    interface Presenter extends MvpPresenter<View> {

        /**
         * onBackClick - click on back button handler
         */
        void onBackClick();

    }

    /**
     * View - {@link TermsContract} view
     */
    interface View extends MvpView<Presenter> {

        /**
         * close - view callback associated with this presenter and view
         */
        void close();

    }

}
