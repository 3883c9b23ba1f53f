/*
 * Serves leaflets from the local database and refreshes them from a per-country API client, chosen
 * by the stored country preference. Reads and deletes go straight to the leaflet DAO. update()
 * fetches the list remotely and hands it to the DAO inside the stream before re-emitting it.
 */
package lv.jalreto.card.data.database.repository.mass.leaflets;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class LeafletsSourceImpl implements LeafletsSource {

    private final AppDatabase appDatabase;
    /**
     * One API client per country; update() looks up the current country here, and a missing key
     * yields no client.
     */
    private final Map<Country, RimiApiClient> rimiApiClients;
    private final Preferences preferences;

    @Inject
    public LeafletsSourceImpl(@LocalDatabase final AppDatabase appDatabase,
                              final Map<Country, RimiApiClient> rimiApiClients,
                              final Preferences preferences) {
        this.appDatabase = appDatabase;
        this.rimiApiClients = rimiApiClients;
        this.preferences = preferences;
    }

    @Override
    public Observable<List<Leaflet>> getAll() {
        return appDatabase.leafletDao().getAll().toObservable();
    }

    @Override
    public Observable<List<Leaflet>> update() {
        // Without a stored country there is nothing to fetch, so an empty list is emitted and the
        // database is left as it is.
        Country country = preferences.getCountry();
        if (country == null) {
            return Observable.just(new ArrayList<>());
        }

        RimiApiClient rimiApiClient = rimiApiClients.get(country);
        if (rimiApiClient == null) {
            return Observable.just(new ArrayList<>());
        }
        // Each list the API emits is written through upsert before being passed on, so subscribers
        // see it only after the DAO call returns.
        return rimiApiClient.getLeaflets()
                .flatMap(this::upsert);
    }

    @Override
    public Observable<Leaflet> getById(long id) {
        return appDatabase.leafletDao().getById(id).toObservable();
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.leafletDao().deleteAll();
    }

    private Observable<List<Leaflet>> upsert(final List<Leaflet> leaflets) {
        return Observable.just(leaflets)
                .doOnNext(list -> appDatabase.leafletDao().deleteNotInAndUpsert(list));
    }
}
