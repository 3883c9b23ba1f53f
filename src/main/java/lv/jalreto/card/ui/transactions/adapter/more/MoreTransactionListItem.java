/*
 * Field-free row that selects the item_transactions_more layout; having no fields, it carries no
 * data.
 */
package lv.jalreto.card.ui.transactions.adapter.more;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItem;

public class MoreTransactionListItem implements TransactionsListItem {
    @Override
    public int getLayoutResId() {
        return R.layout.item_transactions_more;
    }
}
