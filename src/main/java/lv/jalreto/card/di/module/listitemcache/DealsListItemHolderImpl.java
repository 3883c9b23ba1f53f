/*
 * Builds the deals screen list by asking every injected creator for its items, then merging,
 * sorting and placing special items, and keeps the last successful result in memory. Search data
 * (store code and appearance settings) is stored per placement through updateSearchInformation,
 * and setCurrentPlacement picks which entry a load reads, so both should be set before subscribing
 * to get(). Search-aware creators receive that data when the load is subscribed; the other
 * creators are only asked to create. getCached returns a copy of the latest stored result, while
 * cache() runs a load only to refresh that store.
 */
package lv.jalreto.card.di.module.listitemcache;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsListItemCreator;
import lv.jalreto.card.ui.deals.SearchAwareDealsListItemCreator;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.adapter.ecom.EcomDealsListItem;
import lv.jalreto.card.ui.deals.adapter.header.HeaderDealsListItem;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsListItem;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;

/**
 * Implementation of deals list item holder
 */
public class DealsListItemHolderImpl implements ListItemHolder<DealsListItem> {

    private final Set<DealsListItemCreator> dealsListItemCreators;
    /**
     * Last successful load, replaced as a whole on each success; wrapped as synchronized so single
     * calls from different threads do not interleave.
     */
    private final List<DealsListItem> cachedDealsListItems;
    /**
     * Search data per placement; a later update for the same placement replaces the earlier one.
     */
    private final Map<DealsContract.Placement, DealSearchDataHolder> dealSearchDataHolderMap;
    /**
     * Placement whose search data the loads and the two getters read; null until
     * setCurrentPlacement is called.
     */
    private DealsContract.Placement placement;

