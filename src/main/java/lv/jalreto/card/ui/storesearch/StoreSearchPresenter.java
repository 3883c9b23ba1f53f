/*
 * Drives the store search screen. Each search call queries the store repository with the text, the
 * device's last known location and the current sort. It builds a sectioned list of favorite,
 * nearest and matching stores on the io scheduler and pushes the list to the view on the ui
 * scheduler. Closing location settings, picking a sort order and, when the nearest section is
 * enabled, location updates all rerun search with the saved text. A store tap is handled by screen
 * type: the store is opened, returned, or first saved as the client's favorite on the server. All
 * subscriptions share one CompositeDisposable that unbind clears.
 */
package lv.jalreto.card.ui.storesearch;

import android.location.Location;

import androidx.room.rxjava3.EmptyResultSetException;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.dialog.options.Option;
import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.stores.adapter.StoreActionListItem;
import lv.jalreto.card.ui.stores.adapter.StoreFavoriteStoreInfoListItem;
import lv.jalreto.card.ui.stores.adapter.StoreHeaderListItem;
import lv.jalreto.card.ui.stores.adapter.StoreItem;
import lv.jalreto.card.ui.stores.adapter.StoreListItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class StoreSearchPresenter extends BaseStatefulPresenter<StoreSearchContract.View, StoreSearchContract.State> implements StoreSearchContract.Presenter {

    private final Analytics analytics;
    private final LocationProvider locationProvider;
    private final StoreSource storeDataSource;
    private final ClientSource clientSource;
    private final Schedulers schedulers;
    /**
     * Shared by every subscription this presenter starts: searches, the favorite lookup and the
     * favorite patch.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Handle of the latest search, kept so the next search can drop it before starting another.
     */
    private Disposable searchDisposable;

    @Inject
    public StoreSearchPresenter(final Analytics analytics,
                                final ClientSource clientSource,
                                final StoreSource storeDataSource,
                                final LocationProvider locationProvider,
                                final CompositeDisposable compositeDisposable,
                                final Schedulers schedulers) {
        this.analytics = analytics;
        this.clientSource = clientSource;
        this.storeDataSource = storeDataSource;
        this.locationProvider = locationProvider;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final StoreSearchContract.View view) {
        super.bind(view);
        view().setup(state().getOptions());
    }

    @Override
    public void search(final String searchedName) {
        // In RxJava, CompositeDisposable.remove also disposes the removed item. This cancels the
        // older search, so a slow earlier result cannot overwrite a newer one.
        if (searchDisposable != null) {
            compositeDisposable.remove(searchDisposable);
        }

        // Saved before querying so that later reruns (location update, settings closed, sort
        // change) repeat this same text.
        state().setSearchedName(searchedName);
        // A copy taken on the calling thread. The map step below runs on io and reads only this
        // copy.
        final var options = new ArrayList<>(state().getOptions());

        final Location lastLocation = locationProvider.getLastLocation();
        // Without a location, Double.MAX_VALUE goes in for both coordinates. getActualSort then
        // also falls back from LOCATION to NAME_ASC.
        final double currentLatitude = lastLocation == null ? Double.MAX_VALUE : lastLocation.getLatitude();
        final double currentLongitude = lastLocation == null ? Double.MAX_VALUE : lastLocation.getLongitude();
        // Only the plain SEARCH mode asks the repository to skip delivery. Both choose modes keep
        // it.
        final boolean shouldSkipDelivery = state().getType() == StoreSearchContract.Type.SEARCH;

        searchDisposable = storeDataSource.getBySearchedName(searchedName, currentLatitude, currentLongitude, getActualSort(lastLocation), shouldSkipDelivery)
                .map(stores -> {
                    final var searchOn = isSearchOn(searchedName);
                    final var storeListItems = new ArrayList<StoreListItem>(stores.size() + 5);
                    if (state().getType() == StoreSearchContract.Type.FAVORITE_STORE_CHOOSE) {
                        storeListItems.add(new StoreFavoriteStoreInfoListItem());
                    }
                    final var favoriteStoreItem = createFavoriteStoreItem(searchedName);
                    if (favoriteStoreItem != null) {
                        // In favorite-choose mode the favorite header gets false as its second
                        // argument, while other modes pass true.
                        final var addHeader = state().getType() != StoreSearchContract.Type.FAVORITE_STORE_CHOOSE;
                        storeListItems.add(new StoreHeaderListItem(StoreSearchContract.Option.FAVORITE_STORE, addHeader));
                        storeListItems.add(favoriteStoreItem);
                    } else if (!searchOn && options.contains(StoreSearchContract.Option.FAVORITE_STORE)) {
                        storeListItems.add(new StoreHeaderListItem(StoreSearchContract.Option.FAVORITE_STORE, false));
                        storeListItems.add(new StoreActionListItem(StoresContract.Action.SET_FAVORITE_STORE));
                    }
                    final var nearestStoreItem = createNearestStoreItem(searchedName, stores);
                    if (nearestStoreItem != null) {
                        storeListItems.add(new StoreHeaderListItem(StoreSearchContract.Option.NEAREST_STORE));
                        storeListItems.add(nearestStoreItem);
                    } else if (!searchOn && options.contains(StoreSearchContract.Option.NEAREST_STORE) && !locationProvider.hasLocationPermission()) {
                        storeListItems.add(new StoreHeaderListItem(StoreSearchContract.Option.NEAREST_STORE));
                        storeListItems.add(new StoreActionListItem(StoresContract.Action.ENABLE_GPS));
                    }
                    // With no matches and no sections, the list stays empty and the subscriber
                    // shows no results. For example, searching "xyz" in SEARCH mode with no match
                    // gives zero items. In FAVORITE_STORE_CHOOSE mode the info row keeps the list
                    // from ever being empty.
                    if (!stores.isEmpty()) {
                        storeListItems.add(new StoreHeaderListItem(StoreSearchContract.Option.STORE));
                    }
                    // A store chosen as nearest or favorite also appears again here among the
                    // matches. Each item carries the last location, which may be null.
                    stores.forEach(store -> storeListItems.add(new StoreItem(store, lastLocation)));
                    return storeListItems;
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(storeItems -> {
                    view().setStoreListItems(storeItems);
                    if (storeItems.isEmpty()) {
                        view().showNoResults();
                        view().hideList();
                    } else {
                        view().hideNoResults();
                        view().showList();
                    }
                }, e -> {
                    Timber.e(e);
                    view().hideList();
                    view().showNoResults();
                });

        // Registered so that unbind and the next search can dispose it.
        compositeDisposable.add(searchDisposable);
    }

    @Override
    public void onCloseClick() {
        view().finish();
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent event) {
        // Location changes only matter to the nearest section, so screens without it skip the
        // requery.
        if (!state().getOptions().contains(StoreSearchContract.Option.NEAREST_STORE)) {
            return;
        }
        search(state().getSearchedName());
    }

    @Override
    public void onFavoriteStoreUpdated(final String storeCode) {
        // Looks up the newly set favorite by its code and closes the screen with that store as the
        // result.
        compositeDisposable.add(storeDataSource.getByCode(storeCode)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(store -> view().closeWithResult(store))
        );
    }

    @Override
    public void afterLocationSettingsClosed() {
        search(state().getSearchedName());
    }

    @Override
    public void unbind() {
        // clear disposes every pending subscription but, unlike dispose, leaves the composite
        // usable for a later bind.
        compositeDisposable.clear();
        super.unbind();
    }

    @Override
    public void onStoreClick(final StoreItem storeItem) {
        // This switch only logs analytics. The item's option tells which section the tap came
        // from.
        switch (storeItem.getOption()) {
            case STORE:
                analytics.logEvent(Analytics.Event.STORE_PICKER_SELECT_OTHER);
                break;

            case NEAREST_STORE:
                analytics.logEvent(Analytics.Event.STORE_PICKER_SELECT_NEAREST);
                break;

            case FAVORITE_STORE:
                analytics.logEvent(Analytics.Event.STORE_PICKER_SELECT_FAVORITE);
                break;
        }

        final var store = storeItem.getStore();
        final var type = state().getType();

        if (type == StoreSearchContract.Type.FAVORITE_STORE_CHOOSE) {
            // defer delays the lookup until downloadLoyaltyStores completes, so it reads the
            // freshly downloaded list and is not built when the chain is assembled.
            final var loyaltyStore = Single.defer(() -> clientSource.getLoyaltyStoreByCode(store.getCode()));
            // The chain refreshes the loyalty stores, finds the one with the tapped store's code,
            // and sends a PATCH with body {"favouriteStoreId": id}. On success it closes with the
            // tapped store. doFinally hides the progress dialog on success, on error and on
            // disposal.
            compositeDisposable.add(clientSource.downloadLoyaltyStores()
                    .andThen(loyaltyStore)
                    .map(ls -> {
                        final var json = new JsonObject();
                        json.addProperty("favouriteStoreId", ls.getId());
                        return RequestBody.create(json.toString(), MediaType.parse("application/json"));
                    })
                    .flatMapCompletable(requestBody -> clientSource.patch(requestBody).ignoreElements())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .doOnSubscribe(disposable -> view().showProgressDialog())
                    .doFinally(() -> view().dismissProgressDialog())
                    .subscribe(() -> view().closeWithResult(store),
                            e -> view().showError(e)
                    )
            );
        } else if (type == StoreSearchContract.Type.CHOOSE) {
            // CHOOSE hands the store back to the caller without any server call.
            view().closeWithResult(store);
        } else {
            view().openStore(store.getId());
        }
    }

    @Override
    public void onChangeFavoriteStoreClick() {
        view().openFavoriteStoreChoose();
    }

    @Override
    public void onSortStoresClick() {
        // LOCATION is offered only when a last location exists. Both name orders are always
        // offered.
        final Location lastLocation = locationProvider.getLastLocation();
        List<StoreSource.StoreSort> sortOptions = new ArrayList<>();
        if (lastLocation != null) {
            sortOptions.add(StoreSource.StoreSort.LOCATION);
        }
        sortOptions.add(StoreSource.StoreSort.NAME_ASC);
        sortOptions.add(StoreSource.StoreSort.NAME_DESC);
        view().showSortOptions(sortOptions, state().getSort());
    }

    @Override
    public void onActionClick(final StoreActionListItem storeActionListItem) {
        switch (storeActionListItem.getAction()) {
            case ENABLE_GPS:
                analytics.logEvent(Analytics.Event.STORE_PICKER_ENABLE_GPS);
                view().requestLocationPermissions();
                break;
            case SET_FAVORITE_STORE:
                analytics.logEvent(Analytics.Event.STORE_PICKER_SET_FAVORITE);
                view().openFavoriteStoreChoose();
                break;
        }
    }

    /**
     * Makes blocking repository calls, so it must run off the ui thread, as it does inside
     * search's map. Returns null in four cases: a search is active, the section is disabled, the
     * client has no store code, or that store is not in the local database.
     */
    private StoreItem createFavoriteStoreItem(final String searchedName) {
        if (isSearchOn(searchedName) || (!state().getOptions().contains(StoreSearchContract.Option.FAVORITE_STORE))) {
            return null;
        }
        final var client = clientSource.getFirst().blockingFirst();
        final var favoriteStoreCode = client.getStoreCode();
        if (favoriteStoreCode == null) {
            return null;
        }

        try {
            return new StoreItem(storeDataSource.getByCode(favoriteStoreCode).blockingGet(), locationProvider.getLastLocation(), StoreSearchContract.Option.FAVORITE_STORE);
        } catch (EmptyResultSetException e) {
            // the favorite store is not in the local database
            return null;
        }
    }

    /**
     * Scans the already filtered results, skipping stores without coordinates, and keeps the one
     * closest to the last location. Because the comparison is strict, ties keep the earlier store.
     * For example, distances of 120, 80 and 80 meters pick the second store.
     */
    private StoreItem createNearestStoreItem(final String searchedName, final List<Store> stores) {
        if (isSearchOn(searchedName) || (!state().getOptions().contains(StoreSearchContract.Option.NEAREST_STORE))) {
            return null;
        }

        Location myLocation = locationProvider.getLastLocation();
        if (myLocation == null || !locationProvider.hasLocationPermission()) {
            return null;
        }

        // One Location object serves every store; only its coordinates change in the loop.
        Location storeLocation = new Location("store");

        double currentDistance;
        Store closestStore = null;
        double bestDistance = Double.MAX_VALUE;
        for (Store s : stores) {
            Coordinates storeCoords = s.getCoordinates();
            if (storeCoords == null) {
                continue;
            }

            storeLocation.setLatitude(storeCoords.getLatitude());
            storeLocation.setLongitude(storeCoords.getLongitude());

            // Android's distanceTo returns the distance in meters.
            currentDistance = storeLocation.distanceTo(myLocation);

            if (currentDistance < bestDistance) {
                bestDistance = currentDistance;
                closestStore = s;
            }
        }

        if (closestStore == null) {
            return null;
        }
        return new StoreItem(closestStore, myLocation, StoreSearchContract.Option.NEAREST_STORE);
    }

    /**
     * Null, empty and whitespace-only text all count as no search, so "  " still shows the
     * favorite and nearest sections.
     */
    private boolean isSearchOn(String searchedName) {
        return searchedName != null && !searchedName.isBlank();
    }

    /**
     * The saved sort is not changed; only the value passed to the query falls back. LOCATION
     * therefore applies again once a location is known.
     */
    private StoreSource.StoreSort getActualSort(Location lastLocation) {
        StoreSource.StoreSort sort = state().getSort();
        if (sort == StoreSource.StoreSort.LOCATION && lastLocation == null) {
            return StoreSource.StoreSort.NAME_ASC;
        }
        return sort;
    }

    @Override
    public void onOptionChosen(Option option) {
        // The cast holds for the StoreSort values passed to showSortOptions. Any other Option
        // arriving here would throw ClassCastException.
        state().setSort((StoreSource.StoreSort) option);
        search(state().getSearchedName());
    }
}
