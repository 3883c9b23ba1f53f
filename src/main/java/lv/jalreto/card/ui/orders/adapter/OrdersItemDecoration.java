/*
 * Sets spacing around orders-list rows from the view types of the row and its neighbours, which
 * the adapter reports as layout resource ids. Pickup and home-delivery order rows get the
 * start_end_14dp side padding and vertical gaps built from a 24dp base. How-to-use rows get a full
 * 24dp above and below. Any other type, or a view with no adapter position or no adapter, gets
 * zero offsets.
 */
package lv.jalreto.card.ui.orders.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class OrdersItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // NO_POSITION occurs for views being removed or not yet bound; such views get no offset.
        int viewAdapterPosition = parent.getChildAdapterPosition(view);
        if (viewAdapterPosition == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            outRect.setEmpty();
            return;
        }

        boolean firstPosition = viewAdapterPosition == 0;

        Resources resources = parent.getContext().getResources();

        // At the list edges the neighbour type falls back to NO_POSITION, which the order branch
        // treats as the list boundary.
        int previousItemViewType = (viewAdapterPosition - 1) < 0 ? RecyclerView.NO_POSITION : adapter.getItemViewType(viewAdapterPosition - 1);
        int itemViewType = adapter.getItemViewType(viewAdapterPosition);
        int nextItemViewType = (viewAdapterPosition + 1) >= adapter.getItemCount() ? RecyclerView.NO_POSITION : adapter.getItemViewType(viewAdapterPosition + 1);

        if (isOrderViewType(itemViewType)) {

            int defaultGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, resources.getDisplayMetrics());
            int defaultStartEndPadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.start_end_14dp);

            int startEndPadding = defaultStartEndPadding;

            // Gives half the gap (12dp) between two order rows and 0 after a row of another type.
            // Row 0 is the only row with no previous type, and its top is forced to 0 in
            // outRect.set below.
            int topPadding = previousItemViewType == RecyclerView.NO_POSITION
                    ? defaultGap
                    : isOrderViewType(previousItemViewType) ? defaultGap / 2 : 0;

            // The last row gets the full 24dp below it, so it keeps clear of the list end.
            int bottomPadding = nextItemViewType == RecyclerView.NO_POSITION
                    ? defaultGap
                    : isOrderViewType(previousItemViewType) ? defaultGap / 2 : 0;

            // Example at 2x density: defaultGap is 48 px, so an order row following another order
            // row gets a 24 px top offset.
            outRect.set(startEndPadding, firstPosition ? 0 : topPadding, startEndPadding, bottomPadding);
        } else if (itemViewType == R.layout.item_orders_how_to_use){
            int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, resources.getDisplayMetrics());
            int defaultStartEndPadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.start_end_14dp);

            outRect.set(defaultStartEndPadding, gap, defaultStartEndPadding, gap);
        } else {
            outRect.setEmpty();
        }
    }

    /**
     * Both the pickup and the home-delivery layouts count as order rows for spacing.
     */
    private boolean isOrderViewType(int viewType) {
        return viewType == R.layout.item_order || viewType == R.layout.item_order_home_delivery;
    }
}
