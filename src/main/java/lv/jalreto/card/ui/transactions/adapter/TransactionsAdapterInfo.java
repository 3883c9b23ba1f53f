/*
 * Immutable bundle of client, campaign and country that the adapter shares with its holders. The
 * code that reads it treats a null client, campaign or country as absent rather than failing.
 */
package lv.jalreto.card.ui.transactions.adapter;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;

public class TransactionsAdapterInfo {
    private final Client client;
    private final Campaign campaign;
    private final Country country;

    public TransactionsAdapterInfo(Client client, Campaign campaign, Country country) {
        this.client = client;
        this.campaign = campaign;
        this.country = country;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public Client getClient() {
        return client;
    }

    public Country getCountry() {
        return country;
    }
}
