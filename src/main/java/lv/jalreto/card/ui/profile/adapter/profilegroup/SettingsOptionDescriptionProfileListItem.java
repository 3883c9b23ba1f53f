/*
 * Describes a profile list entry that shows the description text of a single settings option. Its
 * type is always DESCRIPTION, whatever option it carries.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class SettingsOptionDescriptionProfileListItem implements ProfileListItem {

	private final SettingsOption settingsOption;

	public SettingsOptionDescriptionProfileListItem(final SettingsOption settingsOption) {
		this.settingsOption = settingsOption;
	}

	@Override
	public Type getType() {
		return Type.DESCRIPTION;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_settings_option_description;
	}

	public SettingsOption getSettingsOption() {
		return settingsOption;
	}
}
