/*
 * Feeds the transactions RecyclerView from one mixed item list: an optional client header, an
 * optional digital receipts prompt, the transactions, and a trailing show-more row. Callers set
 * data with setTransactions and setTransactionsAdapterInfo and then call recreateItems to rebuild
 * the list; neither setter touches the items, and no notify call is made here. getItemViewType
 * maps each item to a layout ID, and onCreateViewHolder inflates that layout and picks the
 * matching holder. onBindViewHolder passes data only to the transaction and card holders.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.ui.transactions.TransactionsContact;

public class TransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Analytics analytics;
    private final Preferences preferences;
    private Localization localization;
    private final Features features;
    private final TransactionsContact.OnDigitalReceiptsEnableClickListener digitalReceiptsEnableClickListener;
    private TransactionsAdapterInfo transactionsAdapterInfo;
    private List<Transaction> transactions;
    /**
     * Holds Client, Transaction and TransactionItem entries in display order; any other type makes
     * getItemViewType throw.
     */
    private List<Object> items;

    public TransactionsAdapter(final Analytics analytics, Preferences preferences, Localization localization, Features features, final TransactionsContact.OnDigitalReceiptsEnableClickListener digitalReceiptsEnableClickListener) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.localization = localization;
        this.features = features;
        this.digitalReceiptsEnableClickListener = digitalReceiptsEnableClickListener;
        // Starts empty so that recreateItems works before any transactions are set.
        this.transactions = Collections.unmodifiableList(new ArrayList<>());

        this.items = new ArrayList<>();
    }

    public void setTransactions(List<Transaction> transactions) {
        // A null list makes unmodifiableList throw NullPointerException.
        this.transactions = Collections.unmodifiableList(transactions);
    }

    /**
     * For example, a client without digital receipts plus two transactions yields five items: the
     * client, DIGITAL_RECEIPTS, both transactions, then SHOW_MORE. With no client and no
     * transactions, the list is empty and no show-more row appears.
     */
    public void recreateItems() {
        items.clear();

        final Client client = transactionsAdapterInfo == null ? null : transactionsAdapterInfo.getClient();
        if (client != null) {
            items.add(client);

            if (!Client.isDigitalReceiptsEnabled(client)) {
                items.add(TransactionItem.DIGITAL_RECEIPTS);
            }
        }

        items.addAll(transactions);

        if (!transactions.isEmpty()) {
            items.add(TransactionItem.SHOW_MORE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout resource IDs double as view types, so the inflated layout and the chosen holder
        // always come from the same value.
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_transaction) {
            return new TransactionViewHolder(view);
        } else if (viewType == R.layout.item_transaction_card) {
            return new TransactionCardViewHolder(view, features, analytics, preferences);
        } else if (viewType == R.layout.item_transaction_digital_receipts) {
            return new TransactionDigitalReceiptsViewHolder(view, digitalReceiptsEnableClickListener);
        } else if (viewType == R.layout.item_transactions_more) {
            return new TransactionMoreViewHolder(view, preferences, localization);
        } else {
            throw new IllegalStateException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Transaction rows read the country from transactionsAdapterInfo, so it must be set before
        // they are bound. A card row only exists when the client is non-null, so the cast always
        // gets a client. The prompt and show-more holders set their listeners at creation and need
        // no binding.
        if (holder instanceof TransactionViewHolder) {
            ((TransactionViewHolder) holder).setTransaction((Transaction) items.get(position), transactionsAdapterInfo.getCountry());
        } else if (holder instanceof TransactionCardViewHolder) {
            ((TransactionCardViewHolder) holder).setClient((Client) items.get(position), transactionsAdapterInfo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        final Object object = items.get(position);
        if (object instanceof Transaction) {
            return R.layout.item_transaction;
        } else if (object instanceof Client) {
            return R.layout.item_transaction_card;
        } else if (object == TransactionItem.DIGITAL_RECEIPTS) {
            return R.layout.item_transaction_digital_receipts;
        } else if (object == TransactionItem.SHOW_MORE) {
            return R.layout.item_transactions_more;
        } else {
            throw new IllegalStateException("Invalid object");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setTransactionsAdapterInfo(TransactionsAdapterInfo transactionsAdapterInfo) {
        this.transactionsAdapterInfo = transactionsAdapterInfo;
    }
}
