/*
 * Mirrors the promotion list from a per-country API client into the local database and serves
 * every read from the database. update reads country and language from Preferences on
 * subscription, fetches promotions, numbers them in arrival order and passes the list to the DAO's
 * deleteNotInAndUpsert. getAllValid then sorts by that number, so callers see the server's order.
 * When no country, language or client is available, or the server answers not-found, an empty list
 * goes to the DAO instead.
 */
package lv.jalreto.card.data.database.repository.promotion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Promotion;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class PromotionSourceImpl implements PromotionSource {
    private final AppDatabase appDatabase;
    /**
     * Keyed by country; a country with no entry makes update write an empty list.
     */
    private final Map<Country, RimiApiClient> rimiApiClients;
    private final Preferences preferences;

    @Inject
    public PromotionSourceImpl(@LocalDatabase AppDatabase appDatabase,
                               Map<Country, RimiApiClient> rimiApiClients,
                               Preferences preferences) {
        this.appDatabase = appDatabase;
        this.rimiApiClients = rimiApiClients;
        this.preferences = preferences;
    }

    @Override
    public Single<List<Promotion>> getAllValid(final long currentTimeUnix) {
        return appDatabase.promotionDao()
                .getAllValid(currentTimeUnix)
                .doOnSuccess(value -> Collections.sort(value,
                        (promotion, promotion1) -> Integer.compare(promotion.getPosition(), promotion1.getPosition())));
    }

    @Override
    public Single<Promotion> getById(int id) {
        return appDatabase.promotionDao()
                .getById(id);
    }

    @Override
    public Completable update() {
        // Deferred so preferences and the client map are read on each subscription, not when
        // update is called.
        Observable<List<Promotion>> promotionsOperation = Observable.defer(() -> {
            Country country = preferences.getCountry();
            if (country == null) {
                return Observable.just(new ArrayList<>());
            }

            String language = getLanguage();
            if (language == null) {
                return Observable.just(new ArrayList<>());
            }

            RimiApiClient rimiApiClient = rimiApiClients.get(country);
            if (rimiApiClient == null) {
                return Observable.just(new ArrayList<>());
            }

            return rimiApiClient.getPromotions(language);
        });

        Function<List<Promotion>, CompletableSource> upsertOperation =
                value -> Completable.fromAction(() -> appDatabase.promotionDao().deleteNotInAndUpsert(value));

        return promotionsOperation
                .doOnNext(promotions -> {
                    int position = 0;
                    for (Promotion promotion : promotions) {
                        // Incremented before use, so positions start at 1: three promotions
                        // receive 1, 2 and 3 in the order the API returned them.
                        position++;
                        promotion.setPosition(position);
                    }
                })
                .onErrorResumeNext(e -> {
                    if (NetworkErrorUtil.notFound(e)) {
                        // NOT FOUND means offers are not available -> delete all
                        return Observable.just(new ArrayList<>());
                    }
                    return Observable.error(e);
                })
                .flatMapCompletable(upsertOperation);
    }

    @Override
    public Single<Integer> count() {
        return appDatabase.promotionDao().count();
    }

    /**
     * Maps the preferred language to the code sent to the API. ET, and RU or EN in Estonia, become
     * "ee". RU or EN in Latvia or Lithuania become that country's language key, e.g. RU with LT
     * gives Language.LT's key. RU or EN in any other country keep their own key. A null language
     * or country yields null, which makes update skip the fetch.
     */
    private String getLanguage() {
        Language language = preferences.getLanguage();
        if (language == Language.ET) {
            return "ee";
        }

        if (language == Language.RU || language == Language.EN) {
            Country country = preferences.getCountry();
            if (country == null) {
                return null;
            }

            switch (country) {
                case LV:
                    return Language.LV.getPreferenceKey();
                case LT:
                    return Language.LT.getPreferenceKey();
                case EE:
                    return "ee";
                default:
            }
        }

        if (language == null) {
            return null;
        }

        return language.getPreferenceKey();
    }
}
