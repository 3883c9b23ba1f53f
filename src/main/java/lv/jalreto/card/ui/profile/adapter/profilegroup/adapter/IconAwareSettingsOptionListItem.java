/*
 * Wraps a settings option together with a second drawable resource id, which the icon-aware row
 * shows as its value in place of text. The option is passed to Preconditions.checkNotNull, while
 * the icon id is stored as given.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.profile.SettingsOption;

public class IconAwareSettingsOptionListItem implements SettingsOptionListItem {

	private final SettingsOption settingsOption;
	private final int iconDrawableResId;

	public IconAwareSettingsOptionListItem(final SettingsOption settingsOption, final int iconDrawableResId) {
		Preconditions.checkNotNull(settingsOption);
		this.settingsOption = settingsOption;
		this.iconDrawableResId = iconDrawableResId;
	}

	@Override
	public SettingsOption getSettingsOption() {
		return settingsOption;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_settings_option_icon_aware;
	}

	public int getIconDrawableResId() {
		return iconDrawableResId;
	}
}
