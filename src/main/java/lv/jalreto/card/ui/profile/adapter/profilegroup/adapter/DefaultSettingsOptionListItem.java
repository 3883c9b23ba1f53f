/*
 * Wraps one settings option for the default row layout. The option is passed to
 * Preconditions.checkNotNull before it is stored, and SmartIdSettingsOptionListItem extends this
 * class to reuse the same layout.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.profile.SettingsOption;

public class DefaultSettingsOptionListItem implements SettingsOptionListItem {

	private final SettingsOption settingsOption;

	public DefaultSettingsOptionListItem(final SettingsOption settingsOption) {
		Preconditions.checkNotNull(settingsOption);
		this.settingsOption = settingsOption;
	}

	@Override
	public SettingsOption getSettingsOption() {
		return settingsOption;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_settings_option;
	}
}
