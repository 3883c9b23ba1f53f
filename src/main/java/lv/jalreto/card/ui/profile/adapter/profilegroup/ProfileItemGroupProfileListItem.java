/*
 * Holds one profile-screen entry that groups a list of settings option rows under a section type.
 * The type and the row list are stored as given, and the group view holder reads them to fill its
 * title and its nested list.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;

public class ProfileItemGroupProfileListItem implements ProfileListItem {

	private final Type type;
	private final List<SettingsOptionListItem> settingsOptionListItems;

	public ProfileItemGroupProfileListItem(final Type type, final List<SettingsOptionListItem> settingsOptionListItems) {
		this.type = type;
		this.settingsOptionListItems = settingsOptionListItems;
	}

	@Override
	public Type getType() {
		return type;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_profile_item_group;
	}

	public List<SettingsOptionListItem> getSettingsOptionListItems() {
		return settingsOptionListItems;
	}
}
