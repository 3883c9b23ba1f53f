/*
 * Footer row whose button opens the show-more URL string resource in the browser through
 * Util.openBrowser. The page is titled with the transactions toolbar title and uses the given
 * localization and preferences.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.view.View;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemTransactionsMoreBinding;

public class TransactionMoreViewHolder extends BaseViewHolder {
    public TransactionMoreViewHolder(View view, Preferences preferences, Localization localization) {
        super(view);

        // The listener is set once at construction because the row shows nothing per item and is
        // never bound.
        ItemTransactionsMoreBinding.bind(view).transactionsMoreButton.setOnClickListener(new OnSingleClickListener(v ->
                Util.openBrowser(v.getContext(), null, R.string.transactions_show_more_url, R.string.transactions_toolbar_title, localization, preferences)));
    }
}
