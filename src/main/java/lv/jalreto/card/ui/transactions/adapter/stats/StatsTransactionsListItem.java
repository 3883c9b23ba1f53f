/*
 * Row model for the stats section, carrying a client, a campaign and a collapsed or expanded
 * state. Client and state go through Preconditions.checkNotNull in the constructor, and setState
 * checks again, while campaign is stored unchecked. State is the only mutable field, and as a
 * serialized field it takes part in the diff's JSON content comparison.
 */
package lv.jalreto.card.ui.transactions.adapter.stats;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItem;

public class StatsTransactionsListItem implements TransactionsListItem {
    private final Client client;
    private final Campaign campaign;
    private State state;

    public StatsTransactionsListItem(Client client, Campaign campaign, State state) {
        Preconditions.checkNotNull(client);
        Preconditions.checkNotNull(state);

        this.client = client;
        this.state = state;
        this.campaign = campaign;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_stats;
    }

    public Client getClient() {
        return client;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        Preconditions.checkNotNull(state);
        this.state = state;
    }

    public enum State {
        COLLAPSED,
        EXPANDED
    }
}
