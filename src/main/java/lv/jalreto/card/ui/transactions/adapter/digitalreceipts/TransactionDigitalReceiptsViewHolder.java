/*
 * Holder for the digital receipts row: it binds the inflated view and sends clicks on it, wrapped
 * in OnSingleClickListener, to the given listener's onDigitalReceiptsEnableClick. The row shows no
 * per-position data, so all of its wiring happens once, in the constructor.
 */
package lv.jalreto.card.ui.transactions.adapter.digitalreceipts;

import android.view.View;

import androidx.annotation.NonNull;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemTransactionDigitalReceiptsBinding;
import lv.jalreto.card.ui.transactions.TransactionsContact;

public class TransactionDigitalReceiptsViewHolder extends BaseViewHolder {
    public TransactionDigitalReceiptsViewHolder(@NonNull View itemView,
            TransactionsContact.OnDigitalReceiptsEnableClickListener digitalReceiptsEnableClickListener) {
        super(itemView);

        ItemTransactionDigitalReceiptsBinding binding = ItemTransactionDigitalReceiptsBinding.bind(itemView);
        binding.itemTransactionDigitalReceipts.setOnClickListener(new OnSingleClickListener(
                v -> digitalReceiptsEnableClickListener.onDigitalReceiptsEnableClick()
        ));
    }
}