    @Inject
    public DealsListItemHolderImpl(Set<DealsListItemCreator> dealsListItemCreators) {
        this.dealsListItemCreators = dealsListItemCreators;
        this.cachedDealsListItems = Collections.synchronizedList(new ArrayList<>());
        this.dealSearchDataHolderMap = Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    public Single<List<DealsListItem>> get() {
        // Deferred so creators are configured and create() is called at each subscription, using
        // the placement and search data current at that moment rather than when get() was called.
        return Observable
                .defer(() -> {
                    List<Maybe<List<DealsListItem>>> observables = new ArrayList<>(dealsListItemCreators.size());
                    for (DealsListItemCreator dealsListItemCreator : dealsListItemCreators) {
                        // Only search-aware creators get store code, appearance data and
                        // placement; these may be null when nothing was stored for the current
                        // placement.
                        if (dealsListItemCreator instanceof SearchAwareDealsListItemCreator) {
                            SearchAwareDealsListItemCreator searchAwareDealsListItemCreator = (SearchAwareDealsListItemCreator) dealsListItemCreator;
                            searchAwareDealsListItemCreator.setStoreCode(getStoreCode());
                            searchAwareDealsListItemCreator.setDealsAppearanceData(getDealsAppearanceData());
                            searchAwareDealsListItemCreator.setPlacement(placement);
                        }
                        observables.add(dealsListItemCreator.create());
                    }
                    return Observable.fromIterable(observables);
                })
                .flatMapMaybe(listMaybe -> listMaybe)
                .toList()
                .map(list -> {
                    // Inner lists arrive in the order their Maybes succeed, not in creator order,
                    // and an empty Maybe adds nothing; if any Maybe fails, the Single fails and
                    // the cache keeps its old content.
                    List<DealsListItem> result = new ArrayList<>();
                    for (List<DealsListItem> dealsListItems : list) {
                        result.addAll(dealsListItems);
                    }
                    return result;
                })
                .doOnSuccess(list -> {
                    DealsAppearanceData dealsAppearanceData = getDealsAppearanceData();
                    // Without stored appearance data the default sort is used.
                    DealSort dealSort = dealsAppearanceData == null
                            ? DealSort.DEFAULT_DEAL_SORT
                            : dealsAppearanceData.getSort();
                    // Descending sorts swap the operands and every other sort, including the
                    // default, compares ascending; Collections.sort is stable, so items with equal
                    // sort values keep their merged order.
                    Collections.sort(list,
                            (leftItem, rightItem) -> {
                                int leftSortValue = leftItem.getSortValue(dealSort);
                                int rightSortValue = rightItem.getSortValue(dealSort);
                                if (dealSort == DealSort.PRICE_ASC || dealSort == DealSort.DISCOUNT_ASC) {
                                    return Integer.compare(leftSortValue, rightSortValue);
                                } else if (dealSort == DealSort.PRICE_DESC || dealSort == DealSort.DISCOUNT_DESC) {
                                    return Integer.compare(rightSortValue, leftSortValue);
                                }
                                return Integer.compare(leftSortValue, rightSortValue);
                            });
                })
                .doOnSuccess(list -> {
                    // The special items are taken out after sorting so they can be reinserted at
                    // fixed positions; only the first item of each type is moved, and any later
                    // one stays where the sort left it.
                    DealsListItem leafletsDealsListItem = removeLeafletsDealsListItem(list);
                    DealsListItem ecomDealsListItem = removeEcomDealsListItem(list);
                    int offset = 0;
                    if (leafletsDealsListItem != null) {
                        DealsListItem leafletsHeaderDealsListItem = HeaderDealsListItem.create(leafletsDealsListItem);
                        // position for leaflets is two cards + leaflets header
                        if (leafletsHeaderDealsListItem != null) {
                            // Math.min keeps each index in bounds, so on short lists the item is
                            // simply appended.
                            list.add(Math.min(list.size(), 2), leafletsHeaderDealsListItem);
                            offset = 1;
                        }
                        list.add(Math.min(list.size(), 2 + offset), leafletsDealsListItem);
                        offset++;
                    }
                    // Desired position for ecommerce is 2 rows of cards
                    if (ecomDealsListItem != null) {
                        // 2 * 3 + offset means six cards plus the leaflets rows already inserted.
                        // Example with 10 cards: header at index 2 (offset 1), leaflets at 3
                        // (offset 2), ecom at 8. With 1 card, the header lands at 1, leaflets at 2
                        // and ecom at 3, each appended.
                        list.add(Math.min(list.size(), 2 * 3 + offset), ecomDealsListItem);
                    }
                })
                .doOnSuccess(this::cache);
    }

    @Override
    public List<DealsListItem> getCached() {
        // Returns a new list so callers can change or keep it while a later load replaces the
        // cache.
        return new ArrayList<>(cachedDealsListItems);
    }

    @Override
    public Completable cache() {
        // Runs a full load only to store its result; the list is dropped and errors pass through
        // to the subscriber.
        return get()
                .doOnSuccess(this::cache)
                .ignoreElement();
    }

    /**
     * Update search information needed for retrieval of deals
     *
     * @param state updated state
     */
    public void updateSearchInformation(DealsContract.State state) {
        // Keyed by the state's placement, so each placement keeps its own store code and
        // appearance data.
        dealSearchDataHolderMap.put(state.getPlacement(), new DealSearchDataHolder(state.getStoreCode(), state.getDealAppearanceData()));
    }

    public String getStoreCode() {
        // Null when no state has been stored for the current placement.
        DealSearchDataHolder dealSearchDataHolder = dealSearchDataHolderMap.get(placement);
        return dealSearchDataHolder == null ? null : dealSearchDataHolder.getStoreCode();
    }

    public DealsAppearanceData getDealsAppearanceData() {
        DealSearchDataHolder dealSearchDataHolder = dealSearchDataHolderMap.get(placement);
        return dealSearchDataHolder == null ? null : dealSearchDataHolder.getDealsAppearanceData();
    }

    private void cache(List<DealsListItem> dealsListItems) {
        cachedDealsListItems.clear();
        cachedDealsListItems.addAll(dealsListItems);
    }

    /**
     * Removes and returns the first EcomDealsListItem, or null if none; stopping after one removal
     * keeps the loop index valid.
     */
    private DealsListItem removeEcomDealsListItem(List<DealsListItem> dealsListItems) {
        DealsListItem result = null;
        for (int i = 0; i < dealsListItems.size(); i++) {
            DealsListItem dealsListItem = dealsListItems.get(i);
            if (dealsListItem instanceof EcomDealsListItem) {
                result = dealsListItems.remove(i);
                break;
            }
        }
        return result;
    }

    /**
     * Same as the ecom lookup, for the first LeafletsDealsListItem.
     */
    private DealsListItem removeLeafletsDealsListItem(List<DealsListItem> dealsListItems) {
        DealsListItem result = null;
        for (int i = 0; i < dealsListItems.size(); i++) {
            DealsListItem dealsListItem = dealsListItems.get(i);
            if (dealsListItem instanceof LeafletsDealsListItem) {
                result = dealsListItems.remove(i);
                break;
            }
        }
        return result;
    }

    /**
     * Takes effect for loads subscribed afterwards, since creators are configured inside the
     * deferred block.
     */
    public void setCurrentPlacement(DealsContract.Placement placement) {
        this.placement = placement;
    }
}
