/*
 * Decides which rows BaseDivider draws a divider for, using the card-background color from
 * resources. A row qualifies when its view type is the plain store layout or 0 and it is not the
 * last row; a row not yet laid out, or any row when there is no adapter, gets none.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter.BaseDivider;

public class StoresDivider extends BaseDivider {

    public StoresDivider(final Context ctx, final Drawable drawable, final int dividerSizePx) {
        super(drawable, dividerSizePx, ContextCompat.getColor(ctx, R.color.container_card_background));
    }

    @Override
    protected boolean draw(final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildLayoutPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        final RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return false;
        }

        final int itemViewType = adapter.getItemViewType(position);
        final boolean itemStore = itemViewType == R.layout.item_store;
        // With 5 items, position 3 can get a divider but position 4 cannot, since 4 + 1 >= 5.
        final boolean lastItem = position + 1 >= adapter.getItemCount();

        return (itemStore || itemViewType == 0) && !lastItem;
    }

}
