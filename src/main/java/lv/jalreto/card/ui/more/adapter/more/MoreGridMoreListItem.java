/*
 * Wraps the filtered grid entries as one ITEM row of the More list. It uses the item_more_grid
 * layout and a span count of one. The list reference is kept as given.
 */
package lv.jalreto.card.ui.more.adapter.more;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.more.adapter.MoreListItem;

public class MoreGridMoreListItem implements MoreListItem {

    private final List<MoreGridListItem> moreGridListItems;

    public MoreGridMoreListItem(List<MoreGridListItem> moreGridListItems) {
        this.moreGridListItems = moreGridListItems;
    }

    @Override
    public Type getType() {
        return Type.ITEM;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_grid;
    }

    public List<MoreGridListItem> getMoreGridListItems() {
        return moreGridListItems;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
