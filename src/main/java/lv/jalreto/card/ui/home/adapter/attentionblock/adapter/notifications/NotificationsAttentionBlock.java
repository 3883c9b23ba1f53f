/*
 * Holds one widget and reports the notifications row layout for it; the creator in this package
 * builds it, and the notifications view holder stores it as the tapped item.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class NotificationsAttentionBlock implements AttentionBlock {

    private final Widget widget;

    public NotificationsAttentionBlock(Widget widget) {
        this.widget = widget;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_notifications;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }
}
