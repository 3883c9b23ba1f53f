package lv.jalreto.card.ui.profile;

import androidx.annotation.NonNull;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

/**
 * MVP contract for the profile screen and its level variant.
 */
public interface ProfileContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void updateAppearance(@NonNull Client client);

        void setProfileListItems(@NonNull List<ProfileListItem> profileListItems);

        void showProfileItemView(@NonNull ProfileItem profileItem);

        /**
         * This receives whatever error ends the profile load stream.
         */
        void showError(Throwable throwable);

        void close();
    }

    interface State extends SavedState {

        /**
         * The sections to show, in display order.
         */
        List<ProfileListItem.Type> getProfileListTypes();

        /**
         * This selects between the full profile and the loyalty level view.
         */
        Type getType();
    }

    /**
     * Because the presenter is also both click listeners, the view can hand the presenter itself
     * to adapters as the listener.
     */
    interface Presenter extends MvpStatefulPresenter<View, State>, OnCloseClickListener, OnProfileItemClickListener {

        void loadProfileData();
    }

    interface OnCloseClickListener {

        void onCloseClick();
    }

    interface OnProfileItemClickListener {

        void onProfileItemClick(ProfileItem profileItem);
    }

    /**
     * PROFILE is the whole profile; LEVEL shows only the loyalty level sections.
     */
    enum Type {
        PROFILE,
        LEVEL
    }
}
