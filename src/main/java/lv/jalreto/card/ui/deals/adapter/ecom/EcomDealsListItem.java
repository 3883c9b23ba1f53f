/*
 * Wraps one Asset as a deals-list entry that spans two columns and uses the ecom layout, reporting
 * Integer.MAX_VALUE as its sort value for every sort. The asset is stored as given, with no null
 * check, and the view holder reads it back to load its image.
 */
package lv.jalreto.card.ui.deals.adapter.ecom;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public class EcomDealsListItem implements DealsListItem {

    private final Asset asset;

    public EcomDealsListItem(Asset asset) {
        this.asset = asset;
    }

    @Override
    public Type getType() {
        return Type.ECOM;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_deals_ecom;
    }

    public Asset getAsset() {
        return asset;
    }

    @Override
    public int getSortValue(DealSort dealSort) {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }
}
