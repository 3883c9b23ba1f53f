/*
 * Decides, child by child, whether the BaseDivider line is drawn in a shopping-list RecyclerView;
 * the base receives the default margin and card background colour from resources. draw returns
 * true only for rows using the shopping-list-item layout inside a
 * ShoppingListItemRecyclerViewAdapter, and only when that row's zig-zag decoration image is not
 * visible. A view with no adapter position, a missing or different adapter, or any other view type
 * gets no divider.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter.BaseDivider;

public class ShoppingListDivider extends BaseDivider {

    public ShoppingListDivider(final Context ctx, final Drawable drawable) {
        super(drawable, ctx.getResources().getDimensionPixelSize(R.dimen.default_margin), ContextCompat.getColor(ctx, R.color.container_card_background));
    }

    @Override
    protected boolean draw(final View view, final RecyclerView parent, final RecyclerView.State state) {
        // the view may have no adapter position (NO_POSITION, -1)
        final int index = parent.getChildAdapterPosition(view);
        if (index == RecyclerView.NO_POSITION) {
            return false;
        }

        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return false;
        }

        final int adapterItemCount = adapter.getItemCount();
        if (adapter instanceof ShoppingListItemRecyclerViewAdapter) {
            // -1 stands for "no next item" at the last position; with 5 items, index 4 gets -1 and
            // index 3 gets the view type of item 4.
            int nextViewType = index + 1 < adapterItemCount ? adapter.getItemViewType(index + 1) : -1;
            int currentViewType = adapter.getItemViewType(index);

            // Both branches return the same value, so the next view type never changes the
            // outcome: any shopping-list-item row draws unless its zig-zag is showing.
            if (currentViewType == R.layout.item_shopping_list_item
                    && nextViewType == R.layout.item_shopping_list_item) {
                //don't draw if zigzag is visible
                return !isZigZagVisible(parent, view);
            } else if (currentViewType == R.layout.item_shopping_list_item) {
                //don't draw if zigzag is visible
                return !isZigZagVisible(parent, view);
            }
        }
        // Other view types and any other adapter class never get a divider.
        return false;
    }

    private boolean isZigZagVisible(RecyclerView parent, View view) {
        final RecyclerView.ViewHolder viewHolder = parent.findContainingViewHolder(view);
        // A view that no holder contains counts as having no zig-zag, so the divider is drawn for
        // it.
        if (viewHolder == null) {
            return false;
        }

        View zigZag = viewHolder.itemView.findViewById(R.id.item_shopping_list_item_decoration_image_view);
        // INVISIBLE and GONE both count as hidden, as does a layout lacking that id, and in each
        // case the divider is drawn.
        return zigZag != null && zigZag.getVisibility() == View.VISIBLE;
    }
}
