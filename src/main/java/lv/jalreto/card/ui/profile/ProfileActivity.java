/*
 * Shows the profile screen and serves as its presenter's view. onCreate injects the fields through
 * the Dagger activity component and reads the screen type from the intent, defaulting to PROFILE.
 * It then gives the presenter a new ProfileState, binds itself and asks for the profile data. The
 * presenter then calls back into setup, updateAppearance, setProfileListItems,
 * showProfileItemView, showError and close. The first item list installs the adapter, and later
 * lists are diffed into it.
 */
package lv.jalreto.card.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.databinding.ActivityProfileBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity;
import lv.jalreto.card.ui.notifications.NotificationsActivity;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemDiffUtil;
import lv.jalreto.card.ui.profile.adapter.ProfileRecyclerViewAdapter;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity;
import lv.jalreto.card.ui.sso.SSOActivity;

/**
 * The profile screen: the client's name and card, then the sections its state lists. The level
 * intent shows only the loyalty level sections.
 */
public class ProfileActivity extends BaseActivity implements ProfileContract.View {

    /**
     * The key for the ProfileContract.Type extra. Both intent factories write it, and onCreate
     * reads it back as a Serializable.
     */
    private static final String EXTRA_TYPE = "type";

    @Inject
    ProfileContract.Presenter presenter;

    @Inject
    Preferences preferences;

    @Inject
    Localization localization;

    @Inject
    AppInfo appInfo;

    @Inject
    Analytics analytics;

    @Inject
    SyncTimeProvider syncTimeProvider;

    private ActivityProfileBinding profileBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, ProfileActivity.class).putExtra(EXTRA_TYPE, ProfileContract.Type.PROFILE);
    }

    public static Intent newLevelIntent(Context context) {
        return new Intent(context, ProfileActivity.class).putExtra(EXTRA_TYPE, ProfileContract.Type.LEVEL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The injected fields stay null until this runs, so it must come before the presenter is
        // used below.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this))
                .build().inject(this);

        // With a plain Intent that has no type extra, this returns null and the screen falls back
        // to PROFILE.
        ProfileContract.Type type = (ProfileContract.Type) getIntent().getSerializableExtra(EXTRA_TYPE);
        // A new state is built on every onCreate from the intent alone. Nothing is restored from
        // savedInstanceState here.
        presenter.setState(new ProfileState(type == null ? ProfileContract.Type.PROFILE : type));
        presenter.bind(this);
        presenter.loadProfileData();
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated on the first call and cached after that, so every call returns the same
        // binding. The other methods read profileBinding directly and need it to exist already.
        if (profileBinding == null) {
            profileBinding = ActivityProfileBinding.inflate(getLayoutInflater());
        }
        return profileBinding;
    }

    @Override
    public void setup() {
        profileBinding.profileCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        profileBinding.profileCloseImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));
    }

    @Override
    public void updateAppearance(@NonNull Client client) {
        // Null names become empty strings so the text never reads null. trim removes the space
        // left when one part is empty. With only a first name set, the result is that name with no
        // trailing space, and with both null it is empty.
        String firstName = client.getFirstName() == null ? "" : client.getFirstName();
        String lastName = client.getLastName() == null ? "" : client.getLastName();
        profileBinding.profileNameTextView.setText(String.format("%s %s", firstName, lastName).trim());
        profileBinding.profileCardNumberTextView.setText(TextUtil.getFormattedCardNumber(client.getCardOrAccountNumber()));
    }

    @Override
    public void setProfileListItems(@NonNull List<ProfileListItem> profileListItems) {
        RecyclerView recyclerView = profileBinding.profileRecyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The first call finds no ProfileRecyclerViewAdapter and installs a new one with the list.
        // Later calls swap the list into the existing adapter and diff the old list against the
        // new one.
        if (adapter instanceof ProfileRecyclerViewAdapter) {
            ProfileRecyclerViewAdapter profileRecyclerViewAdapter = (ProfileRecyclerViewAdapter) adapter;
            // The old list is read before the swap so the diff gets both lists.
            List<ProfileListItem> oldItems = profileRecyclerViewAdapter.getProfileListItems();
            profileRecyclerViewAdapter.setProfileListItems(profileListItems);
            // Without a layout manager, no change is dispatched, although the adapter already
            // holds the new list.
            if (recyclerView.getLayoutManager() != null) {
                DiffUtil.calculateDiff(new ProfileListItemDiffUtil(oldItems, profileListItems)).dispatchUpdatesTo(adapter);
            }
        } else {
            recyclerView.setAdapter(new ProfileRecyclerViewAdapter(profileListItems, localization, preferences, appInfo, analytics, presenter));
        }
    }

    /**
     * Rows without a web page open their own screen or action; the others open their page.
     */
    @Override
    public void showProfileItemView(@NonNull ProfileItem profileItem) {
        switch (profileItem) {
            case LANGUAGE:
                startActivity(LanguageChangeActivity.newIntent(this));
                break;
            case THEME:
                startActivity(ThemeChangeActivity.newIntent(this));
                break;
            case NOTIFICATIONS:
                startActivity(NotificationsActivity.newIntent(this));
                break;
            case DELETE_PROFILE:
                startActivity(ProfileDeleteActivity.newIntent(this));
                break;
            case LOGOUT:
                // Logout clears the stored sync time of every SyncType before the logout flow
                // starts.
                syncTimeProvider.clear(SyncType.values());
                startActivity(SSOActivity.createLogoutIntent(this));
                break;
            default:
                // A URL resource id of 0 marks a row with no page, so such a row does nothing
                // here.
                if (profileItem.getUrlResId() != 0) {
                    Util.openBrowser(this, profileItem.getUrlResId(), profileItem.getTitleResId(), localization, preferences);
                }
                break;
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // NetworkErrorUtil turns the throwable into a localized message for the snackbar.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is unbound only after the base class has torn down.
        presenter.unbind();
    }
}
