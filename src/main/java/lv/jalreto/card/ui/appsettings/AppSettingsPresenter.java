/*
 * Drives the app settings screen. It builds the list of settings groups from stored preferences
 * and current permissions, hands that list to the view, and reacts to taps and permission results.
 * When the matching permission is held, a tap on a toggle option flips its stored preference and
 * rebuilds the whole list; otherwise it asks the view to request the permission. The permission
 * callbacks store the outcome, and a denial also shows an error dialog. Preferences is the shared
 * state: each list rebuild reads it afresh, so the toggles reflect its latest values.
 */
package lv.jalreto.card.ui.appsettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemGroupProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.SettingsOptionDescriptionProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.DefaultSettingsOptionListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.IconAwareSettingsOptionListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.ToggleAwareSettingsOptionListItem;

public class AppSettingsPresenter extends BasePresenter<AppSettingsContract.View> implements AppSettingsContract.Presenter {

    private final Analytics analytics;
    private final Preferences preferences;
    private final LocationProvider locationProvider;
    private final Environment environment;

    @Inject
    public AppSettingsPresenter(
        Analytics analytics,
        Preferences preferences,
        LocationProvider locationProvider,
        Environment environment
    ) {
        super();
        this.analytics = analytics;
        this.preferences = preferences;
        this.locationProvider = locationProvider;
        this.environment = environment;
    }

    @Override
    public void bind(AppSettingsContract.View view) {
        super.bind(view);
        // Setup is requested only after the base class has taken the view.
        view().setup();
    }

    @Override
    public void loadProfileData() {
        // Builds a fresh list on each call, so it is rerun after any preference change to refresh
        // the toggles.
        List<ProfileListItem> profileListItems = createProfileListItems();
        view().setProfileListItems(profileListItems);
    }

