/*
 * Row for one transaction. setTransaction fills in the date, store name and four formatted
 * amounts, and stores the transaction as the item view's tag. A tap on the receipt button reads
 * that tag back and opens ReceiptActivity for it, so setTransaction must run before the button can
 * be tapped.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.content.Intent;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.databinding.ItemTransactionBinding;
import lv.jalreto.card.ui.receipt.ReceiptActivity;

public class TransactionViewHolder extends BaseViewHolder implements View.OnClickListener {
    private final ItemTransactionBinding itemTransactionBinding;

    public TransactionViewHolder(View view) {
        super(view);

        itemTransactionBinding = ItemTransactionBinding.bind(view);
    }

    public void setTransaction(Transaction transaction, Country country) {
        // The tag is the only link from onClick to the data, and each rebind replaces it, so a
        // recycled row opens the receipt of its current transaction.
        itemView.setTag(transaction);
        itemTransactionBinding.itemTransactionsItemButtonReceipt.setOnClickListener(this);
        // The button is hidden when the transaction has no valid image URL, so receipt clicks
        // happen only for transactions that have one.
        itemTransactionBinding.itemTransactionsItemButtonReceipt.setVisibility(transaction.hasValidImageUrl() ? View.VISIBLE : View.GONE);

        // LT gets year-first date order; every other country, including null, gets day-first
        // order. Both patterns end with hours and minutes.
        DateFormat simpleDateFormat = country == Country.LT
                ? new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
                : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

        // getDate is treated as seconds since the epoch, and multiplying by 1000L keeps the
        // millisecond value in long arithmetic, so it cannot overflow int.
        final Date date = new Date(transaction.getDate() * 1000L);

        itemTransactionBinding.itemTransactionsItemTextViewDate.setText(simpleDateFormat.format(date));
        itemTransactionBinding.itemTransactionsItemTextViewStoreName.setText(transaction.getStoreName());
        // Reads the text back after setting it, so a null or empty store name hides the view
        // instead of leaving a blank line.
        itemTransactionBinding.itemTransactionsItemTextViewStoreName.setVisibility(itemTransactionBinding.itemTransactionsItemTextViewStoreName.getText().length() == 0 ? View.GONE : View.VISIBLE);
        itemTransactionBinding.itemTransactionsItemTextViewPurchaseAmount.setText(Transaction.createFormattedAmount(transaction.getAmount()));
        itemTransactionBinding.itemTransactionsItemTextViewSavingsAmount.setText(Transaction.createFormattedAmount(transaction.getDiscountAmount()));
        itemTransactionBinding.itemTransactionsItemTextViewEarnedAmount.setText(Transaction.createFormattedAmount(transaction.getCreditAmount()));
        itemTransactionBinding.itemTransactionsItemTextViewUsedAmount.setText(Transaction.createFormattedAmount(transaction.getDebitAmount()));
    }

    @Override
    public void onClick(View v) {
        final Transaction transaction = (Transaction) itemView.getTag();
        final Intent intent = ReceiptActivity.newIntent(v.getContext(), transaction);
        v.getContext().startActivity(intent);
    }
}
