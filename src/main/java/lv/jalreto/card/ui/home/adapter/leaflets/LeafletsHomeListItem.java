/*
 * Home list entry of type LEAFLETS. It wraps a deals-screen leaflets item and renders with that
 * item's deals layout, item_deals_leaflets.
 */
package lv.jalreto.card.ui.home.adapter.leaflets;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsListItem;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class LeafletsHomeListItem implements HomeListItem {

    private final LeafletsDealsListItem leafletsDealsListItem;

    public LeafletsHomeListItem(LeafletsDealsListItem leafletsDealsListItem) {
        this.leafletsDealsListItem = leafletsDealsListItem;
    }

    @Override
    public Type getType() {
        return Type.LEAFLETS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_leaflets;
    }

    /**
     * Returns the wrapped deals item, which LeafletsHomeListCreatorImpl builds from the non-empty
     * leaflet list it fetched.
     */
    public LeafletsDealsListItem getLeafletsDealsListItem() {
        return leafletsDealsListItem;
    }
}
