/*
 * Describes the help row of the more list: HELP type, its item_more_help layout, and a span count
 * of 3.
 */
package lv.jalreto.card.ui.more.adapter.help;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.more.adapter.MoreListItem;

public class HelpMoreListItem implements MoreListItem {

    @Override
    public Type getType() {
        return Type.HELP;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_help;
    }

    @Override
    public int getSpanCount() {
        return 3;
    }
}