    @Override
    public void onPermissionsGranted(SettingsOption settingsOption) {
        // A granted permission is stored as the option being enabled, and only the push case also
        // reports an OK result to the view. Options other than these three are ignored.
        switch (settingsOption) {
            case LOCATION:
                preferences.setLocationEnabled(true);
                break;
            case PUSH_NOTIFICATIONS:
                preferences.setPushNotificationsEnabled(true);
                view().setResultOk();
                break;
            case LOCAL_NOTIFICATIONS:
                preferences.setLocalNotificationsEnabled(true);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(SettingsOption settingsOption) {
        // A denial turns the matching preference off, so the stored state matches the refused
        // permission.
        switch (settingsOption) {
            case LOCATION:
                preferences.setLocationEnabled(false);
                break;
            case PUSH_NOTIFICATIONS:
                preferences.setPushNotificationsEnabled(false);
                break;
            case LOCAL_NOTIFICATIONS:
                preferences.setLocalNotificationsEnabled(false);
                break;
        }
        // The dialog is shown for every option passed in, including options the switch does not
        // handle.
        view().showPermissionsErrorDialog(settingsOption);
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onSettingsOptionListItemClick(SettingsOptionListItem settingsOptionListItem) {
        SettingsOption settingsOption = settingsOptionListItem.getSettingsOption();
        // Location, push and local notifications are toggles gated by a permission; every other
        // option opens its own screen through showProfileItemView.
        if (settingsOption == SettingsOption.LOCATION) {
            if (locationProvider.hasLocationPermission()) {
                // The permission is held, so the tap just inverts the stored flag and the list is
                // rebuilt to show the new toggle state; for example, enabled true becomes false.
                preferences.setLocationEnabled(!preferences.isLocationEnabled());
                loadProfileData();
            } else {
                // The preference is left unchanged on this path.
                view().askLocationPermission();
            }
        } else if (settingsOption == SettingsOption.PUSH_NOTIFICATIONS) {
            // Push and local notifications share the one notification permission check.
            if (environment.hasNotificationPermission()) {
                preferences.setPushNotificationsEnabled(!preferences.isPushNotificationsEnabled());
                // Only a push change sets the OK result, which matches onPermissionsGranted.
                view().setResultOk();
                loadProfileData();
            } else {
                view().askPushNotificationPermission();
            }
        } else if (settingsOption == SettingsOption.LOCAL_NOTIFICATIONS) {
            if (environment.hasNotificationPermission()) {
                preferences.setLocalNotificationsEnabled(!preferences.isLocalNotificationsEnabled());
                loadProfileData();
            } else {
                view().askLocalNotificationPermission();
            }
        } else {
            view().showProfileItemView(settingsOptionListItem);
        }
        // Logged for every tapped option, whether it toggled, asked for permission or opened a
        // screen.
        analytics.logEvent(settingsOptionListItem.getSettingsOption().getAnalyticsEvent());
    }

    /**
     * Returns four groups in a fixed order: app configuration, push, local notifications,
     * location. Each group is followed by a description row when its last option has one.
     */
    private List<ProfileListItem> createProfileListItems() {
        List<ProfileListItem> profileListItems = new ArrayList<>();

        {
            List<SettingsOptionListItem> appConfigurationItems = new ArrayList<>();
            appConfigurationItems.add(new DefaultSettingsOptionListItem(SettingsOption.LANGUAGE));
            // The country row carries the flag drawable of the stored country, so getCountry must
            // return a non-null value here.
            appConfigurationItems.add(new IconAwareSettingsOptionListItem(
                SettingsOption.COUNTRY,
                preferences.getCountry().getFlagRoundedDrawableResId()
            ));
            appConfigurationItems.add(new DefaultSettingsOptionListItem(SettingsOption.THEME));
            profileListItems.add(new ProfileItemGroupProfileListItem(ProfileListItem.Type.APP_CONFIGURATION, appConfigurationItems));
        }
        {
            List<SettingsOptionListItem> pushItems = new ArrayList<>();
            pushItems.add(
                new ToggleAwareSettingsOptionListItem(SettingsOption.PUSH_NOTIFICATIONS, preferences.isPushNotificationsEnabled()));
            profileListItems.add(new ProfileItemGroupProfileListItem(ProfileListItem.Type.PUSH_NOTIFICATIONS, pushItems));
        }
        {
            List<SettingsOptionListItem> localItems = new ArrayList<>();
            localItems.add(new ToggleAwareSettingsOptionListItem(SettingsOption.LOCAL_NOTIFICATIONS, preferences.isLocalNotificationsEnabled()));
            profileListItems.add(new ProfileItemGroupProfileListItem(ProfileListItem.Type.LOCAL_NOTIFICATIONS, localItems));
        }
        {
            List<SettingsOptionListItem> locationItems = new ArrayList<>();
            // Shown as on only when the preference is set and the permission is still held. For
            // example, with the flag enabled but the permission revoked, the toggle shows off
            // while the stored flag stays true.
            locationItems.add(new ToggleAwareSettingsOptionListItem(
                SettingsOption.LOCATION,
                preferences.isLocationEnabled() && locationProvider.hasLocationPermission()
            ));
            profileListItems.add(new ProfileItemGroupProfileListItem(ProfileListItem.Type.LOCATION, locationItems));
        }
        // A second pass copies each item in order and inserts a description row right after any
        // group, based on that group's last option.
        List<ProfileListItem> profileListItemsWithDescriptions = new ArrayList<>(profileListItems.size());
        for (ProfileListItem profileListItem : profileListItems) {
            profileListItemsWithDescriptions.add(profileListItem);
            if (profileListItem instanceof ProfileItemGroupProfileListItem) {
                ProfileItemGroupProfileListItem profileItemGroupProfileListItem = (ProfileItemGroupProfileListItem) profileListItem;
                List<SettingsOptionListItem> settingsOptionListItems = profileItemGroupProfileListItem.getSettingsOptionListItems();
                // Assumes a non-empty group, since an empty one would make get(-1) throw
                // IndexOutOfBoundsException. Every group built above has exactly one or three
                // items.
                SettingsOptionListItem lastItem = settingsOptionListItems.get(settingsOptionListItems.size() - 1);
                SettingsOption lastSettingsOption = lastItem.getSettingsOption();
                // A zero resource id means the option has no description, so no row is added.
                if (lastSettingsOption.getDescriptionStringResId() != 0) {
                    profileListItemsWithDescriptions.add(new SettingsOptionDescriptionProfileListItem(lastSettingsOption));
                }
            }
        }

        return profileListItemsWithDescriptions;
    }
}
