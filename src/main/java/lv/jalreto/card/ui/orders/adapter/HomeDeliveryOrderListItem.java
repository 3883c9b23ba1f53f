/*
 * Wraps one combined order for the home-delivery row. The presenter creates it when the order
 * reports home delivery, and the row's view holder reads the order back through getCombinedOrder.
 */
package lv.jalreto.card.ui.orders.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.order.CombinedOrder;

public class HomeDeliveryOrderListItem implements OrderListItem {

    private final CombinedOrder combinedOrder;

    public HomeDeliveryOrderListItem(CombinedOrder combinedOrder) {
        Preconditions.checkNotNull(combinedOrder);
        this.combinedOrder = combinedOrder;
    }

    public CombinedOrder getCombinedOrder() {
        return combinedOrder;
    }

    @Override
    public int getLayout() {
        return R.layout.item_order_home_delivery;
    }
}
