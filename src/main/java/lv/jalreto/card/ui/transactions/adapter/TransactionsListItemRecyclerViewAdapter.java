/*
 * Feeds the transactions list to RecyclerView and uses each item's layout resource id as its view
 * type. onCreateViewHolder inflates that layout and picks the matching holder, handing it the
 * shared localization, preferences and presenter. onBindViewHolder then pushes per-position data
 * only into the stats and transaction holders. The item list is held by reference and can be
 * swapped through the setter, which does not notify the RecyclerView.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.transactions.TransactionsContact;
import lv.jalreto.card.ui.transactions.adapter.digitalreceipts.TransactionDigitalReceiptsViewHolder;
import lv.jalreto.card.ui.transactions.adapter.more.TransactionMoreViewHolder;
import lv.jalreto.card.ui.transactions.adapter.stats.StatsTransactionsListItem;
import lv.jalreto.card.ui.transactions.adapter.stats.TransactionStatsViewHolder;
import lv.jalreto.card.ui.transactions.adapter.transaction.TransactionTransactionListItem;
import lv.jalreto.card.ui.transactions.adapter.transaction.TransactionViewHolder;

public class TransactionsListItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount, getItemViewType and binding all read it
     * directly, so it must not change without a matching notify call or a dispatched diff.
     */
    private List<TransactionsListItem> transactionsListItems;
    private final Localization localization;
    private final Preferences preferences;
    private final TransactionsContact.Presenter transactionsPresenter;

    public TransactionsListItemRecyclerViewAdapter(List<TransactionsListItem> transactionsListItems,
            Localization localization, Preferences preferences, TransactionsContact.Presenter transactionsPresenter) {
        this.transactionsListItems = transactionsListItems;
        this.localization = localization;
        this.preferences = preferences;
        this.transactionsPresenter = transactionsPresenter;
    }

    public List<TransactionsListItem> getTransactionsListItems() {
        return transactionsListItems;
    }

    /**
     * Only swaps the reference, so the caller must dispatch a notify call or a DiffUtil result, or
     * positions the RecyclerView still holds may point past the end of the new list.
     */
    public void setTransactionsListItems(List<TransactionsListItem> transactionsListItems) {
        this.transactionsListItems = transactionsListItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // viewType is a layout id, so it can be inflated as is; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.item_transaction_stats) {
            return new TransactionStatsViewHolder(view, preferences, localization, transactionsPresenter);
        } else if (viewType == R.layout.item_transaction_digital_receipts) {
            // The presenter is passed in as the listener for the enable-digital-receipts click.
            return new TransactionDigitalReceiptsViewHolder(view, transactionsPresenter);
        } else if (viewType == R.layout.item_transaction) {
            return new TransactionViewHolder(view, preferences, localization);
        } else if (viewType == R.layout.item_transactions_more) {
            return new TransactionMoreViewHolder(view, preferences, localization);
        } else {
            // Any other layout id fails at once, and the message names the resource entry so the
            // unsupported item type can be found.
            String layoutResEntryName = context.getResources().getResourceEntryName(viewType);
            throw new IllegalStateException(String.format("Unsupported view type: %s", layoutResEntryName));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransactionsListItem item = transactionsListItems.get(position);

        // The casts assume the item at this position is the class whose layout id produced this
        // holder; digital-receipts and more holders need no binding because their constructors
        // already wire them.
        if (holder instanceof TransactionStatsViewHolder) {
            ((TransactionStatsViewHolder) holder).updateAppearance((StatsTransactionsListItem) item);
        } else if (holder instanceof TransactionViewHolder) {
            ((TransactionViewHolder) holder).updateAppearance((TransactionTransactionListItem) item);
        }
    }

    @Override
    public int getItemCount() {
        return transactionsListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        TransactionsListItem transactionsListItem = transactionsListItems.get(position);
        return transactionsListItem.getLayoutResId();
    }
}
