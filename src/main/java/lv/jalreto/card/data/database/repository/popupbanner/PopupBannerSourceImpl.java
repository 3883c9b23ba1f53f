/*
 * Keeps the local popup banner table in step with the middleware API and answers reads from the
 * database only. update fetches banners for a country and language, turns a not-found reply into
 * an empty list, and hands each emitted list to the DAO's deleteNotInAndUpsert. getLatest asks the
 * DAO for a banner as of the current time from the injected Environment. Nothing is fetched until
 * the returned Completable is subscribed, so getLatest sees new rows only after an update has
 * completed.
 */
package lv.jalreto.card.data.database.repository.popupbanner;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.PopupBanner;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class PopupBannerSourceImpl implements PopupBannerSource {
    private final MiddlewareApiClient middlewareApiClient;
    private final AppDatabase appDatabase;
    private final Environment environment;

    @Inject
    public PopupBannerSourceImpl(final MiddlewareApiClient middlewareApiClient,
                                 @LocalDatabase AppDatabase appDatabase,
                                 Environment environment) {
        this.middlewareApiClient = middlewareApiClient;
        this.appDatabase = appDatabase;
        this.environment = environment;
    }

    @Override
    public Completable update(String country, String language) {
        return middlewareApiClient
                .getPopupBanners(country, language)
                .onErrorResumeNext(e -> {
                    if (NetworkErrorUtil.notFound(e)) {
                        // NOT FOUND means no available popups -> delete all
                        return Observable.just(new ArrayList<>());
                    }
                    // Any other failure passes through untouched, so the database keeps its rows
                    // and the Completable ends with that error.
                    return Observable.error(e);
                })
                .doOnNext(value -> appDatabase.popupBannerDao().deleteNotInAndUpsert(value))
                .ignoreElements();
    }

    @Override
    public Single<PopupBanner> getLatest() {
        // Converts milliseconds to whole seconds for the DAO query, e.g. 5999 ms gives 5; the time
        // is taken when getLatest is called, not when the Single is subscribed.
        long currentTime = environment.currentTimeMillis() / 1000;
        return appDatabase.popupBannerDao().getLatest(currentTime);
    }
}
