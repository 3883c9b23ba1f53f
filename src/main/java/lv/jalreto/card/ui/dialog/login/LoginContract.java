package lv.jalreto.card.ui.dialog.login;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

/**
 * Login MVP contract.
 */
public interface LoginContract {

    /**
     * View interface which must be implemented by view class related to this contract.
     */
    interface View extends MvpView<LoginContract.Presenter> {

        /**
         * Sets up current view.
         */
        void setup();

        /**
         * Opens authorization screen according to {@link AuthorizationType}.
         *
         * @param authorizationType authorization type
         */
        void openAuthorization(AuthorizationType authorizationType);

        /**
         * Closes current view.
         */
        void close();
    }

    /**
     * Presenter interface that describes the business logic for this contract.
     */
    interface Presenter extends MvpPresenter<LoginContract.View> {

        /**
         * Called when user clicks login button.
         */
        void onLoginClick();

        /**
         * Called when user clicks new account button.
         */
        void onNewAccountClick();

        /**
         * Called when user clicks close button.
         */
        void onCloseClick();
    }

    /**
     * Chooses between login and registration when opening authorization; the view treats
     * everything other than REGISTRATION as login.
     */
    enum AuthorizationType {

        /**
         * Login type.
         */
        LOGIN,

        /**
         * Register type.
         */
        REGISTRATION
    }
}
