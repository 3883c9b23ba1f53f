/*
 * Hosts the notification settings screen, where push and local notifications each get a yes/no
 * radio pair and a save button. onCreate injects dependencies, then gives the presenter its state,
 * binds it and lets it fill the screen; taps go to onNotificationClick, which forwards choices to
 * the presenter and asks for POST_NOTIFICATIONS first when turning either kind on without
 * permission. The presenter calls back to tick radio buttons and to finish, with RESULT_OK only
 * after a save.
 */
package lv.jalreto.card.ui.notifications;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityNotificationsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class NotificationsActivity extends BaseActivity implements NotificationsContract.View {

    /**
     * Request codes keep the two permission prompts apart, so a grant completes the toggle that
     * asked for it: 2000 for push, 2001 for local.
     */
    private static final int RC_PERMISSION_PUSH = 2000;

    private static final int RC_PERMISSION_LOCAL = 2001;

    public static Intent newIntent(final Context ctx) {
        return new Intent(ctx, NotificationsActivity.class);
    }

    private ActivityNotificationsBinding notificationsBinding;

    @Inject
    NotificationsContract.Presenter presenter;

    @Inject
    Localization localization;

    @Inject
    Environment environment;

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and cached, so every call returns the same binding that setup and
        // setChecked later use.
        if (notificationsBinding == null) {
            notificationsBinding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        }

        return notificationsBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so fields declared here and in BaseActivity are
        // already set when the base onCreate runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // The state is set before presenter.setup writes into it, and bind comes first so the view
        // exists for setup's callbacks; bind also makes the presenter call this activity's setup,
        // wiring listeners before any button is ticked.
        presenter.setState(new NotificationsState());
        presenter.bind(this);
        presenter.setup();
    }

    @Override
    public void setup() {
        // Each yes/no option is a TextView whose label comes from Localization; all four share
        // onNotificationClick, which tells them apart by view id.
        notificationsBinding.notificationsPushYesTextView.getRoot().setText(localization.getString(this, R.string.notifications_yes));
        notificationsBinding.notificationsPushNoTextView.getRoot().setText(localization.getString(this, R.string.notifications_no));
        notificationsBinding.notificationsLocalYesTextView.getRoot().setText(localization.getString(this, R.string.notifications_yes));
        notificationsBinding.notificationsLocalNoTextView.getRoot().setText(localization.getString(this, R.string.notifications_no));

        notificationsBinding.notificationsPushYesTextView.getRoot().setOnClickListener(new OnSingleClickListener(this::onNotificationClick));
        notificationsBinding.notificationsPushNoTextView.getRoot().setOnClickListener(new OnSingleClickListener(this::onNotificationClick));
        notificationsBinding.notificationsLocalYesTextView.getRoot().setOnClickListener(new OnSingleClickListener(this::onNotificationClick));
        notificationsBinding.notificationsLocalNoTextView.getRoot().setOnClickListener(new OnSingleClickListener(this::onNotificationClick));

        notificationsBinding.notificationsNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.notifications_toolbar_title));
        notificationsBinding.notificationsNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onBackClick()));

        notificationsBinding.notificationsSaveButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onSaveClick()));
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();

        super.onDestroy();
    }

    @Override
    public void setPushNotificationsChecked(final boolean checked) {
        // The two options of a pair always get opposite states, so exactly one of yes and no shows
        // as checked.
        setChecked(notificationsBinding.notificationsPushYesTextView.getRoot(), checked);
        setChecked(notificationsBinding.notificationsPushNoTextView.getRoot(), !checked);
    }

    @Override
    public void setLocalNotificationsChecked(final boolean checked) {
        setChecked(notificationsBinding.notificationsLocalYesTextView.getRoot(), checked);
        setChecked(notificationsBinding.notificationsLocalNoTextView.getRoot(), !checked);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void closeWithResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void setChecked(final TextView textView, final boolean checked) {
        // Only the start drawable is swapped between the checked and unchecked radio icon; top,
        // end and bottom drawables from getCompoundDrawablesRelative, ordered start, top, end,
        // bottom, are passed back unchanged.
        Drawable drawable = AppCompatResources.getDrawable(this,
                checked ? R.drawable.ic_radio_checked : R.drawable.ic_radio);

        Drawable[] drawables = textView.getCompoundDrawablesRelative();

        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    private void askNotificationPermission(int requestCode) {
        EasyPermissions.requestPermissions(
                this,
                localization.getString(this, R.string.notification_permissions_rationale).toString(),
                requestCode,
                Manifest.permission.POST_NOTIFICATIONS
        );
    }

    private void onNotificationClick(final View view) {
        int id = view.getId();

        if (id == R.id.notifications_push_yes_text_view) {
            // Turning push on needs the permission: with it the choice goes straight to the
            // presenter, without it the request is made with code 2000 and the selection stays as
            // it was until afterPermissionGrantedForPush runs.
            if (environment.hasNotificationPermission()) {
                presenter.onPushNotificationsClick(true);
            } else {
                askNotificationPermission(RC_PERMISSION_PUSH);
            }
        } else if (id == R.id.notifications_push_no_text_view) {
            presenter.onPushNotificationsClick(false);
        } else if (id == R.id.notifications_local_yes_text_view) {
            if (environment.hasNotificationPermission()) {
                presenter.onLocalNotificationsClick(true);
            } else {
                askNotificationPermission(RC_PERMISSION_LOCAL);
            }
        } else if (id == R.id.notifications_local_no_text_view) {
            presenter.onLocalNotificationsClick(false);
        }
    }

    /**
     * Finishes a push yes tap that was held back for the permission prompt.
     */
    @AfterPermissionGranted(RC_PERMISSION_PUSH)
    void afterPermissionGrantedForPush() {
        presenter.onPushNotificationsClick(true);
    }

    @AfterPermissionGranted(RC_PERMISSION_LOCAL)
    void afterPermissionGrantedForLocal() {
        presenter.onLocalNotificationsClick(true);
    }
}
