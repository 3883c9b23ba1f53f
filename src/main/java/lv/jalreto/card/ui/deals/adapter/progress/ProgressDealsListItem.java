/*
 * Describes the progress entry of the deals list: type PROGRESS, the item_deals_progress layout
 * and a span count of 2.
 */
package lv.jalreto.card.ui.deals.adapter.progress;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public class ProgressDealsListItem implements DealsListItem {
    @Override
    public Type getType() {
        return Type.PROGRESS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_progress;
    }

    @Override
    public int getSortValue(DealSort sort) {
        // Returns the same value for every sort, so ordering never depends on this item.
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }
}
