/*
 * Turns a list of profile rows into views, using each row's layout resource id as its view type.
 * getItemViewType reports that id, onCreateViewHolder inflates the same id and picks the matching
 * holder, and onBindViewHolder casts the row to the type that holder expects. The shared services
 * given to the constructor are passed on only to the holders that use them. Clicks inside profile
 * groups go back to the given listener.
 */
package lv.jalreto.card.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.profile.ProfileContract;
import lv.jalreto.card.ui.profile.adapter.account.AccountProfileListItem;
import lv.jalreto.card.ui.profile.adapter.account.AccountProfileViewHolder;
import lv.jalreto.card.ui.profile.adapter.activelevel.ActiveLevelProfileListItem;
import lv.jalreto.card.ui.profile.adapter.activelevel.ActiveLevelProfileViewHolder;
import lv.jalreto.card.ui.profile.adapter.appversion.AppVersionProfileViewHolder;
import lv.jalreto.card.ui.profile.adapter.help.HelpViewHolder;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemsProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemsViewHolder;
import lv.jalreto.card.ui.profile.adapter.savings.SavingsProfileListItem;
import lv.jalreto.card.ui.profile.adapter.savings.SavingsProfileViewHolder;

/**
 * Adapter for the profile screen; the item's layout id is its view type.
 */
public class ProfileRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Localization localization;
    private final Preferences preferences;
    private final AppInfo appInfo;
    private final Analytics analytics;
    private final ProfileContract.OnProfileItemClickListener profileItemClickListener;
    /**
     * Not final, because setProfileListItems replaces it. getItemCount and binding always read the
     * current list.
     */
    private List<ProfileListItem> profileListItems;

    public ProfileRecyclerViewAdapter(List<ProfileListItem> profileListItems, Localization localization,
                                      Preferences preferences, AppInfo appInfo, Analytics analytics,
                                      ProfileContract.OnProfileItemClickListener profileItemClickListener) {
        this.profileListItems = profileListItems;
        this.localization = localization;
        this.preferences = preferences;
        this.appInfo = appInfo;
        this.analytics = analytics;
        this.profileItemClickListener = profileItemClickListener;
    }

    public List<ProfileListItem> getProfileListItems() {
        // Returns the live list, not a copy.
        return profileListItems;
    }

    /**
     * Only swaps the list reference; the caller dispatches the updates.
     */
    public void setProfileListItems(List<ProfileListItem> profileListItems) {
        this.profileListItems = profileListItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is a layout id, so it can be inflated directly. attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        // Each layout id must map to the holder that binds it, so a new row type needs a branch
        // here and a matching one in onBindViewHolder.
        if (viewType == R.layout.item_profile_account) {
            return new AccountProfileViewHolder(view, analytics, preferences, localization);
        } else if (viewType == R.layout.item_profile_savings) {
            return new SavingsProfileViewHolder(view, preferences, localization);
        } else if (viewType == R.layout.item_profile_active_level) {
            return new ActiveLevelProfileViewHolder(view, preferences, localization);
        } else if (viewType == R.layout.item_profile_item_group) {
            return new ProfileItemsViewHolder(view, localization, profileItemClickListener);
        } else if (viewType == R.layout.item_profile_help) {
            return new HelpViewHolder(view, localization, analytics);
        } else if (viewType == R.layout.item_profile_version) {
            return new AppVersionProfileViewHolder(view, localization, appInfo);
        }
        // Reached only for a layout id with no branch above. The message shows the layout's
        // resource entry name instead of its number.
        throw new IllegalStateException(String.format("Unsupported view type: %s", context.getResources().getResourceEntryName(viewType)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on the holder having been created for this row's layout, so that
        // row type and holder type match.
        ProfileListItem item = profileListItems.get(position);
        // HelpViewHolder has no branch here, so help rows get no per-position binding. The version
        // row binds without the item.
        if (holder instanceof AccountProfileViewHolder) {
            ((AccountProfileViewHolder) holder).updateAppearance((AccountProfileListItem) item);
        } else if (holder instanceof SavingsProfileViewHolder) {
            ((SavingsProfileViewHolder) holder).updateAppearance((SavingsProfileListItem) item);
        } else if (holder instanceof ActiveLevelProfileViewHolder) {
            ((ActiveLevelProfileViewHolder) holder).updateAppearance((ActiveLevelProfileListItem) item);
        } else if (holder instanceof ProfileItemsViewHolder) {
            ((ProfileItemsViewHolder) holder).updateAppearance((ProfileItemsProfileListItem) item);
        } else if (holder instanceof AppVersionProfileViewHolder) {
            ((AppVersionProfileViewHolder) holder).updateAppearance();
        }
    }

    @Override
    public int getItemCount() {
        return profileListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because layout ids double as view types, rows that share a layout, such as every profile
        // group, share recycled holders.
        return profileListItems.get(position).getLayoutResId();
    }
}
