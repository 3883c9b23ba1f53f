/*
 * Turns the login sheet's clicks into view calls. Binding makes the view set itself up. The login
 * and new-account clicks open authorization with the matching type and then close the sheet, and
 * the close click only closes it.
 */
package lv.jalreto.card.ui.dialog.login;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;

/**
 * Login presenter.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Injects required dependencies.
     */
    @Inject
    public LoginPresenter() {
    }

    @Override
    public void bind(LoginContract.View view) {
        super.bind(view);

        // setup runs on every bind, so a recreated view sets itself up again as soon as it is
        // bound.
        view().setup();
    }

    @Override
    public void onLoginClick() {
        // Authorization is requested before close, so the next screen is started before the sheet
        // is dismissed.
        view().openAuthorization(LoginContract.AuthorizationType.LOGIN);
        view().close();
    }

    @Override
    public void onNewAccountClick() {
        view().openAuthorization(LoginContract.AuthorizationType.REGISTRATION);
        view().close();
    }

    @Override
    public void onCloseClick() {
        view().close();
    }
}
