/*
 * Wraps a non-null CombinedOrder as an orders-list row that the adapter shows with the item_order
 * layout, and so with OrderViewHolder.
 */
package lv.jalreto.card.ui.orders.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.order.CombinedOrder;

public class PickupOrderListItem implements OrderListItem {

    private final CombinedOrder combinedOrder;

    public PickupOrderListItem(CombinedOrder combinedOrder) {
        Preconditions.checkNotNull(combinedOrder);
        this.combinedOrder = combinedOrder;
    }

    public CombinedOrder getCombinedOrder() {
        return combinedOrder;
    }

    @Override
    public int getLayout() {
        return R.layout.item_order;
    }
}
