/*
 * Holds one load's results for the transactions screen in final fields: the client, a campaign and
 * a list of transactions.
 */
package lv.jalreto.card.ui.transactions;

import java.util.Collections;
import java.util.List;

import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Transaction;

/**
 * What the transactions screen shows at once: the client, the valid campaign and the filtered
 * transactions.
 */
public class TransactionsData {
    private final Client client;
    private final Campaign campaign;
    private final List<Transaction> transactions;

    public TransactionsData(Client client, Campaign campaign) {
        // Collections.emptyList() is shared and unmodifiable, so callers must not add to the list
        // that getTransactions returns.
        this(client, campaign, Collections.emptyList());
    }

    public TransactionsData(Client client, Campaign campaign, List<Transaction> transactions) {
        this.client = client;
        this.campaign = campaign;
        this.transactions = transactions;
    }

    public Client getClient() {
        return client;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
