/*
 * Defines the MVP contract for the app settings screen. View lists what the presenter can make the
 * screen do. Presenter lists what the screen reports back, including permission results and,
 * through the two listener interfaces it extends, close and option clicks.
 */
package lv.jalreto.card.ui.appsettings;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.OnSettingsOptionListItemClickListener;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;

public interface AppSettingsContract {
    interface View extends MvpView<Presenter> {
        void setup();

        void setProfileListItems(List<ProfileListItem> profileListItems);

        void close();

        void showProfileItemView(SettingsOptionListItem settingsOptionListItem);

        void showPermissionsErrorDialog(SettingsOption settingsOption);

        void askLocationPermission();

        void askPushNotificationPermission();

        void askLocalNotificationPermission();

        void setResultOk();
    }

    interface Presenter extends MvpPresenter<View>,
            OnCloseClickListener,
            OnSettingsOptionListItemClickListener {
        /**
         * AppSettingsActivity calls this on every resume and receives the list through
         * View.setProfileListItems.
         */
        void loadProfileData();

        /**
         * Receives the outcome of a request started by one of the View ask methods, keyed by the
         * option that asked.
         */
        void onPermissionsGranted(SettingsOption settingsOption);

        void onPermissionsDenied(SettingsOption settingsOption);
    }

    interface OnCloseClickListener {
        void onCloseClick();
    }
}
