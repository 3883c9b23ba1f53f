/*
 * Screen that shows the client's card or account number and email and lets the client delete the
 * profile through a two-step dialog. onCreate injects the presenter, binds this view and asks it
 * to load the client, and the presenter calls back into setup and setClient. The delete button
 * asks the presenter for a CONFIRMATION dialog. The dialog's buttons come back here as
 * onConfirmClick and onCloseCLick and are forwarded unchanged. After a successful deletion the
 * presenter shows the COMPLETED_DELETION step, and its close click reaches close(), which finishes
 * the activity.
 */
package lv.jalreto.card.ui.profiledelete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.databinding.ActivityProfileDeleteBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.profiledelete.dialog.ProfileDeleteDialogFragment;

public class ProfileDeleteActivity extends BaseActivity
        implements ProfileDeleteContract.View,
        ProfileDeleteDialogFragment.OnButtonClickListener {

    @Inject
    ProfileDeleteContract.Presenter presenter;

    @Inject
    Localization localization;

    private ActivityProfileDeleteBinding profileDeleteBinding;

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, ProfileDeleteActivity.class);
    }

    /**
     * Inflates the binding lazily and caches it, so every call returns the same instance; the
     * other methods here read profileDeleteBinding directly and rely on this having run first.
     */
    @Override
    protected ViewBinding getViewBinding() {
        if (profileDeleteBinding == null) {
            profileDeleteBinding = ActivityProfileDeleteBinding.inflate(getLayoutInflater());
        }
        return profileDeleteBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens after super.onCreate, so presenter and localization stay null until
        // this chain finishes and must not be used earlier.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        presenter.bind(this);
        // loadClient calls setup() synchronously, so the binding must already exist at this point.
        presenter.loadClient();
    }

    @Override
    public void setup() {
        profileDeleteBinding.profileDeleteDeleteButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onDeleteProfileClick()));

        PartialViewNavigationCloseBinding profileDeleteNavigation = profileDeleteBinding.profileDeleteNavigation;
        ImageButton navigationCloseImageButton = profileDeleteNavigation.navigationCloseImageButton;
        navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> ProfileDeleteActivity.this.finish()));
        navigationCloseImageButton.setContentDescription(localization.getString(this, R.string.acc_all_close));
        TextView navigationTitleTextView = profileDeleteNavigation.navigationTitleTextView;
        navigationTitleTextView.setText(localization.getString(this, R.string.profile_settings_delete_account));
        AccessibilityUtil.announce(this, navigationTitleTextView.getText());
    }

    @Override
    public void setClient(Client client) {
        profileDeleteBinding.profileDeleteCardTextView.setText(client.getCardOrAccountNumber());
        profileDeleteBinding.profileDeleteEmailTextView.setText(client.getEmail());
    }

    @Override
    public void showConfirmationDialog(ProfileDeleteContract.Step step) {
        String name = ProfileDeleteDialogFragment.class.getName();

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // Committing a dialog after the state is saved would throw. If a dialog is already
        // attached under the same tag, the request is dropped rather than stacked. In either case
        // the method returns without showing anything.
        if (supportFragmentManager.isStateSaved()
                || supportFragmentManager.findFragmentByTag(name) != null) {

            return;
        }

        ProfileDeleteDialogFragment profileDeleteDialogFragment = ProfileDeleteDialogFragment.newInstance(step);
        profileDeleteDialogFragment.show(supportFragmentManager, name);
    }

    @Override
    public void showError(Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onConfirmClick() {
        presenter.onConfirmClick();
    }

    @Override
    public void onCloseCLick() {
        presenter.onCloseCLick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the presenter's pending requests so that no callback reaches this
        // finished view.
        presenter.unbind();
    }
}
