/*
 * Drives the markdown stores screen. On creation it downloads markdown offers and then refreshes
 * stores. Each search, location update or finished download reruns one reactive pipeline that
 * builds the list. The pipeline turns all offers into store codes, loads those stores, keeps those
 * in the preferred country, filters them by search text with the user's coordinates, lifts the
 * client's own store to the top and attaches offers and distance to each. Work runs on the io
 * scheduler and results arrive on the ui scheduler. All subscriptions share one
 * CompositeDisposable that unbind clears.
 */
package lv.jalreto.card.ui.markdown.stores;

import android.location.Location;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.LocationUtil;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.MarkdownOffers;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;

public class MarkdownStoresPresenter
        extends BaseStatefulPresenter<MarkdownStoresContract.View, MarkdownStoresContract.State>
        implements MarkdownStoresContract.Presenter {

    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;
    private final StoreSource storeDataSource;
    private final MarkdownSource markdownSource;
    private final ClientSource clientSource;
    private final Preferences preferences;
    /**
     * The current search subscription, replaced on every onSearch.
     */
    private Disposable searchDisposable;
    /**
     * Search results check this to tell whether the download is still running.
     */
    private Disposable downloadDisposable;

    @Inject
    public MarkdownStoresPresenter(
            Schedulers schedulers,
            Preferences preferences,
            CompositeDisposable compositeDisposable,
            StoreSource storeDataSource,
            MarkdownSource markdownSource,
            ClientSource clientSource) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.storeDataSource = storeDataSource;
        this.markdownSource = markdownSource;
        this.clientSource = clientSource;
    }

    @Override
    public void onCreate() {
        view().setup();
        downloadContent();
    }

    @Override
    public void onSearch(String input) {
        // CompositeDisposable.remove also disposes the removed subscription. This cancels the
        // previous search, so an older, slower query cannot overwrite newer results.
        if (searchDisposable != null) {
            compositeDisposable.remove(searchDisposable);
        }

        final String country;
        final Location userLocation;
        // The query is saved before the search runs, so location updates and download completion
        // can rerun the same search.
        state().setLastSearch(input);
        country = preferences.getCountry().getPreferenceKey();
        userLocation = state().getUserLocation();
        // Without a location, NaN coordinates are passed on to filterBySearchedName.
        double latitude = userLocation == null ? Double.NaN : userLocation.getLatitude();
        double longitude = userLocation == null ? Double.NaN : userLocation.getLongitude();

        // The lookups narrow step by step: store codes from the offers, then the matching stores,
        // then stores in the same country, then the name search.
        searchDisposable = markdownSource.getAll()
                                         .flattenAsObservable(o -> o)
                                         .map(MarkdownOffers::getStoreCode)
                                         .toList()
                                         .flatMap(storeCodes -> storeDataSource.getByCodes(storeCodes).singleOrError())
                                         .flattenAsObservable(o -> o)
                                         .filter(store -> {
                                             final String storeCountry = store.getCountry();
                                             // A store or preference with no country is dropped
                                             // rather than matched. Otherwise the comparison
                                             // ignores case, so "LV" matches "lv".
                                             if (storeCountry == null || country == null) {
                                                 return false;
                                             }
                                             return storeCountry.equalsIgnoreCase(country);
                                         })
                                         .toList()
                                         .flatMap(stores -> storeDataSource
                                                 .filterBySearchedName(stores, input, latitude, longitude)
                                                 .singleOrError())
                                         // Move the client's own store to the top of the list
                                         .flatMap(list -> clientSource.getStoreCode().map(storeCode -> {
                                             // Example: for stores [A, B, C] where C is the
                                             // client's store, C is removed at index 2 and
                                             // reinserted at 0, giving [C, A, B]. Only the first
                                             // match is moved, and the list is unchanged when
                                             // nothing matches.
                                             for (int i = 0; i < list.size(); i++) {
                                                 if (list.get(i).getCode().equals(storeCode.getCode())) {
                                                     list.add(0, list.remove(i));
                                                     break;
                                                 }
                                             }
                                             return list;
                                         }))
                                         .flattenAsObservable(stores -> stores)
                                         .map(store -> {
                                             // NaN marks an unknown distance when no user location
                                             // is known.
                                             double distance = Double.NaN;
                                             if (userLocation != null && store != null) {
                                                 distance = getStoreDistance(store, userLocation);
                                             }
                                             // blockingGet waits for this store's offers. It runs
                                             // on the io scheduler chosen below, not on the ui
                                             // thread.
                                             final MarkdownOffers markdownOffers = markdownSource
                                                     .getByStoreCode(store.getCode())
                                                     .blockingGet();
                                             return new MarkdownStoreItem(store, markdownOffers, distance);
                                         })
                                         .toList()
                                         .subscribeOn(schedulers.io())
                                         .observeOn(schedulers.ui())
                                         .subscribe(markdownStoreItems -> {
                                             view().setMarkdownStoreItems(markdownStoreItems);
                                             // While the download is still active, an empty list
                                             // may only mean stores are not loaded yet, so the
                                             // nothing-found message is held back. The progress
                                             // bar is hidden only when there are items; otherwise
                                             // the download's spinner keeps running.
                                             boolean isDownloadingStores =
                                                     downloadDisposable != null && !downloadDisposable.isDisposed();
                                             view().setNothingFoundViewVisibility(!isDownloadingStores &&
                                                                                          markdownStoreItems
                                                                                                  .isEmpty());
                                             if (!markdownStoreItems.isEmpty()) {
                                                 view().setProgressVisibility(false);
                                             }
                                         }, error -> view().showError(error));
        compositeDisposable.add(searchDisposable);
    }

    @Override
    public void onLocationUpdateEvent(Location location) {
        // Saving the location first lets the rerun compute distances and pass coordinates to the
        // name filter.
        state().setUserLocation(location);
        onSearch(state().getLastSearch());
    }

    @Override
    public void onMarkdownStoreItemClick(MarkdownStoreItem markdownStoreItem) {
        String storeCode = markdownStoreItem.getStore().getCode();
        view().openMarkdownOffers(storeCode);
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void unbind() {
        // Unlike dispose, clear leaves the composite usable, so subscriptions added after a later
        // bind still work.
        compositeDisposable.clear();
        super.unbind();
    }

    private void downloadContent() {
        // Offers are downloaded first, and only after that completes are stores fetched or
        // updated. The store values are ignored because the next search reads stores from the
        // store source.
        downloadDisposable = markdownSource.downloadOffers()
                                           .andThen(storeDataSource.getOrUpdate().ignoreElements())
                                           .subscribeOn(schedulers.io())
                                           .observeOn(schedulers.ui())
                                           .doOnSubscribe(disposable -> view().setProgressVisibility(true))
                                           .doFinally(() -> view().setProgressVisibility(false))
                                           .subscribe(() -> onSearch(state().getLastSearch()), error -> {
                                               view().showError(error);
                                               // Still show whatever data is available locally
                                               onSearch(state().getLastSearch());
                                           });
        compositeDisposable.add(downloadDisposable);
    }

    /**
     * Returns NaN if the user location, the store or its coordinates are missing, or if the built
     * store location fails LocationUtil.isValid. Otherwise returns the straight-line distance in
     * meters from Location.distanceTo.
     */
    private double getStoreDistance(@Nullable Store store, @Nullable Location userLocation) {
        double distance = Double.NaN;
        if (userLocation == null || store == null) {
            return distance;
        }
        final Coordinates coordinates = store.getCoordinates();
        if (coordinates == null) {
            return distance;
        }
        final Location storeLocation = new Location("");
        storeLocation.setLatitude(coordinates.getLatitude());
        storeLocation.setLongitude(coordinates.getLongitude());
        if (LocationUtil.isValid(storeLocation)) {
            distance = storeLocation.distanceTo(userLocation);
        }
        return distance;
    }
}
