/*
 * Keeps news banners in the local database in step with the middleware API and reads back the ones
 * valid at the current time. update() fetches banners for the stored country and writes them
 * through the DAO, treating a not-found reply as an empty list. getAllValid() queries with the
 * clock from Environment, in seconds.
 */
package lv.jalreto.card.data.database.repository.newsbanner;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.NewsBanner;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class NewsBannerSourceImpl implements NewsBannerSource {

    private final AppDatabase appDatabase;
    private final Preferences preferences;
    private final Environment environment;
    private final MiddlewareApiClient middlewareApiClient;

    @Inject
    public NewsBannerSourceImpl(MiddlewareApiClient middlewareApiClient,
                                @LocalDatabase AppDatabase appDatabase,
                                Preferences preferences,
                                Environment environment) {
        this.middlewareApiClient = middlewareApiClient;
        this.appDatabase = appDatabase;
        this.preferences = preferences;
        this.environment = environment;
    }

    @Override
    public Completable update() {
        // The country is read when update() is called, not when the Completable is subscribed.
        return middlewareApiClient.getNewsBanner(preferences.getCountry().getPreferenceKey())
                .onErrorResumeNext(throwable -> {
                    // A not-found error becomes an empty list, which still goes to
                    // deleteNotInAndUpsert; any other error fails the Completable.
                    if (NetworkErrorUtil.notFound(throwable)) {
                        return Single.just(new ArrayList<>());
                    }
                    return Single.error(throwable);
                })
                .doOnSuccess(newsBanners -> appDatabase.newsBannerDao().deleteNotInAndUpsert(newsBanners))
                .ignoreElement();
    }

    @Override
    public Single<List<NewsBanner>> getAllValid() {
        // Milliseconds are divided down to whole seconds before the query, e.g. 125999 ms gives
        // 125.
        return appDatabase.newsBannerDao().getAllValid(environment.currentTimeMillis() / 1000);
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.newsBannerDao().deleteAll();
    }
}
