/*
 * Binds a TransactionTransactionListItem to the item_transaction row: a date formatted by the
 * user's country, the store name, a localized type label, the purchase amount, three optional
 * amounts and a receipt button. The constructor wires the button's click listener once.
 * updateAppearance runs on every bind and stores the current transaction as the button's tag,
 * which the listener reads. Preferences and Localization are read anew on each bind.
 */
package lv.jalreto.card.ui.transactions.adapter.transaction;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Transaction;
import lv.jalreto.card.databinding.ItemTransactionBinding;
import lv.jalreto.card.ui.receipt.ReceiptActivity;

/**
 * One purchase row; the receipt button opens the digital receipt when the transaction has one.
 */
public class TransactionViewHolder extends BaseViewHolder {
    /**
     * The country is read on each bind, so a country change shows once the row is bound again.
     */
    private final Preferences preferences;
    private final Localization localization;
    private final ItemTransactionBinding binding;

    public TransactionViewHolder(@NonNull View itemView, Preferences preferences, Localization localization) {
        super(itemView);
        this.preferences = preferences;
        this.localization = localization;

        // Created once per holder; every later bind reuses these views.
        binding = ItemTransactionBinding.bind(itemView);
        // The bound transaction is read from the button tag, so a recycled row opens its current
        // transaction.
        binding.itemTransactionsReceiptButton.setOnClickListener(new OnSingleClickListener(v -> {
            // The cast relies on updateAppearance having set a Transaction tag before the row can
            // be clicked.
            Transaction transaction = (Transaction) v.getTag();
            v.getContext().startActivity(ReceiptActivity.newIntent(v.getContext(), transaction));
        }));
    }

    public void updateAppearance(@NonNull TransactionTransactionListItem item) {
        Context context = itemView.getContext();
        Transaction transaction = item.getTransaction();

        // LT shows year first, other countries day first; the date is in epoch seconds.
        DateFormat dateFormat = preferences.getCountry() == Country.LT
                ? new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
                : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        // The 1000L makes the multiplication long arithmetic, so a large seconds value cannot
        // overflow an int; for example, 1000 seconds becomes 1000000 ms.
        binding.itemTransactionDateTextView.setText(dateFormat.format(new Date(transaction.getDate() * 1000L)));

        String storeName = transaction.getStoreName();
        binding.itemTransactionStoreTextView.setText(storeName);
        // The text is set even when it is hidden, so a recycled row never keeps an old store name;
        // null or empty uses GONE, so the line takes no space.
        binding.itemTransactionStoreTextView.setVisibility(storeName == null || storeName.isEmpty() ? View.GONE : View.VISIBLE);

        // POS has no title (0), an unknown type has no Type at all: both hide the type line.
        Transaction.Type type = Transaction.getType(transaction);
        if (type == null || type.getTypeStringResId() == 0) {
            binding.itemTransactionsTypeTextView.setVisibility(View.GONE);
        } else {
            // The label goes through Localization rather than plain resources, like the button
            // text below.
            binding.itemTransactionsTypeTextView.setText(localization.getString(context, type.getTypeStringResId()));
            // VISIBLE is set explicitly because a recycled row may still have this line GONE.
            binding.itemTransactionsTypeTextView.setVisibility(View.VISIBLE);
        }

        // The purchase amount always shows, even at zero, unlike the three lines below.
        binding.itemTransactionsPurchaseAmountTextView.setText(Transaction.createFormattedAmount(transaction.getAmount()));
        // Each of the three lines hides on its own; for example, a debit of 0.0 hides the used
        // line while a credit of 1.5 shows the earned line.
        updateAmount(binding.itemTransactionsSavingsAmountViewGroup, binding.itemTransactionsSavingsAmountTextView, transaction.getDiscountAmount());
        updateAmount(binding.itemTransactionsEarnedAmountViewGroup, binding.itemTransactionsEarnedAmountTextView, transaction.getCreditAmount());
        updateAmount(binding.itemTransactionsUsedAmountViewGroup, binding.itemTransactionsUsedAmountTextView, transaction.getDebitAmount());

        // Must be set on every bind; otherwise a recycled row's click would open its previous
        // transaction.
        binding.itemTransactionsReceiptButton.setTag(transaction);
        binding.itemTransactionsReceiptButton.setText(localization.getString(context, R.string.transactions_receipt));
        // Without a valid image URL there is no receipt to open, so the button is removed from the
        // layout.
        binding.itemTransactionsReceiptButton.setVisibility(transaction.hasValidImageUrl() ? View.VISIBLE : View.GONE);
    }

    /**
     * A zero amount hides its line.
     */
    private static void updateAmount(View viewGroup, android.widget.TextView textView, double amount) {
        // The text is set before the visibility is decided, so a hidden line never keeps a stale
        // value.
        textView.setText(Transaction.createFormattedAmount(amount));
        // This is an exact comparison with 0d, so only a true zero hides the line; 0.001 still
        // shows.
        viewGroup.setVisibility(amount == 0d ? View.GONE : View.VISIBLE);
    }
}
