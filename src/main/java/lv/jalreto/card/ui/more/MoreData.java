/*
 * Carries the data the More header needs: a required client and an optional campaign. The client
 * is checked in the constructor, so getClient never returns null.
 */
package lv.jalreto.card.ui.more;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;

public final class MoreData {
    private final Campaign campaign;
    private final Client client;

    public MoreData(Client client, Campaign campaign) {
        Preconditions.checkNotNull(client);
        this.client = client;
        // The campaign may be null, and the fragment then hides the sticker count.
        this.campaign = campaign;
    }

    public Client getClient() {
        return this.client;
    }

    public Campaign getCampaign() {
        return this.campaign;
    }
}
