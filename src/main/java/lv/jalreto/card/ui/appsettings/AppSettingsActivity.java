/*
 * Shows the app settings screen as a list of settings options and routes the user's choices. In
 * onCreate a Dagger component injects the fields, and only then is the presenter bound; from that
 * point the presenter drives the screen through the AppSettingsContract.View methods. On each
 * onResume the screen first hides permission error dialogs whose permission is now held, then asks
 * the presenter to reload the list, which comes back through setProfileListItems. An option either
 * opens another settings screen, opens a URL in the browser, or starts a runtime permission
 * request whose EasyPermissions result is mapped back to a SettingsOption and passed to the
 * presenter.
 */
package lv.jalreto.card.ui.appsettings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.dialog.PermissionErrorDialogFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityAppSettingsBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.appsettings.adapter.AppSettingsItemDecoration;
import lv.jalreto.card.ui.appsettings.adapter.AppSettingsRecyclerViewAdapter;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemDiffUtil;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;

import okhttp3.HttpUrl;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class AppSettingsActivity extends BaseActivity implements AppSettingsContract.View, EasyPermissions.PermissionCallbacks {

    @Inject
    Analytics analytics;
    @Inject
    AppSettingsContract.Presenter presenter;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;
    @Inject
    Environment environment;
    @Inject
    LocationProvider locationProvider;

    /**
     * Inflated lazily by getViewBinding; setup and setProfileListItems read this field directly,
     * so they depend on getViewBinding having run first.
     */
    private ActivityAppSettingsBinding appSettingsBinding;

    /**
     * Request codes passed to EasyPermissions must stay distinct. The result callbacks tell the
     * three requests apart only by this code, and the two notification requests ask for the same
     * permission.
     */
    private static final int RC_LOCATION_PERMISSION = 23424;
    private static final int RC_PUSH_NOTIFICATION_PERMISSION = 22424;
    private static final int RC_LOCAL_NOTIFICATION_PERMISSION = 21424;

    public static Intent newIntent(Context context) {
        return new Intent(context, AppSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come before bind, because presenter is null until the component fills it.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.bind(this);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates only on the first call and returns the same binding afterwards, so every caller
        // works on one view hierarchy.
        if (appSettingsBinding == null) {
            appSettingsBinding = ActivityAppSettingsBinding.inflate(getLayoutInflater());
        }
        return appSettingsBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialogs are checked before the reload, so a permission granted while the screen was away
        // closes its error dialog on return.
        hidePermissionErrorDialogIfNeeded();
        presenter.loadProfileData();
    }

    @Override
    public void setup() {
        PartialViewNavigationDefaultBinding appSettingsNavigation = appSettingsBinding.appSettingsNavigation;
        TextView navigationTitleTextView = appSettingsNavigation.navigationTitleTextView;
        navigationTitleTextView.setText(localization.getString(this, R.string.more_app_settings));
        // Announces the title to accessibility services so screen-reader users hear which screen
        // opened.
        AccessibilityUtil.announce(this, navigationTitleTextView.getText());

        ImageButton navigationBackImageButton = appSettingsNavigation.navigationBackImageButton;
        navigationBackImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onCloseClick()));
        navigationBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));
    }

    @Override
    public void setProfileListItems(List<ProfileListItem> profileListItems) {
        RecyclerView appSettingsRecyclerView = appSettingsBinding.appSettingsRecyclerView;
        // The first call finds no settings adapter and creates one; later calls reuse the existing
        // adapter and dispatch only the changes.
        RecyclerView.Adapter<?> oldAdapter = appSettingsRecyclerView.getAdapter();
        if (oldAdapter instanceof AppSettingsRecyclerViewAdapter) {
            AppSettingsRecyclerViewAdapter appSettingsRecyclerViewAdapter = (AppSettingsRecyclerViewAdapter) oldAdapter;
            List<ProfileListItem> oldProfileListItems = appSettingsRecyclerViewAdapter.getProfileListItems();
            appSettingsRecyclerViewAdapter.setProfileListItems(profileListItems);
            // Without a layout manager the new list is stored in the adapter, but no change events
            // are dispatched.
            if (appSettingsRecyclerView.getLayoutManager() == null) {
                return;
            }
            // Diffs the list the adapter held before the swap against the new one. For example,
            // one changed row among ten yields a single change event instead of a full rebind.
            DiffUtil.calculateDiff(new ProfileListItemDiffUtil(oldProfileListItems, profileListItems))
                    .dispatchUpdatesTo(oldAdapter);
        } else {
            appSettingsRecyclerView.setAdapter(new AppSettingsRecyclerViewAdapter(
                    profileListItems,
                    localization,
                    preferences,
                    presenter
            ));
            // The decoration is added only in the creating branch, so repeated calls do not stack
            // decorations.
            appSettingsRecyclerView.addItemDecoration(new AppSettingsItemDecoration(this));
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showProfileItemView(SettingsOptionListItem settingsOptionListItem) {
        // Language, country and theme open their own screens; every other option is treated as a
        // link.
        SettingsOption settingsOption = settingsOptionListItem.getSettingsOption();
        if (settingsOption == SettingsOption.LANGUAGE) {
            startActivity(LanguageChangeActivity.newIntent(this));
        } else if (settingsOption == SettingsOption.COUNTRY) {
            startActivity(CountryChangeActivity.newIntent(this));
        } else if (settingsOption == SettingsOption.THEME) {
            startActivity(ThemeChangeActivity.newIntent(this));
        } else {
            @StringRes
            int urlResId = settingsOption.getUrlResId();
            // A resource id of 0 means the option has no link. HttpUrl.parse returns null for
            // anything that is not a well-formed http or https URL, so such strings open nothing.
            if (urlResId != 0 && HttpUrl.parse(localization.getString(this, urlResId).toString()) != null) {
                Util.openBrowser(this, urlResId, settingsOption.getTitleResId(), localization, preferences);
            }
        }
    }

    @Override
    public void showPermissionsErrorDialog(SettingsOption settingsOption) {
        // Maps the option to its denial message; options other than the three permission ones show
        // no dialog.
        switch (settingsOption) {
            case LOCATION:
                showPermissionsErrorDialog(R.string.location_permission_denied, settingsOption);
                break;
            case PUSH_NOTIFICATIONS:
                showPermissionsErrorDialog(R.string.push_notification_permission_denied, settingsOption);
                break;
            case LOCAL_NOTIFICATIONS:
                showPermissionsErrorDialog(R.string.local_notification_permission_denied, settingsOption);
                break;
            default:
                break;
        }
    }

    @Override
    public void askLocationPermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Once these permissions are recorded as asked, the error dialog is shown instead of a new
        // system request.
        if (preferences.wasPermissionsAsked(permissions)) {
            showPermissionsErrorDialog(R.string.location_permission_denied, SettingsOption.LOCATION);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_LOCATION_PERMISSION, permissions).build());
        }
    }

    @Override
    public void askPushNotificationPermission() {
        // Push and local notifications both request POST_NOTIFICATIONS and differ only by request
        // code and dialog text.
        String[] permissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        if (preferences.wasPermissionsAsked(permissions)) {
            showPermissionsErrorDialog(R.string.push_notification_permission_denied, SettingsOption.PUSH_NOTIFICATIONS);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PUSH_NOTIFICATION_PERMISSION, permissions).build());
        }
    }

    @Override
    public void askLocalNotificationPermission() {
        String[] permissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        if (preferences.wasPermissionsAsked(permissions)) {
            showPermissionsErrorDialog(R.string.local_notification_permission_denied, SettingsOption.LOCAL_NOTIFICATIONS);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_LOCAL_NOTIFICATION_PERMISSION, permissions).build());
        }
    }

    @Override
    public void setResultOk() {
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding here, on destroy, means the presenter no longer holds this view.
        presenter.unbind();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
            return false;
        } else {
            return super.shouldShowRequestPermissionRationale(permission);
        }
    }

    private void showPermissionsErrorDialog(
            int titleStringResId,
            SettingsOption settingsOption
    ) {
        // The enum name doubles as the fragment tag, which hidePermissionErrorDialogIfNeeded turns
        // back into a SettingsOption with valueOf.
        String tag = settingsOption.name();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment transaction after the state is saved would throw, and an existing fragment
        // with the same tag means that dialog is already shown, so both cases skip.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            PermissionErrorDialogFragment.newInstance(titleStringResId).show(fragmentManager, tag);
        }
    }

    private void hidePermissionErrorDialogIfNeeded() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionErrorDialogFragment) {
                // Relies on the tag being an enum constant name, as set by
                // showPermissionsErrorDialog; any other tag makes valueOf throw.
                SettingsOption settingsOption = SettingsOption.valueOf(fragment.getTag());
                // A location dialog closes only when the location permission is now held; both
                // notification options share one check on the notification permission.
                switch (settingsOption) {
                    case LOCATION:
                        if (locationProvider.hasLocationPermission()) {
                            ((PermissionErrorDialogFragment) fragment).dismissAllowingStateLoss();
                        }
                        break;
                    case PUSH_NOTIFICATIONS:
                    case LOCAL_NOTIFICATIONS:
                        if (environment.hasNotificationPermission()) {
                            ((PermissionErrorDialogFragment) fragment).dismissAllowingStateLoss();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Nullable
    private PermissionErrorDialogFragment getCurrentPermissionDialogFragment(SettingsOption settingsOption) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(settingsOption.name());
        if (fragment instanceof PermissionErrorDialogFragment) {
            return (PermissionErrorDialogFragment) fragment;
        } else {
            return null;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Translates the request code back to its option. An unknown code reaches no presenter
        // call, but its permissions are still recorded below.
        if (requestCode == RC_LOCATION_PERMISSION) {
            presenter.onPermissionsGranted(SettingsOption.LOCATION);
        } else if (requestCode == RC_PUSH_NOTIFICATION_PERMISSION) {
            presenter.onPermissionsGranted(SettingsOption.PUSH_NOTIFICATIONS);
        } else if (requestCode == RC_LOCAL_NOTIFICATION_PERMISSION) {
            presenter.onPermissionsGranted(SettingsOption.LOCAL_NOTIFICATIONS);
        }
        // Records every permission in the result as asked, so the next ask for it shows the error
        // dialog rather than a new request.
        for (String permission : perms) {
            preferences.setPermissionsAsked(permission);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_LOCATION_PERMISSION) {
            presenter.onPermissionsDenied(SettingsOption.LOCATION);
        } else if (requestCode == RC_PUSH_NOTIFICATION_PERMISSION) {
            presenter.onPermissionsDenied(SettingsOption.PUSH_NOTIFICATIONS);
        } else if (requestCode == RC_LOCAL_NOTIFICATION_PERMISSION) {
            presenter.onPermissionsDenied(SettingsOption.LOCAL_NOTIFICATIONS);
        }
        // Same bookkeeping as on grant: denied permissions are marked as asked too.
        for (String permission : perms) {
            preferences.setPermissionsAsked(permission);
        }
    }
}
