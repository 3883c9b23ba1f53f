/*
 * Defines both sides of the account screen. The presenter side is loadClient plus one
 * single-method listener per user action; the view side renders the client, progress, errors and
 * dialogs.
 */
package lv.jalreto.card.ui.account;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.Client;

/**
 * Contract between the account view and its presenter.
 */
public interface AccountContract {

    /**
     * Besides loading the client, the presenter is the listener for each user action the view
     * forwards.
     */
    interface Presenter extends
            MvpPresenter<View>,
            OnCloseClickListener,
            OnDeleteProfileClickListener,
            OnSaveClickListener,
            OnPhonePrefixClickListener,
            OnEmailVerificationClickListener {
        void loadClient();
    }

    interface View extends MvpView<Presenter> {
        void setup();

        void updateAppearance(Client client);

        void updateProgressAppearance(boolean isVisible);

        void openDeleteProfileView();

        void showPhonePrefixOptions();

        void showError(Throwable error);

        void setResultOk();

        void showEmailVerificationDialog();

        void showEmailVerificationMessage();

        void close();
    }

    interface OnCloseClickListener {
        void onCloseClick();
    }

    interface OnDeleteProfileClickListener {
        void onDeleteProfileClick();
    }

    interface OnSaveClickListener {
        /**
         * Receives the values on screen at tap time, not the loaded Client.
         */
        void onSaveClick(AccountInputValues inputValues);
    }

    interface OnPhonePrefixClickListener {
        void onPhonePrefixClick();
    }

    interface OnEmailVerificationClickListener {
        void onEmailVerificationClick();
    }

}
