/*
 * A default row that also carries a client. DefaultSettingsOptionViewHolder reads the client's
 * isSmartIdLinked to choose between the link and unlink titles.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup.adapter;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.SettingsOption;

public class SmartIdSettingsOptionListItem extends DefaultSettingsOptionListItem {

	private final Client client;

	public SmartIdSettingsOptionListItem(final SettingsOption settingsOption, final Client client) {
		super(settingsOption);
		this.client = client;
	}

	public Client getClient() {
		return client;
	}
}
