/*
 * Presents a paged deals list and turns user actions, location updates and app lifecycle changes
 * into state changes and list reloads. Search text, filters and sort live in the state's
 * DealsAppearanceData. Each page download snapshots that data and the store code into a
 * DealSearchDataHolder, which is the key for dealsSource pages and for the per-placement
 * dealListItemCache. downloadNextDealsPage first runs best-effort syncs of assets, stores,
 * leaflets and deal resources, then fetches the next page and inserts leaflet and ecom banner
 * items before giving the list to the view. A separate loadStore path picks the store and can
 * reset filters, which restarts paging; Rx work runs on the io scheduler, reports on the ui
 * scheduler, and is tracked in one CompositeDisposable that unbind clears.
 */
package lv.jalreto.card.ui.deals;

import android.location.Location;
import android.util.ArrayMap;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.ApplicationLifecycleAwareComponent;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.model.Asset;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.DealBadge;
import lv.jalreto.card.data.model.deal.DealCategory;
import lv.jalreto.card.data.model.deal.DealPagination;
import lv.jalreto.card.data.model.deal.Deals;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.listitemcache.DealSearchDataHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.deals.adapter.ecom.EcomDealsListItem;
import lv.jalreto.card.ui.deals.adapter.header.HeaderDealsListItem;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsListItem;
import lv.jalreto.card.ui.deals.adapter.progress.ProgressDealsListItem;
import lv.jalreto.card.ui.deals.filters.DealBadgePreference;
import lv.jalreto.card.ui.deals.filters.DealCategoryPreference;
import lv.jalreto.card.ui.deals.filters.DealDiscount;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;
import lv.jalreto.card.ui.deals.filters.DealsFilterDataHolder;
import lv.jalreto.card.ui.deals.filters.DiscountDealPreference;
import lv.jalreto.card.ui.deals.filters.FeaturedDealPreference;
import lv.jalreto.card.ui.deals.filters.PriceRange;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterListItem;

import timber.log.Timber;

public class DealsPresenter extends BaseStatefulPresenter<DealsContract.View, DealsContract.State> implements DealsContract.Presenter {

    private final DealsSource dealsSource;
    private final DealListItemCache dealListItemCache;
    private final Environment environment;
    private final Preferences preferences;
    private final Analytics analytics;
    private final SyncTimeProvider syncTimeProvider;
    private final ClientSource clientSource;
    private final StoreSource storeSource;
    private final StoreTypeSource storeTypeSource;
    private final AuthStateHandler authStateHandler;

    private final AssetSource assetSource;
    private final LeafletsSource leafletsSource;
    private final CompositeDisposable compositeDisposable;

    private final Schedulers schedulers;
    private final Features features;

    /**
     * Pending debounced search timer; each accepted search text replaces it, and
     * cancelSearchViaEdit disposes it through the composite.
     */
    private Disposable searchDisposable;
    /**
     * True while a store lookup started with a busy-flag onSubscribe is running.
     * loadStoreAfterContentDownload and loadStoreAfterContentDownloadFail skip their plain reload
     * while it is set, so a stores sync does not overwrite a store change in progress.
     */
    private boolean loadingChangedStore = false;
    /**
     * Set by a manual store pick, which blocks later location-based store selection;
     * onLifecycleStateChanged clears it when the app returns to MAXIMIZED.
     */
    private boolean locationForStoreUsed = false;
    /**
     * Current page download. Once it has delivered or been disposed, isDisposed() is true, which
     * requestNextPageIfPossible reads as "no page is loading".
     */
    private Disposable dealsListItemDisposable;
    /**
     * Latest location from onLocationUpdateEvent; it is read on the io thread inside loadStore's
     * callable.
     */
    private Location lastLocation;
    private Disposable storeDisposable;
    /**
     * Becomes true after the first stores sync completes. Only that first sync may pick the store
     * by location and reset filters.
     */
    private boolean initialStoreDownloadCompleted = false;
    private Disposable offerOpenDisposable;

