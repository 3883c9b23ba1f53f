/*
 * Serves stores from the local database and refreshes them from the API client for the preferred
 * country, attaching each store's type before emitting. Every read runs the DAO call, then passes
 * the rows through join, which looks up each store's type and sets it on the store in place.
 * update replaces the stored set with the API result and posts a StoresUpdateEvent once the API
 * stream completes. getOrUpdate chooses between that and a plain read, based on the stored count
 * and the update clock in preferences. Searches wrap the text for SQL LIKE, scope by the preferred
 * country unless told not to, and order either in SQL by name or in memory by distance from a
 * given point.
 */
package lv.jalreto.card.data.database.repository.store;

import android.location.Location;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.LocationUtil;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.model.store.StoreType;
import lv.jalreto.card.data.updateevent.StoresUpdateEvent;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;

public class StoreSourceImpl implements StoreSource {

    private final AppDatabase appDatabase;
    private final StoreTypeSource storeTypeDataSource;
    private final Environment environment;
    private final Preferences preferences;
    private final EventNotifier eventNotifier;
    /**
     * API clients keyed by country; each update call picks the one for the country currently held
     * in preferences.
     */
    private final Map<Country, RimiApiClient> rimiApiClients;

    @Inject
    public StoreSourceImpl(
            @LocalDatabase final AppDatabase appDatabase,
            final StoreTypeSource storeTypeDataSource,
            final Environment environment,
            final Preferences preferences,
            final Map<Country, RimiApiClient> rimiApiClients,
            final EventNotifier eventNotifier
    ) {
        this.appDatabase = appDatabase;
        this.storeTypeDataSource = storeTypeDataSource;
        this.environment = environment;
        this.preferences = preferences;
        this.rimiApiClients = rimiApiClients;
        this.eventNotifier = eventNotifier;
    }

    @Override
    public Observable<List<Store>> getAll() {
        // fromCallable defers the DAO query until subscription, so the read runs on whichever
        // thread the caller subscribes on.
        return Observable.fromCallable(() -> this.appDatabase.storeDao().getAll())
                .flatMap(this::join);
    }

    @Override
    public Observable<List<Store>> getByCodes(final List<String> storeCodes) {
        return Observable
                .fromCallable(() -> {
                    // Null or empty codes short-circuit to an empty list, which join passes
                    // through as an empty list, so no IN query is built with no values.
                    if (storeCodes == null || storeCodes.isEmpty()) {
                        return new ArrayList<Store>();
                    }

                    SupportSQLiteQuery query = BaseDao.selectInQuery("store", "code", storeCodes);
                    return this.appDatabase.storeDao().getByStoreCodes(query);
                })
                .flatMap(this::join);
    }

    @Override
    public Observable<Store> getById(final long id) {
        // flatMapSingle is used because join for a single store returns a SingleSource, not an
        // Observable.
        return Observable.fromCallable(() -> this.appDatabase.storeDao().getById(id))
                .flatMapSingle(this::join);
    }

    @Override
    public Single<Store> getByCode(final String storeCode) {
        return this.appDatabase.storeDao().getByCode(storeCode)
                .flatMap(this::join);
    }

    @Override
    public Observable<List<Store>> update() {
        // Each list the API emits is written to the database before types are attached and before
        // it reaches subscribers, so the stored rows change even if nobody consumes the result.
        final Consumer<List<Store>> storeApiCallback = stores -> this.appDatabase.storeDao().deleteNotInAndUpsert(stores);

        return this.rimiApiClients.get(this.preferences.getCountry())
                .getStores()
                .doOnNext(storeApiCallback)
                .flatMap(this::join)
                .doOnComplete(() -> this.eventNotifier.post(new StoresUpdateEvent()));
    }

    @Override
    public Observable<List<Store>> getOrUpdate() {
        // An empty table always forces an update; otherwise preferences decide whether the update
        // interval has passed.
        Observable<Boolean> shouldUpdate = count()
                .map(count -> count == 0 || this.preferences.isStoresUpdateTime());

        // The last update time is written only after update emits, so a failed API call leaves the
        // stored time unchanged.
        Observable<List<Store>> update = update()
                .doOnNext(stores -> this.preferences.setLastUpdateTimeStores(this.environment.currentTimeMillis()));

        return shouldUpdate.flatMap(needsUpdate -> needsUpdate ? update : getAll());
    }

    @Override
    public Observable<Integer> count() {
        return Observable.fromCallable(() -> this.appDatabase.storeDao().count());
    }

    @Override
    public Observable<List<Store>> getBySearchedName(final String searchedName, final double latitude, final double longitude, boolean ignoreCountry) {
        Country country = this.preferences.getCountry();

        // With no country set, an empty list is returned without touching the database, even when
        // ignoreCountry is true.
        if (country == null) {
            return Observable.just(new ArrayList<>());
        }

        String search = createSearch(searchedName);

        // Both coordinates equal to Double.MAX_VALUE means no position is known, so results come
        // in name order from SQL and no distance sort runs.
        if (latitude == Double.MAX_VALUE && longitude == Double.MAX_VALUE) {
            return Observable
                    .fromCallable(() -> this.appDatabase.storeDao().getAllOrderByNameAsc(search, ignoreCountry ? null : country.getPreferenceKey()))
                    .flatMap(this::join);
        }

        // A null country key is passed when ignoreCountry is set, so the query is not limited to
        // one country; the distance sort then reorders the joined list in place.
        return Observable
                .fromCallable(() -> this.appDatabase.storeDao().getAll(search, ignoreCountry ? null : country.getPreferenceKey()))
                .flatMap(this::join)
                .doOnNext(sort(latitude, longitude));
    }

