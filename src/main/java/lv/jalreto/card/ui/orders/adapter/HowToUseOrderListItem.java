/*
 * Row with no data of its own, appended once after the orders when pickup orders exist.
 */
package lv.jalreto.card.ui.orders.adapter;

import lv.jalreto.card.R;

public class HowToUseOrderListItem implements OrderListItem {

    @Override
    public int getLayout() {
        return R.layout.item_orders_how_to_use;
    }
}
