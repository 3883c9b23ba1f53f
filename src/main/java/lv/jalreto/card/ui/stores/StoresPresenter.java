/*
 * Drives the stores screen. On bind it restores the selected tab. Once the map is ready it shows
 * stores from the local source, refreshes stores and store types from their sources, then shows
 * the refreshed stores. Every store list passes through the type filters selected in State, and
 * each result updates the markers, the list items and the filter options. Location updates and
 * filter toggles rerun the query. All subscriptions live in one CompositeDisposable, which unbind
 * clears.
 */
package lv.jalreto.card.ui.stores;

import android.location.Location;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.stores.adapter.StoreActionListItem;
import lv.jalreto.card.ui.stores.adapter.StoreItem;
import lv.jalreto.card.ui.stores.adapter.StoreListItem;
import lv.jalreto.card.ui.stores.storetypeadapter.StoreTypeFilter;

public class StoresPresenter extends BaseStatefulPresenter<StoresContract.View, StoresContract.State> implements StoresContract.Presenter {

    private final StoreSource storeDataSource;

    private final StoreTypeSource storeTypeDataSource;

    private final CompositeDisposable compositeDisposable;

    private final Schedulers schedulers;

    private final Analytics analytics;

    /**
     * Set only by onLocationUpdate and read when list items are built or filters change, so it is
     * null until the first update.
     */
    private Location lastLocation;

    @Inject
    public StoresPresenter(final StoreSource storeDataSource,
                           final Analytics analytics,
                           final StoreTypeSource storeTypeDataSource,
                           final CompositeDisposable compositeDisposable,
                           final Schedulers schedulers) {
        this.storeDataSource = storeDataSource;
        this.analytics = analytics;
        this.storeTypeDataSource = storeTypeDataSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final StoresContract.View view) {
        super.bind(view);

        view().updateTabs();
        // A fresh state has index 0, which Tab maps to MAP.
        view().selectTab(state().getSelectedTabIndex());
    }

    @Override
    public void onTabSelected(final int position) {
        // A position outside the range of Tab throws ArrayIndexOutOfBoundsException.
        StoresContract.Tab tab = StoresContract.Tab.values()[position];
        view().setMapVisibility(tab == StoresContract.Tab.MAP);
        view().setListVisibility(tab == StoresContract.Tab.LIST);

        analytics.logEvent(tab.getAnalyticsEvent());

        state().setSelectedTabIndex(position);
    }

    @Override
    public void onMapReady() {
        // Both coordinates as Double.MAX_VALUE is the same pair loadStores passes when it has no
        // location. The pipeline is cold, so every subscription below reruns the query with the
        // filters selected at that moment.
        Observable<List<Store>> storeObservable = createStoreObservable(Double.MAX_VALUE, Double.MAX_VALUE)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());

