/*
 * Receives the item bound to a settings row when that row is tapped.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

public interface OnSettingsOptionListItemClickListener {

	void onSettingsOptionListItemClick(SettingsOptionListItem settingsOptionListItem);
}
