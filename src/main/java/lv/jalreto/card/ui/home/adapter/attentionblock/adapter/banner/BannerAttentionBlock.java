/*
 * Wraps a Widget as an attention block that renders with the banner item layout and hands the
 * stored widget back unchanged to whoever binds it.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class BannerAttentionBlock implements AttentionBlock {
    private final Widget widget;

    public BannerAttentionBlock(Widget widget) {
        this.widget = widget;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_banner;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }
}
