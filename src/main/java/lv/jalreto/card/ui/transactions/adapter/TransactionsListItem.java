/*
 * Row model whose layout resource id doubles as the adapter's view type.
 */
package lv.jalreto.card.ui.transactions.adapter;

import androidx.annotation.LayoutRes;

public interface TransactionsListItem {
    @LayoutRes
    int getLayoutResId();
}
