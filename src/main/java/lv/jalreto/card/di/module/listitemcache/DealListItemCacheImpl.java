/*
 * Keeps the deal cache in memory as two synchronized maps keyed by placement, one for item lists
 * and one for search data, filled and read independently of each other.
 */
package lv.jalreto.card.di.module.listitemcache;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public class DealListItemCacheImpl implements DealListItemCache {

    /**
     * Holds the caller's list object itself, so later changes to that list show through get.
     */
    private final Map<DealsContract.Placement, List<DealsListItem>> dealListItemsMap;
    private final Map<DealsContract.Placement, DealSearchDataHolder> dealSearchDataHolderMap;

    @Inject
    public DealListItemCacheImpl() {
        this.dealListItemsMap = Collections.synchronizedMap(new HashMap<>());
        this.dealSearchDataHolderMap = Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    public List<DealsListItem> get(DealsContract.Placement placement) {
        // Returns null when nothing has been cached for this placement.
        return dealListItemsMap.get(placement);
    }

    @Override
    public DealSearchDataHolder getSearchDataHolder(DealsContract.Placement placement) {
        return dealSearchDataHolderMap.get(placement);
    }

    @Override
    public void cache(DealsContract.Placement placement, List<DealsListItem> dealsListItems) {
        // A second call for the same placement replaces the earlier list.
        dealListItemsMap.put(placement, dealsListItems);
    }

    @Override
    public void cache(DealsContract.Placement placement, DealSearchDataHolder dealSearchDataHolder) {
        dealSearchDataHolderMap.put(placement, dealSearchDataHolder);
    }
}
