/*
 * Holder for the more-transactions row: its button, through OnSingleClickListener, calls
 * Util.openBrowser with the view's context, null as the second argument, the string resources for
 * the show-more URL and the toolbar title, and the shared localization and preferences. Nothing is
 * bound per position, so the listener is set once here.
 */
package lv.jalreto.card.ui.transactions.adapter.more;

import android.view.View;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemTransactionsMoreBinding;

public class TransactionMoreViewHolder extends BaseViewHolder {
    public TransactionMoreViewHolder(@NonNull View itemView, Preferences preferences, Localization localization) {
        super(itemView);

        ItemTransactionsMoreBinding binding = ItemTransactionsMoreBinding.bind(itemView);
        binding.itemMoreTransactionsButton.setOnClickListener(new OnSingleClickListener(
                v -> Util.openBrowser(v.getContext(), null, R.string.transactions_show_more_url,
                        R.string.transactions_toolbar_title, localization, preferences)
        ));
    }
}
