/*
 * Decides which rows of a RecyclerView get a divider from BaseDivider. A divider is drawn only
 * under a shopping-list item row that has another row after it, and only when the list's adapter
 * is a ShoppingListItemRecyclerViewAdapter.
 */
package lv.jalreto.card.ui.selfscan.adapter.itemdecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter.BaseDivider;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListItemRecyclerViewAdapter;

public class SelfScanDivider extends BaseDivider {
    /**
     * The drawable is handed to BaseDivider together with the default_margin dimension, converted
     * to whole pixels, and a fixed -1.
     */
    public SelfScanDivider(Context context, Drawable drawable) {
        super(drawable, context.getResources().getDimensionPixelSize(R.dimen.default_margin), -1);
    }

    @Override
    protected boolean draw(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);

        if (position == RecyclerView.NO_POSITION) {
            return false;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter == null) {
            return false;
        }

        if (adapter instanceof ShoppingListItemRecyclerViewAdapter) {
            //Draw only below shopping list items that are followed by another item
            List<Object> items = ((ShoppingListItemRecyclerViewAdapter) adapter).getItems();
            Object item = items.get(position);
            // For the last row, position + 1 equals getItemCount, so nextItem stays null instead
            // of reading past the list. For example, with 3 items, position 2 gives null and the
            // method returns false.
            Object nextItem = position + 1 == adapter.getItemCount() ? null : items.get(position + 1);
            return item instanceof ShoppingListItem && nextItem != null && position + 1 < adapter.getItemCount();
        }
        return false;
    }
}
