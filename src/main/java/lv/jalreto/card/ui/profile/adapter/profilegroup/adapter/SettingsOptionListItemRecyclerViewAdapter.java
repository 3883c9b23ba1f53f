/*
 * Shows one group's settings rows in a nested RecyclerView, with each item's layout resource id
 * doubling as its view type. getItemViewType returns that id, onCreateViewHolder inflates the
 * layout and picks the matching holder, and onBindViewHolder casts the item at the position to the
 * class that holder expects. setSettingsOptionListItems replaces the list whole without notifying,
 * so the caller must dispatch changes, as ProfileItemGroupViewHolder does with DiffUtil.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public class SettingsOptionListItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<SettingsOptionListItem> settingsOptionListItems;

	private final Localization localization;
	private final Preferences preferences;
	private final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener;

	public SettingsOptionListItemRecyclerViewAdapter(
		final List<SettingsOptionListItem> settingsOptionListItems,
		final Localization localization,
		final Preferences preferences,
		final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener
	) {
		this.settingsOptionListItems = settingsOptionListItems;
		this.localization = localization;
		this.preferences = preferences;
		this.settingsOptionListItemClickListener = settingsOptionListItemClickListener;
	}

	public List<SettingsOptionListItem> getSettingsOptionListItems() {
		return settingsOptionListItems;
	}

	public void setSettingsOptionListItems(final List<SettingsOptionListItem> settingsOptionListItems) {
		this.settingsOptionListItems = settingsOptionListItems;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final Context context = parent.getContext();
		// The view type is a layout id, so it can be inflated directly. attachToRoot is false
		// because RecyclerView adds the view itself.
		final View view = LayoutInflater.from(context).inflate(viewType, parent, false);

		if (viewType == R.layout.item_settings_option) {
			return new DefaultSettingsOptionViewHolder(view, localization, preferences, settingsOptionListItemClickListener);
		}
		if (viewType == R.layout.item_settings_option_icon_aware) {
			return new IconAwareSettingsOptionViewHolder(view, localization, settingsOptionListItemClickListener);
		}
		if (viewType == R.layout.item_settings_option_toggle_aware) {
			return new ToggleAwareSettingsOptionViewHolder(view, localization, settingsOptionListItemClickListener);
		}
		// An unknown layout id fails at once, and the resource's entry name in the message shows
		// which layout reached the adapter.
		throw new IllegalStateException(String.format("Unsupported view type: %s", context.getResources().getResourceEntryName(viewType)));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// The casts rely on each item class returning a fixed layout. A
		// SmartIdSettingsOptionListItem reports item_settings_option, so it reaches
		// DefaultSettingsOptionViewHolder, and its cast to DefaultSettingsOptionListItem holds
		// because it is a subclass.
		if (holder instanceof DefaultSettingsOptionViewHolder) {
			final DefaultSettingsOptionListItem defaultSettingsOptionListItem = (DefaultSettingsOptionListItem) settingsOptionListItems.get(position);
			((DefaultSettingsOptionViewHolder) holder).updateAppearance(defaultSettingsOptionListItem);
		} else if (holder instanceof IconAwareSettingsOptionViewHolder) {
			final IconAwareSettingsOptionListItem iconAwareSettingsOptionListItem = (IconAwareSettingsOptionListItem) settingsOptionListItems.get(position);
			((IconAwareSettingsOptionViewHolder) holder).updateAppearance(iconAwareSettingsOptionListItem);
		} else if (holder instanceof ToggleAwareSettingsOptionViewHolder) {
			final ToggleAwareSettingsOptionListItem toggleAwareSettingsOptionListItem = (ToggleAwareSettingsOptionListItem) settingsOptionListItems.get(position);
			((ToggleAwareSettingsOptionViewHolder) holder).updateAppearance(toggleAwareSettingsOptionListItem);
		}
	}

	@Override
	public int getItemCount() {
		return settingsOptionListItems.size();
	}

	@Override
	public int getItemViewType(final int position) {
		// Reads from the current list, so after setSettingsOptionListItems every view type comes
		// from the new rows.
		return settingsOptionListItems.get(position).getLayoutResId();
	}
}
