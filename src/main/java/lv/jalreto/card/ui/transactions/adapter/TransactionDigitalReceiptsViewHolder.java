/*
 * Row that offers to turn on digital receipts; a tap anywhere on it is forwarded to the listener
 * given at construction. It has no bind method, so the adapter never passes it data.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.ui.transactions.TransactionsContact;

public class TransactionDigitalReceiptsViewHolder extends BaseViewHolder {
    public TransactionDigitalReceiptsViewHolder(View view, final TransactionsContact.OnDigitalReceiptsEnableClickListener digitalReceiptsEnableClickListener) {
        super(view);

        view.setOnClickListener(new OnSingleClickListener(v -> digitalReceiptsEnableClickListener.onDigitalReceiptsEnableClick()));
    }
}