    /**
     * Only stores the collaborators; nothing loads until bind.
     */
    @Inject
    public DealsPresenter(StoreTypeSource storeTypeSource,
                          AssetSource assetSource,
                          AuthStateHandler authStateHandler,
                          Features features,
                          LeafletsSource leafletsSource,
                          DealsSource dealsSource,
                          DealListItemCache dealListItemCache,
                          Environment environment,
                          Preferences preferences,
                          Analytics analytics,
                          SyncTimeProvider syncTimeProvider,
                          ClientSource clientSource,
                          StoreSource storeSource,
                          CompositeDisposable compositeDisposable,
                          Schedulers schedulers) {

        this.storeTypeSource = storeTypeSource;
        this.assetSource = assetSource;
        this.authStateHandler = authStateHandler;
        this.features = features;
        this.leafletsSource = leafletsSource;
        this.dealsSource = dealsSource;
        this.dealListItemCache = dealListItemCache;
        this.environment = environment;
        this.preferences = preferences;
        this.analytics = analytics;
        this.syncTimeProvider = syncTimeProvider;
        this.clientSource = clientSource;
        this.storeSource = storeSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(DealsContract.View view) {
        // The view is set up from the restored state before any reload, so the calls below update
        // an initialised view.
        super.bind(view);
        view().setup(state());
        // In DEFAULT placement, after the idle limit, filters are emptied and paging restarts. The
        // interaction time is then refreshed so the next bind does not reload again.
        if (isFullReloadRequired()) {
            onFilterUpdated(DealsFilterDataHolder.empty());
            preferences.setLastDealsUserInteractionTime(environment.currentTimeMillis());
        }
        DealsAppearanceData dealsAppearanceData = state().getDealAppearanceData();
        String searchString = dealsAppearanceData.getSearchText();
        // Search text made only of whitespace counts as no search, so the search bar stays hidden.
        boolean appearanceSearchVisible = searchString != null && !searchString.isBlank();
        view().updateSearchAppearance(appearanceSearchVisible);
        view().updateFilterAppearance(dealsAppearanceData);
        // The store is resolved on every bind, so the header reflects the saved code or the
        // current location.
        loadStore();
        loadOfferIfPossible();
    }


    @Override
    public void onLeafletClick(Leaflet leaflet) {
        view().openLeafletView(leaflet);

        // The leaflet id is the only analytics parameter.
        Map<String, String> params = new ArrayMap<>();
        params.put("id", String.valueOf(leaflet.getId()));
        analytics.logEvent(Analytics.Event.DEALS_LEAFLETS_ITEM, params);
    }

    @Override
    public void onUserInteraction() {
        preferences.setLastDealsUserInteractionTime(environment.currentTimeMillis());
    }

    @Override
    public void onDealClick(DealDealsListItem item) {
        DealsContract.Placement placement = state().getPlacement();
        // Taps on deals are ignored in the self-scan placement.
        if (placement == DealsContract.Placement.SELF_SCAN) {
            return;
        }

        DealSearchDataHolder searchDataHolder = createSearchDataHolder();
        // Reads the pages cached under a fresh snapshot of the current state. If nothing is stored
        // for it, no offers view opens.
        Deals deals = dealsSource.get(searchDataHolder);
        if (deals == null) {
            return;
        }
        Deal desiredDeal = item.getDeal();
        List<Deal> dealList = deals.getDeals();
        int index = -1;
        for (int i = 0; i < dealList.size(); i++) {
            Deal deal = dealList.get(i);
            // Both id and type must match, because two deals can share an id across types. For
            // example, with [A(id 1, type X), B(id 1, type Y)], tapping B gives index 1. If
            // nothing matches, -1 is passed on unchanged.
            if (desiredDeal.getId().equals(deal.getId()) && deal.getType() == desiredDeal.getType()) {
                index = i;
                break;
            }
        }
        final DealsContract.View view = view();
        view.openOffersView(dealList, index);
    }

    @Override
    public void onHeaderClick(HeaderDealsListItem headerDealsListItem) {
    }

    @Override
    public void initialLoadItems() {
        // Cached items for this placement show at once; otherwise only a spinner shows. In either
        // case the next page is requested without forcing a list replace.
        List<DealsListItem> cachedItems = dealListItemCache.get(state().getPlacement());
        if (cachedItems == null) {
            showOnlyProgressItem();
        } else {
            boolean afterNextPageDownload = false;
            view().setDealsListItems(cachedItems, true, afterNextPageDownload);
        }
        // If dealsSource already holds pages for the current snapshot, this continues after the
        // last cached page instead of starting again at page 1.
        downloadNextDealsPage(false);
    }

    @Override
    public void onScrollToTopClick() {
        view().smoothScrollToTop();

        analytics.logEvent(Analytics.Event.DEALS_SCROLL_TO_TOP);
    }

    @Override
    public void onSearchTextChanged(String text) {
        if (text == null) {
            return;
        }
        // One- and two-character texts are ignored and the empty string clears the search. For
        // example, "ab" does nothing, while "abc" or "" schedules a reload.
        if (text.length() < 3 && !text.isEmpty()) {
            return;
        }

        DealsAppearanceData dealsAppearanceData = state().getDealAppearanceData();
        dealsAppearanceData.setSearchText(text);
        // The previous snapshot's pages are dropped straight away, before the debounce delay ends.
        updateCachedData();

        // The timer from the previous keystroke is disposed, so only the last accepted text within
        // 1000 ms triggers a reload.
        cancelSearchViaEdit();

        long debounceTimeout = 1000L;
        // ignoreElements turns the delayed item into a completion, so the subscribe Action runs
        // once on the ui scheduler after the delay.
        searchDisposable = Observable.just(true)
                .delay(debounceTimeout, TimeUnit.MILLISECONDS)
                .ignoreElements()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    showOnlyProgressItem();
                    downloadNextDealsPage(true);
                });

