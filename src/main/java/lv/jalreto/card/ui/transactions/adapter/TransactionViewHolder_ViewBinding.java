/*
 * Fills a transaction row's holder with its seven views, looked up by id from the row's view. No
 * listeners are set, so the receipt button gets no click handling here. unbind nulls the same
 * seven fields and throws on a second call, so each binder instance serves one binding of its
 * holder.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class TransactionViewHolder_ViewBinding implements Unbinder {

    private TransactionViewHolder target;

    /**
     * The source is the row's own view, so each id must be inside that item layout; lookups are
     * not repeated when the holder is reused for another row.
     */
    public TransactionViewHolder_ViewBinding(TransactionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not the stated class, naming the
        // field in the message.
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.item_transactions_item_text_view_date,
                "field 'dateTextView'", TextView.class);
        target.storeNameTextView = Utils.findRequiredViewAsType(source,
                R.id.item_transactions_item_text_view_store_name, "field 'storeNameTextView'", TextView.class);
        target.purchaseAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.item_transactions_item_text_view_purchase_amount, "field 'purchaseAmountTextView'", TextView.class);
        target.savingsAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.item_transactions_item_text_view_savings_amount, "field 'savingsAmountTextView'", TextView.class);
        target.earnedAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.item_transactions_item_text_view_earned_amount, "field 'earnedAmountTextView'", TextView.class);
        target.usedAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.item_transactions_item_text_view_used_amount, "field 'usedAmountTextView'", TextView.class);
        target.receiptButton = Utils.findRequiredViewAsType(source, R.id.item_transactions_item_button_receipt,
                "field 'receiptButton'", Button.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared before the holder is touched, so a
        // second unbind fails at the check.
        TransactionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the holder's fields drops its references to the row's views; code reading them
        // after unbind sees null.
        target.dateTextView = null;
        target.storeNameTextView = null;
        target.purchaseAmountTextView = null;
        target.savingsAmountTextView = null;
        target.earnedAmountTextView = null;
        target.usedAmountTextView = null;
        target.receiptButton = null;
    }
}
