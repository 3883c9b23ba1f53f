/*
 * Keys cached deal list items, and the search data behind them, by placement, with a separate get
 * and cache pair for each kind of value.
 */
package lv.jalreto.card.di.module.listitemcache;

import java.util.List;

import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;

public interface DealListItemCache {

    List<DealsListItem> get(DealsContract.Placement placement);

    DealSearchDataHolder getSearchDataHolder(DealsContract.Placement placement);

    void cache(DealsContract.Placement placement, List<DealsListItem> dealsListItems);

    void cache(DealsContract.Placement placement, DealSearchDataHolder dealSearchDataHolder);
}
