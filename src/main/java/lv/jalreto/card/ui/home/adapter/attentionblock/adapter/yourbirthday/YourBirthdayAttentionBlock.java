/*
 * Pairs a Widget with the birthday item layout so the home attention-block list can show it; the
 * widget is set once at construction and returned as given.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class YourBirthdayAttentionBlock implements AttentionBlock {

    private final Widget widget;

    public YourBirthdayAttentionBlock(Widget widget) {
        this.widget = widget;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_your_birthday;
    }

    @Override
    public Widget getWidget() {
        return this.widget;
    }
}
