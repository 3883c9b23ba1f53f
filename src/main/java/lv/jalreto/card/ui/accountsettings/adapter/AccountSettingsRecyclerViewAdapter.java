/*
 * Shows profile list items in a RecyclerView, with each item rendered as a group by
 * ProfileItemGroupViewHolder. An item's layout resource id serves as its view type.
 * getItemViewType returns that id, and onCreateViewHolder inflates it and accepts only the group
 * layout. Localization, preferences and the option click listener are passed into every holder it
 * creates.
 */
package lv.jalreto.card.ui.accountsettings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemGroupProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemGroupViewHolder;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.OnSettingsOptionListItemClickListener;

public class AccountSettingsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final: setProfileListItems swaps this reference, and no change notification is sent from
     * this class.
     */
    @NonNull
    private List<ProfileListItem> profileListItems;

    @NonNull
    private final Localization localization;

    @NonNull
    private final Preferences preferences;

    private final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener;

    public AccountSettingsRecyclerViewAdapter(@NonNull List<ProfileListItem> profileListItems,
                                @NonNull Localization localization,
                                @NonNull Preferences preferences,
                                @NonNull OnSettingsOptionListItemClickListener settingsOptionListItemClickListener) {
        this.profileListItems = profileListItems;
        this.localization = localization;
        this.preferences = preferences;
        this.settingsOptionListItemClickListener = settingsOptionListItemClickListener;
    }

    @NonNull
    public List<ProfileListItem> getProfileListItems() {
        return profileListItems;
    }

    public void setProfileListItems(@NonNull List<ProfileListItem> profileListItems) {
        this.profileListItems = profileListItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // viewType is the layout id that getItemViewType returned, so it is inflated directly.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        // Only the group layout is supported. Any other id throws, and the message gives the
        // resource entry name, not the raw number.
        if (viewType != R.layout.item_profile_item_group) {
            throw new IllegalStateException(String.format("Unsupported view type: %s", context.getResources().getResourceEntryName(viewType)));
        }
        return new ProfileItemGroupViewHolder(view, localization, preferences, settingsOptionListItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfileItemGroupViewHolder) {
            // The cast depends on every item that reports the group layout being a
            // ProfileItemGroupProfileListItem. The instanceof check tests only the holder.
            ProfileItemGroupProfileListItem item = (ProfileItemGroupProfileListItem) profileListItems.get(position);
            ((ProfileItemGroupViewHolder) holder).updateAppearance(item);
        }
    }

    @Override
    public int getItemCount() {
        return profileListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout resource id ties each item's type to the layout that
        // onCreateViewHolder inflates.
        return profileListItems.get(position).getLayoutResId();
    }
}
