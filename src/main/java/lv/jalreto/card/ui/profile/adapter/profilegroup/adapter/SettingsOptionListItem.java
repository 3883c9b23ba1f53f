/*
 * A settings row item: its option, plus the layout id that the adapter uses as its view type.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import lv.jalreto.card.ui.profile.SettingsOption;

public interface SettingsOptionListItem {

	SettingsOption getSettingsOption();

	int getLayoutResId();
}
