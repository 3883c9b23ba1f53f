/*
 * Holds a Widget as an attention block that renders with the digital receipts item layout, and
 * returns the widget to the binder as given.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class DigitalReceiptsAttentionBlock implements AttentionBlock {
    private final Widget widget;

    public DigitalReceiptsAttentionBlock(Widget widget) {
        this.widget = widget;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_digital_receipts;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }
}
