/*
 * Serves banners from the local database and refreshes them from the middleware API. Both reads
 * query the banner DAO with the given time, then remove digital coupon banners when the client
 * uses digital receipts. update() fetches banners for the stored country and language and treats a
 * not-found error as an empty list. It multiplies each start and end time by 1000 and passes the
 * list to the DAO's deleteNotInAndUpsert. Reads see newly fetched banners only after update() has
 * run.
 */
package lv.jalreto.card.data.database.repository.banner;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Banner;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class BannerSourceImpl implements BannerSource {

    private final AppDatabase appDatabase;
    private final MiddlewareApiClient middlewareApiClient;
    private final Preferences preferences;

    @Inject
    public BannerSourceImpl(final @LocalDatabase AppDatabase appDatabase,
                            final MiddlewareApiClient middlewareApiClient,
                            final Preferences preferences) {
        this.appDatabase = appDatabase;
        this.middlewareApiClient = middlewareApiClient;
        this.preferences = preferences;
    }

    @Override
    public Single<List<Banner>> getAllValidForHome(Client client, final long now) {
        return appDatabase.bannerDao().getAllValidForHome(now)
                .flattenAsObservable(banners -> banners)
                .filter(banner -> !banner.isDigitalCouponBanner() || !client.isDigitalReceipt())
                .toList();
    }

    @Override
    public Single<List<Banner>> getAllValidForMenu(Client client, final long now) {
        return appDatabase.bannerDao().getAllValidForMenu(now)
                .flattenAsObservable(banners -> banners)
                .filter(banner -> !banner.isDigitalCouponBanner() || !client.isDigitalReceipt())
                .toList();
    }

    @Override
    public Completable update() {
        Observable<List<Banner>> banners;

        banners = middlewareApiClient.getBanners(preferences.getCountry(), preferences.getLanguage())
                .onErrorResumeNext(e -> {
                    if (NetworkErrorUtil.notFound(e)) {
                        return Observable.just(new ArrayList<>());
                    } else {
                        return Observable.error(e);
                    }
                });

        return banners.doOnNext(items -> {
            for (int i = 0; i < items.size(); i++) {
                Banner banner = items.get(i);
                // Times are changed in place on each banner, for example 1500 becomes 1500000;
                // multiplying by the long literal 1000L keeps the product in long arithmetic.
                banner.setStartsAt(banner.getStartsAt() * 1000L);
                banner.setEndsAt(banner.getEndsAt() * 1000L);
            }
        }).doOnNext(items -> appDatabase.bannerDao().deleteNotInAndUpsert(items))
                .ignoreElements();
    }
}
