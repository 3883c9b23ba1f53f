/*
 * Pairs a widget with one order for the order row layout; the order creator makes one per order,
 * and the order view holder reads the order back to draw the row.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class OrderAttentionBlock implements AttentionBlock {

    private final Widget widget;
    private final Order order;

    public OrderAttentionBlock(Widget widget, Order order) {
        this.widget = widget;
        this.order = order;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_order;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }

    public Order getOrder() {
        return order;
    }
}
