/*
 * Bottom sheet offering login, new-account and close actions, driven by a LoginContract presenter.
 * onAttach injects the presenter and Preferences. onViewStateRestored binds the presenter, which
 * calls setup to wire the clicks, shape the sheet corners and pick the card image. Each click goes
 * to the presenter, which answers through openAuthorization and close. onDestroyView unbinds it,
 * so every bind is paired with an unbind over the view's lifetime.
 */
package lv.jalreto.card.ui.dialog.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogLoginBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.sso.SSOActivity;

/**
 * Login dialog shown for users to log in or register.
 */
public class LoginBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements LoginContract.View {

    /**
     * Shared preferences helper instance.
     */
    @Inject
    Preferences preferences;

    /**
     * Login presenter.
     */
    @Inject
    LoginContract.Presenter presenter;

    /**
     * Login layout.
     */
    private DialogLoginBinding loginBinding;

    /**
     * Creates login dialog instance.
     *
     * @return login dialog instance
     */
    public static LoginBottomSheetDialogFragment newInstance() {
        // Takes no arguments; everything the sheet needs comes from injection and the stored
        // preferences.
        return new LoginBottomSheetDialogFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        loginBinding = DialogLoginBinding.inflate(inflater, container, false);

        return loginBinding;
    }

    @Override
    public int getTheme() {
        // Style used for the sheet's dialog instead of the default theme.
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Must run before onViewStateRestored, which calls presenter.bind.
        DaggerActivityComponent
                .builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Binding makes LoginPresenter call setup right away, so loginBinding has to be inflated
        // already at this point.
        presenter.bind(this);
    }

    @Override
    public void setup() {
        ViewUtil.updateBottomSheetDialogCorners(loginBinding.getRoot());

        setupClickListeners();
        updateCardImage();
    }

    @Override
    public void openAuthorization(LoginContract.AuthorizationType authorizationType) {
        // Only REGISTRATION maps to true; LOGIN passes false to the intent factory.
        startActivity(
                SSOActivity.newAuthorizationIntent(requireContext(),
                        authorizationType == LoginContract.AuthorizationType.REGISTRATION)
        );
    }

    @Override
    public void close() {
        // Allowing state loss keeps the dismiss from throwing if the host has already saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the bind in onViewStateRestored; a recreated view binds the presenter again.
        presenter.unbind();
    }

    /**
     * Sets up click listeners for the screen.
     */
    private void setupClickListeners() {
        // Clicks only report to the presenter, which decides whether to open authorization and
        // when to close.
        loginBinding.loginLoginButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onLoginClick()));
        loginBinding.loginNewAccountButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onNewAccountClick()));
        loginBinding.loginCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
    }

    /**
     * Updates current card image according to country.
     */
    private void updateCardImage() {
        // With no stored country the image keeps whatever the layout sets.
        Country country = preferences.getCountry();

        if (country != null) {
            ImageView loginCardImageView = loginBinding.loginCardImageView;

            // Each case loads the card drawable for that country, e.g. LV loads the _lv image; a
            // value with no case here leaves the image unchanged.
            switch (country) {
                case LT:
                    loginCardImageView.setImageDrawable(
                            AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_lt)
                    );
                    break;
                case LV:
                    loginCardImageView.setImageDrawable(
                            AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_lv)
                    );
                    break;
                case EE:
                    loginCardImageView.setImageDrawable(
                            AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_ee)
                    );
                    break;
            }
        }
    }
}
