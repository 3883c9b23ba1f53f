/*
 * Material divider decoration that draws dividers only for shopping list item rows, not for
 * section titles, the recommendation strip or the choose-list row.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import lv.jalreto.card.R;

public class ShoppingListItemDecoration extends MaterialDividerItemDecoration {
    public ShoppingListItemDecoration(final Context context, final int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean shouldDrawDivider(final int position, @Nullable final RecyclerView.Adapter<?> adapter) {
        // This adapter uses layout ids as view types, so comparing against item_shopping_list_item
        // selects product rows. NO_POSITION guards views that have no adapter position.
        return adapter != null && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == R.layout.item_shopping_list_item;
    }
}