        // update, show loader ->
        // load stores
        Observable<List<Store>> firstStoresObservable = Completable.mergeArrayDelayError(
                storeDataSource.update().ignoreElements(),
                storeTypeDataSource.update()
        )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressBar())
                .doFinally(() -> view().hideProgressBar())
                .andThen(storeObservable);

        // update
        // load stores
        Observable<List<Store>> localStoresObservable = Completable.mergeArrayDelayError(
                storeDataSource.update().ignoreElements(),
                storeTypeDataSource.update()
        )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .andThen(storeObservable);

        // load from local source, then
        // if there are stores
        // update without loader
        // else
        // update with loader
        // load stores
        Observable<List<Store>> mapStoreObservable = Observable.concat(
                storeObservable,
                storeDataSource.count()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .flatMap(countStores -> {
                            // Both updates run together with mergeArrayDelayError, so an error
                            // from one is delivered only after the other finishes; after that the
                            // stores are queried again. Example: with 0 stored rows, the user sees
                            // the possibly empty local result, then a progress bar during the
                            // update, then the refreshed list. With rows present, the refresh runs
                            // without the progress bar.
                            if (countStores > 0) {
                                return localStoresObservable;
                            } else {
                                return firstStoresObservable;
                            }
                        })
        );

        // Each emission, first the local one and then the refreshed one, replaces the markers and
        // the list and reloads the filter options. An update failure ends the stream at the error
        // handler without the second emission.
        compositeDisposable.add(mapStoreObservable
                .subscribe(stores -> {
                    // Stale markers are removed before new ones are set, so stores gone since the
                    // last emission leave the map.
                    view().removeMissingMarkers(stores);
                    view().setMarkers(stores);
                    view().moveToUserLocation();

                    view().setStoreItems(toStoreItems(stores));

                    // Runs on every emission, so the filter options are read again after the store
                    // types update.
                    loadStoreTypes();
                }, t -> {
                    // An unauthorized failure sends the user to the first view instead of showing
                    // an error.
                    if (NetworkErrorUtil.isUnauthorized(t)) {
                        view().openFirstView();
                    } else {
                        view().showError(t);
                    }
                }));
    }

    @Override
    public void onLocationUpdate(Location location) {
        // Stored before loading, so the list items built from this load measure against the new
        // location.
        lastLocation = location;
        loadStores(location);
        view().moveToUserLocation();
    }

    @Override
    public void onStoreClick(long id) {
        view().openStore(id);
    }

    @Override
    public void onSearchClick() {
        view().openSearch();
    }

    @Override
    public void onStoreTypeFilterClick(StoreTypeFilter item) {
        // Toggles the filter in place in the state's own list, matched by equals. Example: with
        // selection [A], clicking A removes it, and the empty list then lets every store through.
        List<StoreTypeFilter> selectedStoreTypeFilters = state().getSelectedStoreTypeFilters();
        int indexOf = selectedStoreTypeFilters.indexOf(item);
        if (indexOf == -1) {
            selectedStoreTypeFilters.add(item);
        } else {
            selectedStoreTypeFilters.remove(indexOf);
        }

        // Reuses the last location. That may be null, in which case the query gets the
        // Double.MAX_VALUE pair.
        loadStores(lastLocation);
        loadStoreTypes();
    }

    @Override
    public void unbind() {
        // clear() disposes running loads but leaves the composite usable, so a later bind can add
        // new subscriptions.
        compositeDisposable.clear();
        super.unbind();
    }

    private List<StoreListItem> toStoreItems(List<Store> stores) {
        List<StoreListItem> list = new ArrayList<>(stores.size());
        for (Store store : stores) {
            list.add(toStoreItem(store));
        }
        return list;
    }

    private StoreItem toStoreItem(Store store) {
        // Each item captures lastLocation when it is built, so a later location update only
        // reaches items built after it.
        return new StoreItem(store, lastLocation);
    }

    private void loadStores(Location location) {
        // With no location, both coordinates become Double.MAX_VALUE, matching the initial query
        // in onMapReady.
        double lat = location == null ? Double.MAX_VALUE : location.getLatitude();
        double lng = location != null ? location.getLongitude() : Double.MAX_VALUE;

        Observable<List<Store>> storeObservable = createStoreObservable(lat, lng)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());

        // Unlike onMapReady, this result neither moves the map nor reloads the filter options.
        compositeDisposable.add(storeObservable
                .subscribe(stores -> {
                    view().removeMissingMarkers(stores);
                    view().setMarkers(stores);
                    view().setStoreItems(toStoreItems(stores));
                }));
    }

    private Observable<List<Store>> createStoreObservable(double lat, double lng) {
        // Flattens the single list and keeps a store if any selected filter matches it, or keeps
        // every store when the selection is null or empty. The survivors are then regrouped into
        // one list.
        return storeDataSource.getBySearchedName(null, lat, lng, true)
                .flatMapIterable(stores -> stores)
                .filter(store -> {
                    // Read per store while the query runs, so the filter reflects whatever
                    // selection exists at subscription time.
                    List<StoreTypeFilter> selectedStoreTypeFilters = state().getSelectedStoreTypeFilters();
                    if (selectedStoreTypeFilters != null && !selectedStoreTypeFilters.isEmpty()) {
                        for (StoreTypeFilter selectedStoreTypeFilter : selectedStoreTypeFilters) {
                            if (selectedStoreTypeFilter.matches(store)) return true;
                        }
                    } else {
                        return true;
                    }

                    return false;
                })
                .toList()
                .toObservable();
    }

    private void loadStoreTypes() {
        // Maps each store type to a filter, then appends the drive-in and pickup filters. Those
        // two therefore always follow the type-based filters in the list given to the view.
        compositeDisposable.add(storeTypeDataSource.getAllForFilter()
                .flattenAsObservable(storeTypes -> storeTypes)
                .map(StoreTypeFilter::asStoreTypeFilter)
                .toList()
                .doOnSuccess(list -> {
                    list.add(StoreTypeFilter.asDriveInFilter());
                    list.add(StoreTypeFilter.asPickupFilter());
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(array -> view().setStoreTypeFilters(array, state().getSelectedStoreTypeFilters())));

    }

    @Override
    public void onActionClick(StoreActionListItem storeActionListItem) {

    }

    @Override
    public void onStoreClick(StoreItem storeItem) {
        // Routes list-row clicks to the same openStore call as the id-based overload.
        view().openStore(storeItem.getStore().getId());
    }

    @Override
    public void onChangeFavoriteStoreClick() {

    }

    @Override
    public void onSortStoresClick() {
    }
}
