/*
 * Feeds the settings list to a RecyclerView, showing each item as either a group of settings
 * options or a description row. Each item's layout resource id serves as its view type.
 * onCreateViewHolder therefore inflates that layout directly and picks the holder from it, and
 * onBindViewHolder casts the item at the position to the class that holder expects. Group holders
 * receive the localization, preferences and click listener, so taps on options reach that
 * listener.
 */
package lv.jalreto.card.ui.appsettings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemGroupProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemGroupViewHolder;
import lv.jalreto.card.ui.profile.adapter.profilegroup.SettingsOptionDescriptionProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.SettingsOptionDescriptionViewHolder;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.OnSettingsOptionListItemClickListener;

public class AppSettingsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Localization localization;
    private final Preferences preferences;
    private final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener;
    /**
     * Not final, because setProfileListItems replaces it wholesale. It must be non-null, since
     * getItemCount reads its size.
     */
    private List<ProfileListItem> profileListItems;

    public AppSettingsRecyclerViewAdapter(
        List<ProfileListItem> profileListItems,
        Localization localization,
        Preferences preferences,
        OnSettingsOptionListItemClickListener settingsOptionListItemClickListener
    ) {
        this.profileListItems = profileListItems;
        this.localization = localization;
        this.preferences = preferences;
        this.settingsOptionListItemClickListener = settingsOptionListItemClickListener;
    }

    public List<ProfileListItem> getProfileListItems() {
        return profileListItems;
    }

    public void setProfileListItems(List<ProfileListItem> profileListItems) {
        // Only swaps the reference; the RecyclerView shows the new list only after the adapter is
        // notified of the change.
        this.profileListItems = profileListItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // viewType is a layout id, so it is inflated as is; attach is false because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.item_profile_item_group) {
            return new ProfileItemGroupViewHolder(view, localization, preferences, settingsOptionListItemClickListener);
        } else if (viewType == R.layout.item_settings_option_description) {
            return new SettingsOptionDescriptionViewHolder(view, localization);
        } else {
            // Any other layout id is reported by its resource entry name, which makes the
            // unsupported item type readable in the exception.
            String resourceEntryName = context.getResources().getResourceEntryName(viewType);
            throw new IllegalStateException(String.format("Unsupported view type: %s", resourceEntryName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on getItemViewType: the holder type was chosen from this item's layout
        // id, so an item class whose layout id does not match its holder would throw
        // ClassCastException. Holders of any other type bind nothing.
        if (holder instanceof ProfileItemGroupViewHolder) {
            ProfileItemGroupProfileListItem profileItemGroupProfileListItem = (ProfileItemGroupProfileListItem) profileListItems.get(position);
            ((ProfileItemGroupViewHolder) holder).updateAppearance(profileItemGroupProfileListItem);
        } else if (holder instanceof SettingsOptionDescriptionViewHolder) {
            SettingsOptionDescriptionProfileListItem profileListItem = (SettingsOptionDescriptionProfileListItem) profileListItems.get(
                position);
            ((SettingsOptionDescriptionViewHolder) holder).updateAppearance(profileListItem);
        }
    }

    @Override
    public int getItemCount() {
        return profileListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own layout id is the view type, so any two item classes that return the same
        // layout share one holder type.
        return profileListItems.get(position).getLayoutResId();
    }
}
