/*
 * Signals a location block for a widget. It carries only the widget and supplies the layout that
 * the location view holder binds.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class LocationAttentionBlock implements AttentionBlock {

    private final Widget widget;

    public LocationAttentionBlock(Widget widget) {
        this.widget = widget;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_location;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }
}
