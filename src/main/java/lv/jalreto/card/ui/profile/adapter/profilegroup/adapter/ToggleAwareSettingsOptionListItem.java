/*
 * A settings row that carries an on/off state alongside its option and uses the toggle-aware
 * layout. The state is fixed at construction, so a changed state needs a new item, which
 * SettingsOptionListItemDiffUtil then sees as changed content.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.profile.SettingsOption;

public class ToggleAwareSettingsOptionListItem implements SettingsOptionListItem {

	private final boolean on;
	private final SettingsOption settingsOption;

	public ToggleAwareSettingsOptionListItem(final SettingsOption settingsOption, final boolean on) {
		Preconditions.checkNotNull(settingsOption);
		this.on = on;
		this.settingsOption = settingsOption;
	}

	@Override
	public SettingsOption getSettingsOption() {
		return settingsOption;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_settings_option_toggle_aware;
	}

	public boolean isOn() {
		return on;
	}
}
