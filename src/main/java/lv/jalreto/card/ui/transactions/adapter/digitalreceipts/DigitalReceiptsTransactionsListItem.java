/*
 * Field-free row that selects the digital receipts layout; with no data, every instance diffs as
 * equal content.
 */
package lv.jalreto.card.ui.transactions.adapter.digitalreceipts;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItem;

public class DigitalReceiptsTransactionsListItem implements TransactionsListItem {
    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_digital_receipts;
    }
}