        compositeDisposable.add(searchDisposable);
    }

    @Override
    public void onStoreChanged(String storeCode) {
        // A manual pick turns off location-based selection, so canQueryStoreByLocation is false
        // inside loadStore. The lookup then resolves this new code through getByCode.
        locationForStoreUsed = true;
        loadingChangedStore = true;
        state().setStoreCode(storeCode);
        loadStore(disposable -> loadingChangedStore = true, storeUpdate -> {
            Store newStore = storeUpdate.getStore();
            String newStoreCode = newStore == null ? null : newStore.getCode();
            preferences.setSelectedDealsStoreCode(newStoreCode);
            view().updateStore(newStore);
            // Personal offers are marked for resync, and emptying the filters restarts paging for
            // the new store.
            syncTimeProvider.clear(SyncType.PERSONAL_OFFERS);
            onFilterUpdated(DealsFilterDataHolder.empty());
        }, throwable -> {
            // If the code cannot be resolved, the saved store is cleared and the view shows no
            // store.
            preferences.setSelectedDealsStoreCode(null);
            view().updateStore(null);
        }, () -> loadingChangedStore = false);
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent locationUpdateEvent) {
        // Self-scan uses a fixed store, so location is neither stored nor used there.
        if (state().getPlacement() == DealsContract.Placement.SELF_SCAN) {
            return;
        }

        lastLocation = locationUpdateEvent.getLocation();
        // Location is ignored after a manual store pick, and a null location cannot be measured
        // against stores.
        if (locationForStoreUsed || lastLocation == null) {
            return;
        }

        loadStore(disposable -> loadingChangedStore = true, storeUpdate -> {
            Store newStore = storeUpdate.getStore();
            String newStoreCode = newStore == null ? null : newStore.getCode();
            String oldStoreCode = preferences.getSelectedDealsStoreCode();
            // The list resets only when a store was saved before and the code differs. For
            // example, old "A" and new "B" resets, while old null (first choice) does not.
            boolean changedDueLocation = oldStoreCode != null && !oldStoreCode.equals(newStoreCode);
            preferences.setSelectedDealsStoreCode(newStoreCode);
            view().updateStore(newStore);
            if (changedDueLocation) {
                syncTimeProvider.clear(SyncType.PERSONAL_OFFERS);
                onFilterUpdated(DealsFilterDataHolder.empty());
            }
        }, throwable -> {
            preferences.setSelectedDealsStoreCode(null);
            view().updateStore(null);
        }, () -> loadingChangedStore = false);
    }

    @Override
    public void onFilterUpdated(DealsFilterDataHolder filterPreferencesPack) {
        DealsAppearanceData oldAppearanceData = state().getDealAppearanceData();
        // The state receives the result of copy() with the new filter set, instead of the existing
        // object being changed.
        DealsAppearanceData newAppearanceData = oldAppearanceData.copy();
        newAppearanceData.setDealsFilterDataHolder(filterPreferencesPack);
        state().setDealAppearanceData(newAppearanceData);
        view().updateFilterAppearance(newAppearanceData);
        // Old pages are deleted and a new snapshot is cached before the download. When dealsSource
        // holds no Deals for the new snapshot, createNextPagination starts at page 1.
        updateCachedData();
        showOnlyProgressItem();
        // force=true tells the view to replace the list rather than append.
        downloadNextDealsPage(true);
    }

    @Override
    public void onSearchOpenClick() {
        view().updateSearchAppearance(true);
        analytics.logEvent(Analytics.Event.DEALS_SEARCH_OPEN);
        DealsContract.Placement placement = state().getPlacement();
        // A generic open event is always logged, plus one event specific to the placement.
        switch (placement) {
            case DEFAULT:
                analytics.logEvent(Analytics.Event.DEALS_SEARCH);
                break;
            case SELF_SCAN:
                analytics.logEvent(Analytics.Event.MOBSCAN_DEALS_SEARCH);
                break;
        }
    }

    @Override
    public void onSearchCloseClick() {
        view().updateSearchAppearance(false);
        DealsAppearanceData dealsAppearanceData = state().getDealAppearanceData();
        String searchText = dealsAppearanceData.getSearchText();
        // With no text there is nothing to clear, so no reload happens.
        if (searchText == null || searchText.isEmpty()) {
            return;
        }

        // Going through onSearchTextChanged stores the empty text and reloads after the usual 1000
        // ms debounce.
        onSearchTextChanged("");
    }

    @Override
    public void onResetFilterClick() {
        DealsContract.Placement placement = state().getPlacement();
        switch (placement) {
            case DEFAULT:
                analytics.logEvent(Analytics.Event.DEALS_FILTER_RESET);
                break;
            case SELF_SCAN:
                analytics.logEvent(Analytics.Event.MOBSCAN_DEALS_FILTER_RESET);
                break;
        }

        view().updateSearchAppearance(false);
        DealsAppearanceData dealsAppearanceData = state().getDealAppearanceData();
        // Unlike onFilterUpdated, this changes the existing appearance data in place and clears
        // both the filters and the search text.
        dealsAppearanceData.setDealsFilterDataHolder(DealsFilterDataHolder.empty());
        dealsAppearanceData.setSearchText("");
        state().setDealAppearanceData(dealsAppearanceData);
        view().updateFilterAppearance(dealsAppearanceData);
        // A pending debounced search is disposed so it cannot reload with the old text after the
        // reset.
        cancelSearchViaEdit();
        updateCachedData();
        showOnlyProgressItem();
        downloadNextDealsPage(true);
    }

    @Override
    public void requestNextPageIfPossible() {
        // A page that is still loading blocks a second concurrent request for the next page.
        if (dealsListItemDisposable != null && !dealsListItemDisposable.isDisposed()) {
            return;
        }
        downloadNextDealsPage(false);
    }

    @Override
    public void onRefresh() {
        // Same reset as onResetFilterClick, but without analytics and without the spinner. The
        // current items stay visible until the forced page replaces them.
        view().updateSearchAppearance(false);
        DealsAppearanceData dealsAppearanceData = state().getDealAppearanceData();
        dealsAppearanceData.setDealsFilterDataHolder(DealsFilterDataHolder.empty());
        dealsAppearanceData.setSearchText("");
        state().setDealAppearanceData(dealsAppearanceData);
        view().updateFilterAppearance(dealsAppearanceData);
        cancelSearchViaEdit();
        updateCachedData();
        downloadNextDealsPage(true);
    }

    @Override
    public void onFilterClick() {
        // Option lists are built on io, because categories and badges come from dealsSource.
        // Errors are only logged and no view opens.
        Disposable disposable = createDealsFilterDataHolderSingle()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(sourceDealsFilterDataHolder -> {
                    DealsFilterDataHolder oldDealsFilterPack = state().getDealAppearanceData().getDealsFilterDataHolder();
                    // The view gets every available option plus the current selection, so it can
                    // mark what is already chosen.
                    view().showFilterView(sourceDealsFilterDataHolder, oldDealsFilterPack);
                    analytics.logEvent(Analytics.Event.DEALS_FILTER_OPEN);
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    @Override
    public void onSortClick() {
        DealsAppearanceData dealsAppearanceData = state().getDealAppearanceData();
        view().showSortOptionsDialog(dealsAppearanceData.getSort());
        analytics.logEvent(Analytics.Event.DEALS_SORT_OPEN);
    }

    @Override
    public void onStoreClick() {
        view().openStoreChangeView();
        analytics.logEvent(Analytics.Event.DEALS_STORE_CHANGE);
    }

    @Override
    public void onSortOptionClick(DealSort sort) {
        DealsAppearanceData dealsAppearanceData = state().getDealAppearanceData();
        // The sort is changed in place on the live appearance data, and then the usual invalidate,
        // spinner and forced reload sequence follows.
        dealsAppearanceData.setSort(sort);
        updateCachedData();
        showOnlyProgressItem();
        downloadNextDealsPage(true);
    }

    @Override
    public void onDealsListItemClick(DealsListItem anyDealsListItem) {
        // Only the ecom banner reacts to generic list-item clicks.
        if (anyDealsListItem instanceof EcomDealsListItem) {
            analytics.logEvent(Analytics.Event.DEALS_ECOM_OPEN);
            view().openEcomOffers();
        }
    }

    @Override
    public void onLifecycleStateChanged(ApplicationLifecycleAwareComponent.State state) {
        // On return to the foreground, personal offers are marked for resync and location may pick
        // the store again.
        if (state == ApplicationLifecycleAwareComponent.State.MAXIMIZED) {
            syncTimeProvider.clear(SyncType.PERSONAL_OFFERS);
            locationForStoreUsed = false;
            // The same idle check as bind, so a long time in the background also resets the
            // filters.
            if (isFullReloadRequired()) {
                onFilterUpdated(DealsFilterDataHolder.empty());
                preferences.setLastDealsUserInteractionTime(environment.currentTimeMillis());
            }
        }
    }

    @Override
    public void onDealsFilterItemClick(DealsFilterListItem dealsFilterListItem) {
        // Filter chips tied to a FeaturedDeal toggle straight away; other chips open a selection
        // dialog.
        FeaturedDeal featuredDeal = dealsFilterListItem.getType().getFeaturedDeal();
        if (featuredDeal != null) {

            DealsFilterDataHolder dealsFilterDataHolder = state().getDealAppearanceData().getDealsFilterDataHolder();
            List<FeaturedDealPreference> featuredDealPreferences = dealsFilterDataHolder.getFeaturedDealPreferences();

            // wasOn records whether any current preference already holds this FeaturedDeal.
            boolean wasOn = false;
            for (FeaturedDealPreference featuredDealPreference : featuredDealPreferences) {
                FeaturedDeal preferenceFeaturedDeal = featuredDealPreference.getFeaturedDeal();
                if (preferenceFeaturedDeal == featuredDeal) {
                    wasOn = true;
                    break;
                }
            }

            // The list is rebuilt without every matching entry, and a new entry is added only if
            // none existed. For example, [X, Y] with tap X gives [Y], and [X, Y] with tap Z gives
            // [X, Y, Z].
            List<FeaturedDealPreference> newFeaturedDealsPreferences = new ArrayList<>();
            for (FeaturedDealPreference featuredDealPreference : featuredDealPreferences) {
                FeaturedDeal preferenceFeaturedDeal = featuredDealPreference.getFeaturedDeal();
                if (preferenceFeaturedDeal == featuredDeal) {
                    continue;
                }
                newFeaturedDealsPreferences.add(featuredDealPreference);
            }

            if (!wasOn) {
                newFeaturedDealsPreferences.add(new FeaturedDealPreference(featuredDeal));
            }

            // All other filter groups are carried over unchanged; onFilterUpdated then stores the
            // new holder and reloads.
            DealsFilterDataHolder newDealsFilterDataHolder = new DealsFilterDataHolder(
                    dealsFilterDataHolder.getDiscountDealPreferences(),
                    newFeaturedDealsPreferences,
                    dealsFilterDataHolder.getDealCategoryPreferences(),
                    dealsFilterDataHolder.getDealBadgePreferences(),
                    dealsFilterDataHolder.getPriceRange()
            );
            onFilterUpdated(newDealsFilterDataHolder);

        } else {
            // Non-toggle chips need the full option set, which is loaded on io before the dialog
            // opens for that chip's type.
            Disposable disposable = createDealsFilterDataHolderSingle()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(sourceDealsFilterDataHolder -> {
                        DealsFilterDataHolder currentFilterDataHolder = state().getDealAppearanceData().getDealsFilterDataHolder();
                        view().showDealPreferenceDialog(dealsFilterListItem.getType(), sourceDealsFilterDataHolder, currentFilterDataHolder);
                    }, Timber::e);
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void unbind() {
        // All tracked subscriptions are disposed before the view detaches, so no pending callback
        // calls view() after unbind.
        compositeDisposable.clear();
        super.unbind();
    }

    private void cancelSearchViaEdit() {
        // CompositeDisposable.remove also disposes the timer. The field is not reset, so a later
        // call on the same timer has no effect.
        if (searchDisposable != null) {
            compositeDisposable.remove(searchDisposable);
        }
    }

    private void showOnlyProgressItem() {
        List<DealsListItem> items = new ArrayList<>();
        items.add(new ProgressDealsListItem());
        // force=false with a list holding only the progress item shows a spinner while the next
        // forced download runs.
        boolean afterNextPageDownload = false;
        view().setDealsListItems(items, false, afterNextPageDownload);
    }

    private void updateCachedData() {
        DealsContract.Placement placement = state().getPlacement();
        // Pages stored under the previous snapshot for this placement are deleted from
        // dealsSource. Callers run this after changing state and before downloading, so stale
        // pages are not continued.
        DealSearchDataHolder searchDataHolder = dealListItemCache.getSearchDataHolder(placement);
        if (searchDataHolder != null) {
            dealsSource.delete(searchDataHolder);
        }
        // The new snapshot must match the one downloadNextDealsPage creates, so the pages it
        // downloads are found and continued.
        searchDataHolder = createSearchDataHolder();
        dealListItemCache.cache(placement, searchDataHolder);
    }

    private Single<DealsFilterDataHolder> createDealsFilterDataHolderSingle() {
        // Each DealDiscount constant becomes one selectable discount option.
        Single<List<DiscountDealPreference>> discountDealPreferencesSingle = Single.fromCallable(() -> {
            List<DiscountDealPreference> discountDealPreferences = new ArrayList<>();
            DealDiscount[] dealDiscounts = DealDiscount.values();
            for (DealDiscount dealDiscount : dealDiscounts) {
                DiscountDealPreference discountDealPreference = new DiscountDealPreference(dealDiscount);
                discountDealPreferences.add(discountDealPreference);
            }
            return discountDealPreferences;
        });

        // Each FeaturedDeal constant becomes one selectable featured option.
        Single<List<FeaturedDealPreference>> featuredDealPreferencesSingle = Single.fromCallable(() -> {
            List<FeaturedDealPreference> featuredDealPreferences = new ArrayList<>();
            FeaturedDeal[] discountTypes = FeaturedDeal.values();
            for (FeaturedDeal featuredDeal : discountTypes) {
                FeaturedDealPreference newDealFeaturedPreference = new FeaturedDealPreference(featuredDeal);
                featuredDealPreferences.add(newDealFeaturedPreference);
            }
            return featuredDealPreferences;
        });

        // Categories and badges come from dealsSource, so an error there fails the whole zip.
        Single<List<DealCategoryPreference>> dealCategoryPreferencesSingle = dealsSource
                .getDealCategories()
                .map(dealsFilters -> {
                    List<DealCategoryPreference> dealFilterPreferences = new ArrayList<>(dealsFilters.size());
                    for (DealCategory dealCategory : dealsFilters) {
                        DealCategoryPreference dealFilterPreference = new DealCategoryPreference(dealCategory);
                        dealFilterPreferences.add(dealFilterPreference);
                    }
                    return dealFilterPreferences;
                });
        Single<List<DealBadgePreference>> dealBadgePreferencesSingle = dealsSource
                .getDealBadges()
                .map(dealLabels -> {
                    List<DealBadgePreference> dealFilterPreferences = new ArrayList<>(dealLabels.size());
                    for (DealBadge dealBadge : dealLabels) {
                        DealBadgePreference dealFilterPreference = new DealBadgePreference(dealBadge);
                        dealFilterPreferences.add(dealFilterPreference);
                    }
                    return dealFilterPreferences;
                });
        Single<PriceRange> priceRangeSingle = Single.fromCallable(PriceRange::createDefault);

        // zip waits for all five parts and builds one holder. If any part fails, the subscriber's
        // error handler receives it.
        return Single.zip(
                discountDealPreferencesSingle,
                featuredDealPreferencesSingle,
                dealCategoryPreferencesSingle,
                dealBadgePreferencesSingle,
                priceRangeSingle,
                (discountPref, featDescPref, dealCatPref, dealLabelsPref, priceRangeStuff) -> {
                    PriceRange priceRange = priceRangeStuff;
                    if (!priceRange.isUsableForRangeChoose()) {
                        priceRange = PriceRange.createDefault();
                    }
                    return new DealsFilterDataHolder(
                            discountPref,
                            featDescPref,
                            dealCatPref,
                            dealLabelsPref,
                            priceRange
                    );
                }
        );
    }

    private void downloadNextDealsPage(boolean force) {
        // The previous page download is disposed, so a forced reload wins over a page still in
        // flight.
        remove(dealsListItemDisposable);
        // A single snapshot is used both to find the next page and to store the result, so later
        // state changes cannot mix pages from different searches.
        DealSearchDataHolder sdh = createSearchDataHolder();
        Deals deals = dealsSource.get(sdh);
        DealPagination nextDealPagination = createNextPagination(deals);
        if (nextDealPagination == null) {
            // all pages are loaded
            return;
        }

        // Resource syncs run before the page request; their errors are swallowed, so they never
        // block the page.
        Completable additionalCompletable = createAdditionalResourcesDownloadCompletable();
        Single<List<DealsListItem>> listsSingle = additionalCompletable
                .andThen(dealsSource.download(nextDealPagination, sdh))
                .map(Deals::getDeals)
                .flattenAsObservable(dealList -> dealList)
                .<DealsListItem>map(DealDealsListItem::new)
                .toList()
                .doOnSuccess(dealItems -> {
                    // An empty page gets no banners.
                    if (dealItems.isEmpty()) {
                        return;
                    }

                    // This runs on the io scheduler, where the blocking reads inside the banner
                    // factories take place.
                    DealsListItem leafletsDealsListItem = createLeafletsDealsListItem();
                    DealsListItem ecomDealsListItem = createEcomDealsListItem();

                    int offset = 0;
                    if (leafletsDealsListItem != null) {
                        HeaderDealsListItem leafletsHeaderDealsListItem = HeaderDealsListItem.create(leafletsDealsListItem);
                        if (leafletsHeaderDealsListItem != null) {
                            // Math.min keeps every insert within the list size, so short pages add
                            // banners at the end instead of throwing. With 10 deals, the header
                            // goes to index 2, the leaflets to 3 and ecom to 8. With 1 deal, they
                            // go to indexes 1, 2 and 3.
                            int leafHeaderPosition = Math.min(dealItems.size(), 2);
                            dealItems.add(leafHeaderPosition, leafletsHeaderDealsListItem);
                            offset++;
                        }

                        // offset counts the items already inserted, so later positions move past
                        // them.
                        int leafPosition = Math.min(dealItems.size(), 2 + offset);
                        dealItems.add(leafPosition, leafletsDealsListItem);
                        offset++;
                    }

                    if (ecomDealsListItem != null) {
                        int ecomPosition = Math.min(dealItems.size(), offset + 6);
                        dealItems.add(ecomPosition, ecomDealsListItem);
                    }
                });
        dealsListItemDisposable = listsSingle.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(dealItems -> {
                    // Reads the Deals stored for sdh after the download. If another page exists, a
                    // trailing progress item shows that more can load.
                    boolean morePages = isMorePagesAvailable(sdh);
                    if (morePages) {
                        dealItems.add(new ProgressDealsListItem());
                    }
                    DealsContract.Placement placement = state().getPlacement();
                    // Items and snapshot are cached together per placement; initialLoadItems and
                    // updateCachedData read them back.
                    dealListItemCache.cache(placement, dealItems);
                    dealListItemCache.cache(placement, sdh);
                    DealsContract.View view = view();
                    // This is the only caller that passes afterNextPageDownload=true.
                    view.setDealsListItems(dealItems, force, true);

                }, throwable -> {
                    Timber.e(throwable);
                    // The list is left as it was, and the view checks whether the error means the
                    // session is no longer authorised.
                    view().checkForUnauthorizedAccess(throwable);
                });
        compositeDisposable.add(dealsListItemDisposable);
    }

    private DealSearchDataHolder createSearchDataHolder() {
        DealsContract.State state = state();
        DealsAppearanceData dealsAppearanceData = state.getDealAppearanceData();
        // The holder receives the result of copy() rather than the live object that
        // onSortOptionClick and onResetFilterClick change in place.
        return new DealSearchDataHolder(state.getStoreCode(), dealsAppearanceData == null ? null : dealsAppearanceData.copy());
    }

    private DealPagination createNextPagination(Deals deals) {
        // With no cached Deals, paging starts at page 1.
        if (deals == null) {
            DealPagination nextDealPagination = new DealPagination();
            nextDealPagination.setPage(1);
            return nextDealPagination;
        } else {
            DealPagination oldDealPagination = deals.getDealPagination();
            int nextPage = oldDealPagination.getPage() + 1;
            int lastPage = oldDealPagination.getLastPage();
            // For example, page 2 of lastPage 3 gives page 3, while page 3 of lastPage 3 gives
            // null, which means nothing more to load. Only the page number is set on the new
            // pagination.
            if (nextPage > lastPage) {
                return null;
            }

            DealPagination nextDealPagination = new DealPagination();
            nextDealPagination.setPage(nextPage);
            return nextDealPagination;
        }
    }

    private boolean isMorePagesAvailable(DealSearchDataHolder dealSearchDataHolder) {
        Deals deals = dealsSource.get(dealSearchDataHolder);
        DealPagination dealPagination = createNextPagination(deals);
        return dealPagination != null;
    }

    /**
     * True when a search or filter is active; sort alone does not count. Banners are suppressed
     * while it is true.
     */
    private boolean isSearchOn() {
        DealsAppearanceData appearanceData = state().getDealAppearanceData();
        if (appearanceData == null) {
            return false;
        }
        String searchText = appearanceData.getSearchText();
        boolean searchEmpty = searchText == null || searchText.isBlank();
        if (!searchEmpty) {
            return true;
        }
        DealsFilterDataHolder dataHolder = appearanceData.getDealsFilterDataHolder();
        // With blank text, only a non-empty filter holder turns search mode on.
        return !dataHolder.isEmpty();
    }

    private DealsListItem createLeafletsDealsListItem() {
        // Leaflets show only in DEFAULT-style browsing, with the feature set to DEALS placement
        // and an authorised user.
        if (state().getPlacement() == DealsContract.Placement.SELF_SCAN) {
            return null;
        }

        if (isSearchOn()) {
            return null;
        }

        Features.LeafletsPlacement placement = features.getLeafletsPlacement();
        if (placement != Features.LeafletsPlacement.DEALS) {
            return null;
        }

        if (!authStateHandler.isAuthorized()) {
            return null;
        }

        // Blocks until the first emission from leafletsSource, so it must be called off the ui
        // thread.
        List<Leaflet> leaflets = leafletsSource.getAll().blockingFirst();
        if (leaflets.isEmpty()) {
            return null;
        }

        return new LeafletsDealsListItem(leaflets);
    }

    private DealsListItem createEcomDealsListItem() {
        // Same gates as leaflets, except for the feature placement; it also needs a stored asset.
        if (state().getPlacement() == DealsContract.Placement.SELF_SCAN) {
            return null;
        }

        if (isSearchOn()) {
            return null;
        }

        if (!authStateHandler.isAuthorized()) {
            return null;
        }

        Asset ecomAsset = getEcomAsset();
        if (ecomAsset == null) {
            return null;
        }

        return new EcomDealsListItem(ecomAsset);
    }

    private Asset getEcomAsset() {
        String key = getEcomAssetKey();
        try {
            // Room's Single signals a missing row with EmptyResultSetException, which here means
            // no banner.
            return assetSource.getByKey(key).blockingGet();
        } catch (EmptyResultSetException e) {
            return null;
        }
    }

    /**
     * The key comes from the country enum name in lower case. For example, a constant ABC gives
     * "deals_newecom_banner_abc". With no country set, null is returned and passed on as the key.
     */
    private String getEcomAssetKey() {
        Country country = preferences.getCountry();
        if (country == null) {
            return null;
        }

        String countryName = country.name().toLowerCase();
        String format = "deals_newecom_banner_%s";
        return String.format(format, countryName).toLowerCase();
    }

    private void loadStore() {
        // The plain variant sets no busy flag, saves the resolved code as the selected deals store
        // and shows it. On any error it clears the saved store.
        loadStore(Functions.emptyConsumer(), storeUpdate -> {
            Store newStore = storeUpdate.getStore();
            String newStoreCode = newStore == null ? null : newStore.getCode();
            preferences.setSelectedDealsStoreCode(newStoreCode);
            view().updateStore(newStore);
        }, throwable -> {
            preferences.setSelectedDealsStoreCode(null);
            view().updateStore(null);
        }, Functions.EMPTY_ACTION);
    }

    private void loadStore(Consumer<Disposable> onSubscribe, Consumer<StoreUpdate> onSuccess, Consumer<Throwable> onError, Action onFinish) {
        // The previous lookup is disposed first. Because doFinally also runs on dispose, its
        // onFinish fires before this lookup's onSubscribe.
        remove(storeDisposable);

        // Read on the calling thread before the callable runs on io. It serves as both the
        // fallback code and the baseline for "changed by location".
        String defaultStoreCode = state().getStoreCode();

        Single<StoreUpdate> callable = Single.fromCallable(() -> {

            // Self-scan resolves only the state's code, with no location or client fallbacks. A
            // missing row fails the lookup.
            if (state().getPlacement() == DealsContract.Placement.SELF_SCAN) {
                String selfScanStoreCode = defaultStoreCode;
                return storeSource.getByCode(selfScanStoreCode)
                        .map(store -> new StoreUpdate(store, false))
                        .blockingGet();
            }

            if (canQueryStoreByLocation()) {
                loadingChangedStore = true;
                // The first result of the coordinate search is treated as the nearest store.
                List<Store> stores = storeSource.getBySearchedName(null, lastLocation.getLatitude(), lastLocation.getLongitude(), false).blockingFirst();
                if (!stores.isEmpty()) {
                    Store nearestStore = stores.get(0);
                    Coordinates storeCoordinates = nearestStore.getCoordinates();
                    if (storeCoordinates != null) {
                        Location location = new Location("store");
                        location.setLatitude(storeCoordinates.getLatitude());
                        location.setLongitude(storeCoordinates.getLongitude());
                        // Location.distanceTo gives metres. For example, 150 m selects this store
                        // and writes its code to state, while 250 m falls through to the client's
                        // store.
                        double distance = location.distanceTo(lastLocation);
                        final double STORE_RADIUS_METERS = 200;
                        if (distance <= STORE_RADIUS_METERS) {
                            boolean changedUsingLocation = !nearestStore.getCode().equals(defaultStoreCode);
                            state().setStoreCode(nearestStore.getCode());
                            return new StoreUpdate(nearestStore, changedUsingLocation);
                        }
                    }
                    // Fallbacks when the nearest store is out of range: the client's own store,
                    // else the nearest store if the client has no code, else the client's default
                    // store if the client's code is not in the store table.
                    Client client = clientSource.getFirst().blockingFirst();
                    String clientStoreCode = client.getStoreCode();
                    if (clientStoreCode == null) {
                        return new StoreUpdate(nearestStore, false);
                    }
                    try {
                        return storeSource.getByCode(clientStoreCode).map(storeInside -> new StoreUpdate(storeInside, false)).blockingGet();
                    } catch (EmptyResultSetException emptyResultSetException) {
                        String clientDefaultStoreCode = client.getDefaultStoreCode();
                        return storeSource.getByCode(clientDefaultStoreCode).map(storeInside -> new StoreUpdate(storeInside, false)).blockingGet();
                    }
                }
            }

            // Reached without location, or when the coordinate search returned no stores. The
            // saved code is tried first.
            try {
                return storeSource.getByCode(defaultStoreCode)
                        .map(store -> new StoreUpdate(store, false))
                        .blockingGet();
            } catch (EmptyResultSetException emptyResultSetException) {
                // asking client
            }
            // will query default client's store only if there is no saved one
            Client client = clientSource.getFirst().blockingFirst();
            // Only when the saved code has no row is the client's default store used. If that also
            // has no row, the error goes to onError.
            String storeCode = client.getDefaultStoreCode();
            return storeSource.getByCode(storeCode)
                    .map(store -> new StoreUpdate(store, false))
                    .blockingGet();
        });
        // The resolved code is written to state on io before onSuccess runs on ui. doOnSubscribe
        // and doFinally sit after observeOn, so onFinish runs after onSuccess or onError, and also
        // on dispose.
        Single<StoreUpdate> single = callable
                .doOnSuccess(x -> state().setStoreCode(x.getStore().getCode()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(onSubscribe)
                .doFinally(onFinish);

        storeDisposable = single.subscribe(onSuccess, onError);
        compositeDisposable.add(storeDisposable);
    }

    private boolean canQueryStoreByLocation() {
        // Location may choose the store only when a location exists, no manual pick has blocked
        // it, and the placement is not self-scan.
        return !locationForStoreUsed && lastLocation != null && state().getPlacement() != DealsContract.Placement.SELF_SCAN;
    }

    private void remove(Disposable disposable) {
        // Null-safe; removing from the composite also disposes.
        if (disposable == null) {
            return;
        }
        compositeDisposable.remove(disposable);
    }

    private void loadOfferIfPossible() {
        // A deep-linked offer id in state opens that single offer once bound.
        String offerId = state().getOfferId();
        if (offerId == null) {
            return;
        }

        if (offerOpenDisposable != null) {
            compositeDisposable.remove(offerOpenDisposable);
        }

        offerOpenDisposable = dealsSource.download(offerId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(deal -> {
                    view().openOffersView(Collections.singletonList(deal), 0);
                    state().setOfferId(null);
                    view().removeOfferIdFromArguments();
                }, throwable -> {
                    state().setOfferId(null);
                    view().removeOfferIdFromArguments();
                });
        compositeDisposable.add(offerOpenDisposable);
    }

    private Completable createAdditionalResourcesDownloadCompletable() {
        // Authorisation is read once, so all syncs in this run see the same value.
        final boolean authorized = authStateHandler.isAuthorized();
        Completable assetsDownloadCompletable = createAssetDownloadCompletable();
        Completable storesDownloadCompletable = createStoreDownloadCompletable(authorized);
        Completable leafletsDownloadCompletable = createLeafletsDownloadCompletable(authorized);
        Completable dealsAdditionalResourcesDownloadCompletable = createDealsAdditionalResourcesCompletable();
        // mergeArrayDelayError lets every sync finish even if one fails. onErrorComplete then
        // turns the combined error into completion, so the page download always follows.
        Completable completable = Completable.mergeArrayDelayError(
                assetsDownloadCompletable,
                storesDownloadCompletable,
                leafletsDownloadCompletable,
                dealsAdditionalResourcesDownloadCompletable
        );
        completable = completable.onErrorComplete();
        return completable;
    }

    private Completable createDealsAdditionalResourcesCompletable() {
        // Each sync runs only when syncTimeProvider says it is due. It records success or failure,
        // which affects when the next one is due.
        boolean timeToUpdate = syncTimeProvider.isTimeToUpdate(SyncType.DEAL_ADDITIONAL_RESOURCES);
        if (!timeToUpdate) {
            return Completable.complete();
        }
        Completable completable = dealsSource.downloadAdditionalResources();
        completable = completable
                .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.DEAL_ADDITIONAL_RESOURCES))
                .doOnError(throwable -> syncTimeProvider.markFailed(SyncType.DEAL_ADDITIONAL_RESOURCES));
        return completable;
    }

    private Completable createStoreDownloadCompletable(final boolean authorized) {
        boolean timeToUpdate = syncTimeProvider.isTimeToUpdate(SyncType.STORES);
        // Store data is synced only for authorised users.
        if (!timeToUpdate || !authorized) {
            return Completable.complete();
        }
        Completable storeTypeCompletable = storeTypeSource.update();
        Completable storeCompletable = storeSource.update().ignoreElements();
        // Store types and stores download in parallel; a failure in either marks the whole STORES
        // sync failed.
        Completable completable = Completable.mergeArrayDelayError(storeTypeCompletable, storeCompletable);
        completable = completable
                .doOnComplete(() -> {
                    syncTimeProvider.markSuccess(SyncType.STORES);
                    // After fresh store data arrives, the store is resolved again so a location
                    // lookup can use the new list.
                    loadStoreAfterContentDownload();
                })
                .doOnError(throwable -> {
                    syncTimeProvider.markFailed(SyncType.STORES);
                    loadStoreAfterContentDownloadFail();
                });
        return completable;
    }

    private Completable createLeafletsDownloadCompletable(final boolean authorized) {
        boolean timeToUpdate = syncTimeProvider.isTimeToUpdate(SyncType.LEAFLETS);
        // Leaflets sync only for authorised users and only when due.
        if (!timeToUpdate || !authorized) {
            return Completable.complete();
        }

        return leafletsSource.update()
                .ignoreElements()
                .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.LEAFLETS))
                .doOnError(throwable -> syncTimeProvider.markFailed(SyncType.LEAFLETS));
    }

    private Completable createAssetDownloadCompletable() {
        boolean timeToUpdate = syncTimeProvider.isTimeToUpdate(SyncType.ASSETS);
        // Assets sync without checking authorisation, unlike stores and leaflets.
        if (!timeToUpdate) {
            return Completable.complete();
        }
        return assetSource.update()
                .doOnComplete(() -> syncTimeProvider.markSuccess(SyncType.ASSETS))
                .doOnError(e -> syncTimeProvider.markFailed(SyncType.ASSETS));
    }

    private void loadStoreAfterContentDownload() {
        // Only the first stores sync with a usable location picks by location and resets filters
        // when the store changed. Later syncs just reload the saved store, unless a changed-store
        // lookup is running.
        if (!initialStoreDownloadCompleted && canQueryStoreByLocation()) {
            loadStore(
                    disposable -> loadingChangedStore = true,
                    storeUpdate -> {
                        Store newStore = storeUpdate.getStore();
                        String newStoreCode = newStore == null ? null : newStore.getCode();
                        preferences.setSelectedDealsStoreCode(newStoreCode);
                        view().updateStore(newStore);
                        if (storeUpdate.isChangedDueLocation()) {
                            onFilterUpdated(DealsFilterDataHolder.empty());
                        }
                    },
                    throwable -> {
                        preferences.setSelectedDealsStoreCode(null);
                        view().updateStore(null);
                    },
                    () -> loadingChangedStore = false
            );
        } else if (!loadingChangedStore) {
            loadStore();
        }
        // Set even when neither branch ran, so location-driven selection from a sync happens at
        // most once.
        initialStoreDownloadCompleted = true;
    }

    private void loadStoreAfterContentDownloadFail() {
        // After a failed sync, the saved store is reloaded from local data unless another lookup
        // holds the busy flag.
        if (!loadingChangedStore) {
            loadStore();
        }
    }

    /**
     * For example, with a last interaction at t and now at t+7,200,000 ms, this is true. It
     * applies only in DEFAULT placement, so self-scan never auto-resets.
     */
    private boolean isFullReloadRequired() {
        // full reload after two hours without interaction
        return environment.currentTimeMillis() - preferences.getLastDealsInteractionTime() >= 7200000L && state().getPlacement() == DealsContract.Placement.DEFAULT;
    }

    enum ProgressRequirement {
        BASED_ON_DATA,
        FORCED
    }
}
