/*
 * Keeps store types in the local database and refreshes them from the API client picked by the
 * user's country. The update stream writes each list the network returns into the store-type DAO,
 * and the read methods serve only what is already stored. Reads therefore reflect the last
 * successful update.
 */
package lv.jalreto.card.data.database.repository.store.type;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.store.StoreType;
import lv.jalreto.card.di.qualifier.LocalDatabase;

import java.util.Map;

import javax.inject.Inject;

public class StoreTypeSourceImpl implements StoreTypeSource {

    private final AppDatabase appDatabase;
    private final Map<Country, RimiApiClient> rimiApiClients;
    private final Preferences preferences;

    @Inject
    public StoreTypeSourceImpl(@LocalDatabase AppDatabase appDatabase, Map<Country, RimiApiClient> rimiApiClients, Preferences preferences) {
        this.appDatabase = appDatabase;
        this.rimiApiClients = rimiApiClients;
        this.preferences = preferences;
    }

    @Override
    public Completable update() {
        // The client is looked up when update() is called, not when the stream is subscribed. A
        // country change after the call is not seen by that stream. Each emitted list goes to
        // deleteNotInAndUpsert, and ignoreElements turns the result into a Completable that
        // finishes when the network stream does.
        return rimiApiClients.get(preferences.getCountry()).getStoreTypes()
                .doOnNext(list -> appDatabase.storeTypeDao().deleteNotInAndUpsert(list))
                .ignoreElements();
    }

    @Override
    public Single<StoreType> getById(final long id) {
        // Reads only the local table, so an id that no update has stored is left to the DAO's
        // Single to report.
        return appDatabase.storeTypeDao().getById(id);
    }

    @Override
    public Single<List<StoreType>> getAllForFilter() {
        return appDatabase.storeTypeDao().getAllForFilter();
    }

}
