/*
 * Wraps one Transaction as a list row that uses the item_transaction layout, for
 * TransactionViewHolder to draw.
 */
package lv.jalreto.card.ui.transactions.adapter.transaction;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItem;

/**
 * One purchase row of the transactions list.
 */
public class TransactionTransactionListItem implements TransactionsListItem {
    /**
     * Stored as given and handed out unchanged by getTransaction.
     */
    private final Transaction transaction;

    public TransactionTransactionListItem(Transaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public int getLayoutResId() {
        // Every row of this kind shares this layout.
        return R.layout.item_transaction;
    }

    public Transaction getTransaction() {
        return transaction;
    }
}
