/*
 * Holds what the kids' birthday block needs to render: the widget it came from, the kids
 * celebrating around today, and the layout that the view holder binds.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Kid;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class KidsBirthdayAttentionBlock implements AttentionBlock {

    private final Widget widget;
    /**
     * These are the kids whose birthday or name day fell within a day of today when the block was
     * built. When the creator builds the block, this list is never empty.
     */
    private final List<Kid> kids;

    public KidsBirthdayAttentionBlock(Widget widget, List<Kid> kids) {
        this.widget = widget;
        this.kids = kids;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_kids_birthday;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }

    public List<Kid> getKids() {
        return kids;
    }
}
