/*
 * Shows the account and settings list and carries out the actions the presenter routes back to it.
 * onCreate injects dependencies, registers two result launchers, then binds the presenter and asks
 * it for profile data, which returns through setProfileListItems. Each settings option opens
 * another screen, a browser page or the logout flow; account editing and the smart ID pages start
 * through launchers so their return is handled here. The presenter is unbound in onDestroy.
 */
package lv.jalreto.card.ui.accountsettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.databinding.ActivityAccountSettingsBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.account.AccountActivity;
import lv.jalreto.card.ui.accountsettings.adapter.AccountSettingsItemDecoration;
import lv.jalreto.card.ui.accountsettings.adapter.AccountSettingsRecyclerViewAdapter;
import lv.jalreto.card.ui.communication.CommunicationActivity;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.ProfileListItemDiffUtil;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SmartIdSettingsOptionListItem;
import lv.jalreto.card.ui.sso.SSOActivity;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;

import okhttp3.HttpUrl;

public class AccountSettingsActivity extends BaseActivity
        implements AccountSettingsContract.View {

    /**
     * Created lazily by getViewBinding; setup, setProfileListItems and the insets listener read it
     * and rely on it already existing.
     */
    private ActivityAccountSettingsBinding accountSettingsBinding;

    @Inject
    AccountSettingsContract.Presenter presenter;

    @Inject
    Analytics analytics;

    @Inject
    Localization localization;

    @Inject
    SyncTimeProvider syncTimeProvider;

    @Inject
    Preferences preferences;

    private ActivityResultLauncher<Intent> accountResultLauncher;
    private ActivityResultLauncher<Intent> smartIdResultLauncher;

    public static Intent newIntent(Context context) {
        return new Intent(context, AccountSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before the presenter and the other injected fields are used below.
        DaggerActivityComponent
                .builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // Launchers are registered in onCreate because the activity result API requires
        // registration before the activity starts; only RESULT_OK from the account screen shows
        // the success message.
        accountResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        showSuccessSnackbar(R.string.more_account_info_update_success);
                    }
                });

        // Any return from the smart ID page, whatever its result code, is passed on to the
        // presenter.
        smartIdResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> presenter.afterSmartIdClosed());

        // Binding before loadProfileData lets the presenter reach the view when the data arrives.
        presenter.bind(this);
        presenter.loadProfileData();
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and reused, so repeated calls return the same binding.
        if (accountSettingsBinding == null) {
            accountSettingsBinding = ActivityAccountSettingsBinding.inflate(getLayoutInflater());
        }

        return accountSettingsBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Installed again on each resume; the new listener replaces any earlier one.
        adjustViewsForWindowInsets();
    }

    @Override
    public void setup() {
        CharSequence title = localization.getString(this, R.string.more_account_and_settings);

        PartialViewNavigationDefaultBinding accountSettingsNavigation = accountSettingsBinding.accountSettingsNavigation;
        accountSettingsNavigation.navigationTitleTextView.setText(title);
        accountSettingsNavigation.navigationBackImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        accountSettingsNavigation.navigationBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));

        // The title is also announced to accessibility services when the screen is set up.
        AccessibilityUtil.announce(this, title);
    }

    @Override
    public void setProfileListItems(@NonNull List<ProfileListItem> profileListItems) {
        RecyclerView accountSettingsRecyclerView = accountSettingsBinding.accountSettingsRecyclerView;

        // The first call installs an adapter and the item decoration; later calls reuse that
        // adapter, so the decoration is added only once.
        RecyclerView.Adapter<?> existingAdapter = accountSettingsRecyclerView.getAdapter();
        if (existingAdapter instanceof AccountSettingsRecyclerViewAdapter) {
            AccountSettingsRecyclerViewAdapter accountSettingsRecyclerViewAdapter = (AccountSettingsRecyclerViewAdapter) existingAdapter;
            // The old list is read before the new one is stored so DiffUtil can compare them and
            // dispatch only the changed rows.
            List<ProfileListItem> previousProfileListItems = accountSettingsRecyclerViewAdapter.getProfileListItems();
            accountSettingsRecyclerViewAdapter.setProfileListItems(profileListItems);

            RecyclerView.LayoutManager layoutManager = accountSettingsRecyclerView.getLayoutManager();
            // Without a layout manager the new items are stored but no change is dispatched.
            if (layoutManager == null) {
                return;
            }

            DiffUtil
                    .calculateDiff(new ProfileListItemDiffUtil(previousProfileListItems, profileListItems))
                    .dispatchUpdatesTo(existingAdapter);
        } else {
            AccountSettingsRecyclerViewAdapter accountSettingsRecyclerViewAdapter = new AccountSettingsRecyclerViewAdapter(profileListItems, localization, preferences, presenter);
            accountSettingsRecyclerView.setAdapter(accountSettingsRecyclerViewAdapter);
            accountSettingsRecyclerView.addItemDecoration(new AccountSettingsItemDecoration(this));
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showProfileItemView(@NonNull SettingsOptionListItem settingsOptionListItem) {
        SettingsOption settingsOption = settingsOptionListItem.getSettingsOption();

        // Picks the action by option: logout, favourite store, account information through a
        // launcher, communication, smart ID through a launcher, otherwise a plain URL if the
        // option has one.
        if (settingsOption == SettingsOption.LOGOUT) {
            logout();
        } else if (settingsOption == SettingsOption.FAVOURITE_STORE) {
            Intent favoriteStoreIntent = StoreSearchActivity.newFavoriteChooseIntent(this);
            startActivity(favoriteStoreIntent);
        } else if (settingsOption == SettingsOption.ACCOUNT_INFORMATION) {
            Intent accountIntent = AccountActivity.newIntent(this);
            accountResultLauncher.launch(accountIntent);
        } else if (settingsOption == SettingsOption.COMMUNICATION) {
            Intent communicationIntent = CommunicationActivity.newIntent(this);
            startActivity(communicationIntent);
        } else if (settingsOption == SettingsOption.SMART_ID) {
            // Items with the SMART_ID option are cast to SmartIdSettingsOptionListItem to reach
            // the client, whose linked state picks the unlink or the link page.
            Client client = ((SmartIdSettingsOptionListItem) settingsOptionListItem).getClient();
            if (client.isSmartIdLinked()) {
                Util.openBrowser(this, smartIdResultLauncher, R.string.profile_url_smartid_unlink, R.string.more_setting_account_smartid_unlink, localization, preferences);
            } else {
                Util.openBrowser(this, smartIdResultLauncher, R.string.profile_url_smartid_link, R.string.more_setting_account_smartid_link, localization, preferences);
            }
        } else {
            int urlResId = settingsOption.getUrlResId();
            // A urlResId of 0 means the option has no page; otherwise the localized string must
            // parse as an HTTP or HTTPS URL, or nothing opens. Example: an option with urlResId 0
            // does nothing when tapped.
            HttpUrl httpUrl = urlResId == 0 ? null : HttpUrl.parse(localization.getString(this, urlResId).toString());
            if (httpUrl != null) {
                Util.openBrowser(this, urlResId, settingsOption.getTitleResId(), localization, preferences);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.unbind();
    }

    private void logout() {
        // Clears the stored sync times for all sync types before the logout screen starts.
        syncTimeProvider.clear(SyncType.values());

        Intent logoutIntent = SSOActivity.createLogoutIntent(this);
        startActivity(logoutIntent);
    }

    private void adjustViewsForWindowInsets() {
        // Lets the layout draw under the system bars, so the insets listener below supplies the
        // padding instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(accountSettingsBinding.getRoot(), (view, windowInsetsCompat) -> {
            // Cutout and system bar insets combined: the top goes to the root's top padding and
            // the bottom to the list's bottom padding, replacing the old values rather than adding
            // to them, so repeated inset passes do not stack.
            Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars());
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());

            RecyclerView accountSettingsRecyclerView = accountSettingsBinding.accountSettingsRecyclerView;
            accountSettingsRecyclerView.setPadding(accountSettingsRecyclerView.getPaddingLeft(), accountSettingsRecyclerView.getPaddingTop(), accountSettingsRecyclerView.getPaddingRight(), insets.bottom);

            // Consuming the insets stops them being passed on to child views.
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
