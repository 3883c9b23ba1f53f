/*
 * Wraps a list of leaflets as a single row of the deals list, tied to the LEAFLETS type and the
 * item_deals_leaflets layout.
 */
package lv.jalreto.card.ui.deals.adapter.leaflets;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public class LeafletsDealsListItem implements DealsListItem {

    private final List<Leaflet> leaflets;

    public LeafletsDealsListItem(List<Leaflet> leaflets) {
        this.leaflets = leaflets;
    }

    @Override
    public Type getType() {
        return Type.LEAFLETS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_leaflets;
    }

    public List<Leaflet> getLeaflets() {
        return leaflets;
    }

    @Override
    public int getSortValue(DealSort dealSort) {
        // Returns the largest int for every DealSort, so this row's sort value never changes with
        // the chosen sort.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }
}
