/*
 * Holds a client and a campaign together. Unlike MoreData, it does not check either value for
 * null.
 */
package lv.jalreto.card.ui.more;

import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;

public class HeaderInfo {
    private final Campaign campaign;
    private final Client client;

    public HeaderInfo(Client client, Campaign campaign) {
        this.client = client;
        this.campaign = campaign;
    }

    public Client getClient() {
        return this.client;
    }

    public Campaign getCampaign() {
        return this.campaign;
    }
}
