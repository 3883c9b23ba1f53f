/*
 * Fixed home list entry of type HELP that renders with the item_home_help layout and carries no
 * data.
 */
package lv.jalreto.card.ui.home.adapter.help;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class HelpHomeListItem implements HomeListItem {

    @Override
    public Type getType() {
        return Type.HELP;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_help;
    }
}
