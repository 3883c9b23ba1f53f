/*
 * Refreshes and reads app promotions. download fetches the list for the preferred country using
 * the auth headers. It lets the DAO delete entries absent from that list and upsert the rest.
 * Reads go straight to the DAO, and validity is judged against the environment clock in seconds.
 */
package lv.jalreto.card.data.database.repository.apppromotion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.dao.AppPromotionDao;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public class AppPromotionSourceImpl implements AppPromotionSource {
    private final AuthStateHandler authStateHandler;
    private final MiddlewareApiClient middlewareApiClient;
    private final Preferences preferences;
    private final AppPromotionDao appPromotionDao;
    private final Environment environment;

    @Inject
    public AppPromotionSourceImpl(AuthStateHandler authStateHandler,
                                  MiddlewareApiClient middlewareApiClient,
                                  Preferences preferences, AppPromotionDao appPromotionDao, Environment environment) {
        this.authStateHandler = authStateHandler;
        this.middlewareApiClient = middlewareApiClient;
        this.preferences = preferences;
        this.appPromotionDao = appPromotionDao;
        this.environment = environment;
    }

    @Override
    public Completable download() {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        // Without auth headers no request is made and the Completable simply completes, leaving
        // stored promotions untouched.
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        // The fetched list matters only for its effect on the DAO. The Completable carries no
        // data, and errors from the request pass through to the subscriber.
        return middlewareApiClient.getAppPromotions(headers, preferences.getCountry().getPreferenceKey())
                .doOnSuccess(appPromotionDao::deleteNotInAndUpsert)
                .ignoreElement();
    }

    @Override
    public Single<List<AppPromotion>> getAllValidOrdered() {
        // Milliseconds become whole seconds by integer division; for example, 5999 ms gives 5.
        return appPromotionDao.getAllValidOrdered(environment.currentTimeMillis() / 1000L);
    }

    @Override
    public Single<AppPromotion> getById(int id) {
        return appPromotionDao.getById(id);
    }
}
