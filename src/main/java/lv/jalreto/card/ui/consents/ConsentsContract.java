/*
 * Pairs the consents screen's View and Presenter: the presenter drives setup, HTML display,
 * progress and errors, and on accept asks the view whether the checkbox is ticked before saving.
 */
package lv.jalreto.card.ui.consents;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

public interface ConsentsContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void showConsentsHtml(String html);

        boolean isConsentsAccepted();

        void setResultOk();

        void close();

        void showError(Throwable throwable);

        void showProgressDialog();

        void dismissProgressDialog();

        void showConsentsErrorMessage();

    }

    interface Presenter extends MvpPresenter<View> {
        void onAcceptClick();

        void loadConsentsHtml();

    }

}
