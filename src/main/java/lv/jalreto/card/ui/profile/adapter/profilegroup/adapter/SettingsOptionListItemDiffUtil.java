/*
 * Tells DiffUtil how two lists of settings rows differ. A row keeps its identity when it carries
 * the same SettingsOption enum constant. Its content counts as unchanged only when both items
 * serialize to equal Gson JSON trees.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class SettingsOptionListItemDiffUtil extends DiffUtil.Callback {

	private final List<SettingsOptionListItem> oldItems;
	private final List<SettingsOptionListItem> newItems;
	private final Gson gson;

	public SettingsOptionListItemDiffUtil(final List<SettingsOptionListItem> oldItems, final List<SettingsOptionListItem> newItems) {
		this.oldItems = oldItems;
		this.newItems = newItems;
		gson = new Gson();
	}

	@Override
	public int getOldListSize() {
		return oldItems.size();
	}

	@Override
	public int getNewListSize() {
		return newItems.size();
	}

	@Override
	public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
		final SettingsOptionListItem oldItem = oldItems.get(oldItemPosition);
		final SettingsOptionListItem newItem = newItems.get(newItemPosition);
		return oldItem.getSettingsOption() == newItem.getSettingsOption();
	}

	@Override
	public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
		final SettingsOptionListItem oldItem = oldItems.get(oldItemPosition);
		final SettingsOptionListItem newItem = newItems.get(newItemPosition);
		// Comparing JSON trees compares field values rather than references. Gson serializes each
		// item's runtime class, so subclass fields such as the client of
		// SmartIdSettingsOptionListItem or the toggle flag of ToggleAwareSettingsOptionListItem
		// take part in the check.
		return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
	}
}