    @Override
    public Observable<List<Store>> getBySearchedName(final String searchedName, final double latitude, final double longitude, final StoreSort storeSort, boolean ignoreCountry) {
        Country country = this.preferences.getCountry();

        if (country == null) {
            return Observable.just(new ArrayList<>());
        }

        String search = createSearch(searchedName);
        switch (storeSort) {
            case LOCATION:
                return Observable
                        .fromCallable(() -> this.appDatabase.storeDao().getAll(search, ignoreCountry ? null : country.getPreferenceKey()))
                        .flatMap(this::join)
                        .doOnNext(sort(latitude, longitude));

            case NAME_ASC:
                return Observable
                        .fromCallable(() -> this.appDatabase.storeDao().getAllOrderByNameAsc(search, ignoreCountry ? null : country.getPreferenceKey()))
                        .flatMap(this::join);

            case NAME_DESC:
                return Observable
                        .fromCallable(() -> this.appDatabase.storeDao().getAllOrderByNameDesc(search, ignoreCountry ? null : country.getPreferenceKey()))
                        .flatMap(this::join);

            // Reached only if StoreSort gains a constant that has no case here.
            default:
                throw new IllegalStateException("Unexpected value: " + storeSort);
        }
    }

    @Override
    public Observable<List<Store>> filterBySearchedName(final List<Store> stores, final String searchedName, final double latitude, final double longitude) {
        // Both the query and each name are normalized and lower-cased, so matching ignores case. A
        // null or empty query keeps every store; otherwise stores with no name are dropped.
        final String filter = TextUtil.normalize(searchedName == null ? "" : searchedName).toLowerCase();

        return Observable.fromIterable(stores)
                .filter(store -> filter.isEmpty()
                        || (store.getName() != null && TextUtil.normalize(store.getName()).toLowerCase().contains(filter)))
                .toList()
                .toObservable()
                .doOnNext(sort(latitude, longitude));
    }

    /**
     * Turns the text into a LIKE pattern that matches it anywhere, adding % only on a side that
     * lacks one: "rimi" becomes "%rimi%", "%rimi" becomes "%rimi%", and null or empty gives null.
     */
    private String createSearch(final String searchedName) {
        if (searchedName == null || searchedName.isEmpty()) {
            return null;
        }

        StringBuilder searchBuilder = new StringBuilder(searchedName);

        if (!searchedName.startsWith("%")) {
            searchBuilder.insert(0, '%');
        }

        if (!searchedName.endsWith("%")) {
            searchBuilder.insert(searchBuilder.length(), '%');
        }

        return searchBuilder.toString();
    }

    /**
     * Returns a Consumer that sorts the list in place by straight-line distance from the target.
     * The two scratch Locations are shared by every comparison, so one returned Consumer must not
     * sort two lists at the same time.
     */
    private Consumer<List<Store>> sort(final double latitude, final double longitude) {
        Location targetLocation = new Location("");
        targetLocation.setLatitude(latitude);
        targetLocation.setLongitude(longitude);

        Location storeLocation = new Location("");
        Location otherStoreLocation = new Location("");

        return (stores) -> Collections.sort(stores, (store, otherStore) -> {
            Coordinates storeCoordinates = store.getCoordinates();
            Coordinates otherStoreCoordinates = otherStore.getCoordinates();

            if (storeCoordinates == null && otherStoreCoordinates == null) {
                return 0;
            }

            // A store without coordinates sorts ahead of one that has them.
            if (storeCoordinates == null) {
                return -1;
            }

            if (otherStoreCoordinates == null) {
                return 1;
            }

            storeLocation.setLatitude(storeCoordinates.getLatitude());
            storeLocation.setLongitude(storeCoordinates.getLongitude());

            // An invalid position makes the pair compare as equal instead of using a distance from
            // it.
            if (!LocationUtil.isValid(storeLocation)) {
                return 0;
            }

            otherStoreLocation.setLatitude(otherStoreCoordinates.getLatitude());
            otherStoreLocation.setLongitude(otherStoreCoordinates.getLongitude());

            if (!LocationUtil.isValid(otherStoreLocation)) {
                return 0;
            }

            // Location.distanceTo gives metres, so the nearer store comes first.
            return Double.compare(targetLocation.distanceTo(storeLocation), targetLocation.distanceTo(otherStoreLocation));
        });
    }

    /**
     * Emits one list in which every store carries its type; an empty input still emits one empty
     * list, because toList emits even when no items arrive.
     */
    private Observable<List<Store>> join(final List<Store> stores) {
        return Observable.just(stores)
                .flatMapIterable(storeList -> storeList)
                .flatMapSingle(this::join)
                .toList()
                .toObservable();
    }

    /**
     * A failed type lookup falls back to an empty StoreType instead of failing the stream, and any
     * type whose id is 0 is set on the store as null.
     */
    private SingleSource<Store> join(final Store store) {
        return this.storeTypeDataSource.getById(store.getTypeId())
                .onErrorReturnItem(new StoreType())
                .doOnSuccess(type -> store.setType(type.getId() == 0 ? null : type))
                .map(type -> store);
    }
}
