/*
 * Declares the two sides of the account settings screen: what the view can show or do, and what
 * the presenter handles, including close clicks and settings option clicks through the listener
 * interfaces it extends.
 */
package lv.jalreto.card.ui.accountsettings;

import androidx.annotation.NonNull;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.OnSettingsOptionListItemClickListener;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;

public interface AccountSettingsContract {

    interface View extends MvpView<Presenter> {

        void showProgressDialog();

        void dismissProgressDialog();

        void setup();

        void setProfileListItems(@NonNull List<ProfileListItem> profileListItems);

        void close();

        void showProfileItemView(@NonNull SettingsOptionListItem settingsOptionListItem);
    }

    interface Presenter extends MvpPresenter<View>,
            OnCloseClickListener,
            OnSettingsOptionListItemClickListener {

        void loadProfileData();

        /**
         * Called by the activity each time the smart ID browser page returns, whatever its result.
         */
        void afterSmartIdClosed();
    }

    interface OnCloseClickListener {
        void onCloseClick();
    }
}
