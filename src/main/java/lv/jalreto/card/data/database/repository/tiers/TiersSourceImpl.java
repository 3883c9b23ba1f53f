/*
 * Keeps a local table of tier levels in line with the middleware API and passes the customer's
 * level on to the client source. update() fetches tiers for the country held in preferences and
 * turns a not-found error into an empty result. Inside the success callback it then clears the
 * level table, writes the new levels and updates the customer level. getLevels() and deleteAll()
 * touch only the local level table, so getLevels() returns whatever the last completed update()
 * stored.
 */
package lv.jalreto.card.data.database.repository.tiers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.CustomerLevel;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.data.model.Tiers;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class TiersSourceImpl implements TiersSource {

    private final MiddlewareApiClient middlewareApiClient;
    private final ClientSource clientSource;

    private final AppDatabase appDatabase;
    private final Preferences preferences;

    @Inject
    public TiersSourceImpl(MiddlewareApiClient middlewareApiClient,
                           ClientSource clientSource,
                           @LocalDatabase AppDatabase appDatabase,
                           Preferences preferences) {
        this.middlewareApiClient = middlewareApiClient;
        this.clientSource = clientSource;

        this.appDatabase = appDatabase;
        this.preferences = preferences;
    }

    @Override
    public Completable update() {
        return middlewareApiClient.getTiers(preferences.getCountry())
                // A "not found" response is treated as having no tiers
                .onErrorResumeNext(e -> {
                    if (NetworkErrorUtil.notFound(e)) {
                        Tiers tiers = new Tiers();
                        tiers.setLevels(new ArrayList<>());
                        tiers.setCustomerLevel(null);
                        return Single.just(tiers);
                    }
                    return Single.error(e);
                })
                .doOnSuccess(tiers -> {
                    List<Level> list = tiers == null ? new ArrayList<>() : tiers.getLevels();
                    // Clearing first drops levels the server no longer returns. blockingAwait
                    // makes the delete finish before the upsert runs.
                    appDatabase.levelDao().deleteAll().blockingAwait();
                    appDatabase.levelDao().upsert(list == null ? new ArrayList<>() : list);

                    CustomerLevel level = tiers == null ? null : tiers.getCustomerLevel();
                    // Runs only after the level table is rewritten; the not-found fallback sends a
                    // null customer level here.
                    clientSource.updateCustomerLevel(level).blockingAwait();
                })
                .ignoreElement();
    }

    @Override
    public Single<List<Level>> getLevels() {
        return appDatabase.levelDao().getAll();
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.levelDao().deleteAll();
    }

}
