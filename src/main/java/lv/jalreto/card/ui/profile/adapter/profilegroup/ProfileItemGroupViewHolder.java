/*
 * Binds a group entry to a view that shows an optional section title above a nested RecyclerView
 * of settings option rows. The first bind installs a new
 * SettingsOptionListItemRecyclerViewAdapter. Later binds of a recycled holder reuse that adapter,
 * swap in the new row list and let DiffUtil work out which rows changed. The localization,
 * preferences and click listener given to the constructor are handed to that adapter once and kept
 * for its lifetime.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.databinding.ItemProfileItemGroupBinding;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.OnSettingsOptionListItemClickListener;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItemDiffUtil;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItemRecyclerViewAdapter;

public class ProfileItemGroupViewHolder extends BaseViewHolder {

	private final ItemProfileItemGroupBinding profileItemGroupBinding;
	private final Localization localization;
	private final Preferences preferences;
	private final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener;

	public ProfileItemGroupViewHolder(
		final View itemView,
		final Localization localization,
		final Preferences preferences,
		final OnSettingsOptionListItemClickListener settingsOptionListItemClickListener
	) {
		super(itemView);

		profileItemGroupBinding = ItemProfileItemGroupBinding.bind(itemView);

		this.localization = localization;
		this.preferences = preferences;
		this.settingsOptionListItemClickListener = settingsOptionListItemClickListener;
	}

	public void updateAppearance(final ProfileItemGroupProfileListItem profileItemGroupProfileListItem) {
		final int sectionTitleStringResId = profileItemGroupProfileListItem.getType().getSectionTitleStringResId();
		// A resource id of 0 means the type has no section title, so the text becomes null instead
		// of looking up id 0.
		final CharSequence sectionTitleText = sectionTitleStringResId == 0 ? null : localization.getString(itemView.getContext(), sectionTitleStringResId);
		final TextView itemProfileItemSectionTextView = profileItemGroupBinding.itemProfileItemSectionTextView;
		itemProfileItemSectionTextView.setText(sectionTitleText);
		// Checks the text the view actually holds, so both a missing title and a title that
		// localizes to an empty string hide the view with GONE and free its space.
		itemProfileItemSectionTextView.setVisibility(itemProfileItemSectionTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);

		final List<SettingsOptionListItem> settingsOptionListItems = profileItemGroupProfileListItem.getSettingsOptionListItems();
		final RecyclerView itemProfileItemGroupRecyclerView = profileItemGroupBinding.itemProfileItemGroupRecyclerView;
		final RecyclerView.Adapter adapter = itemProfileItemGroupRecyclerView.getAdapter();

		if (adapter instanceof SettingsOptionListItemRecyclerViewAdapter) {
			final SettingsOptionListItemRecyclerViewAdapter settingsAdapter = (SettingsOptionListItemRecyclerViewAdapter) adapter;
			// The old list must be read before the setter replaces it, because it is the baseline
			// that DiffUtil compares against.
			final List<SettingsOptionListItem> oldSettingsOptionListItems = settingsAdapter.getSettingsOptionListItems();
			settingsAdapter.setSettingsOptionListItems(settingsOptionListItems);

			// With no layout manager attached, the adapter keeps the swapped-in list and the diff
			// and its notifications are skipped.
			if (itemProfileItemGroupRecyclerView.getLayoutManager() == null) {
				return;
			}

			DiffUtil.calculateDiff(new SettingsOptionListItemDiffUtil(oldSettingsOptionListItems, settingsOptionListItems))
					.dispatchUpdatesTo(adapter);
		} else {
			itemProfileItemGroupRecyclerView.setAdapter(new SettingsOptionListItemRecyclerViewAdapter(settingsOptionListItems, localization, preferences, settingsOptionListItemClickListener));
		}
	}
}
