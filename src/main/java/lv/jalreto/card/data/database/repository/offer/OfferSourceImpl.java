/*
 * Reads offers from the local database and refreshes offer-related data from the middleware API,
 * using auth headers from AuthStateHandler and the stored country and language. Reads sort offers
 * in place by a fixed category rank through offerComparator. update() stores only the coupons and
 * pet offers from the response, through their own sources. update(storeCode) writes personal
 * offers through replace(), which normalizes titles before the DAO call. Both refreshes complete
 * without a request when headers, country or language are missing.
 */
package lv.jalreto.card.data.database.repository.offer;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSource;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.data.model.PetOffers;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.LocalDatabase;

import retrofit2.HttpException;

public class OfferSourceImpl implements OfferSource {

    /**
     * Orders offers by ascending getCategoryOrderId rank; shared by both list reads.
     */
    private final Comparator<Offer> offerComparator;
    private final AuthStateHandler authStateHandler;
    private final Gson gson;
    private final PetOffersSource petOffersSource;
    private final CouponSource couponSource;
    private final AppDatabase appDatabase;
    private final Preferences preferences;
    private final MiddlewareApiClient middlewareApiClient;

    @Inject
    public OfferSourceImpl(@AppContext Context ctx,
                           AuthStateHandler authStateHandler,
                           Gson gson,
                           PetOffersSource petOffersSource,
                           CouponSource couponSource,
                           @LocalDatabase final AppDatabase appDatabase,
                           final Preferences preferences,
                           final MiddlewareApiClient middlewareApiClient) {
        // Integer.compare is used rather than subtraction, since unknown categories rank
        // Integer.MAX_VALUE and subtracting could overflow.
        this.offerComparator = (o1, o2) -> Integer.compare(getCategoryOrderId(o1.getCategory()), getCategoryOrderId(o2.getCategory()));
        this.authStateHandler = authStateHandler;
        this.gson = gson;
        this.petOffersSource = petOffersSource;
        this.couponSource = couponSource;
        this.appDatabase = appDatabase;
        this.preferences = preferences;
        this.middlewareApiClient = middlewareApiClient;
    }

    @Override
    public Single<Integer> getCount() {
        return appDatabase.offerDao().getCount();
    }

    @Override
    public Observable<List<Offer>> getAll() {
        // The query runs at subscription, and the returned list is sorted in place before it is
        // emitted.
        return Observable.fromCallable(() -> appDatabase.offerDao().getAll())
                .doOnNext(offers -> Collections.sort(offers, offerComparator));
    }

    @Override
    public Completable update() {
        // With no auth headers no request is made and the Completable just completes.
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        Country country = preferences.getCountry();
        Language language = preferences.getLanguage();
        if (country == null || language == null) {
            return Completable.complete();
        }

        // Offers in this response are not stored here; only coupons and pet offers are.
        return middlewareApiClient.getOffers(headers, country.getPreferenceKey(), language.getPreferenceKey())
                .doOnNext(offerResponse -> {
                    List<Coupon> coupons = offerResponse.getCoupons();
                    // Each replace is awaited on the emitting thread, so coupons are written
                    // before pet offers, and a failure in either one surfaces as an error of this
                    // stream.
                    couponSource.replace(coupons == null ? new ArrayList<>() : coupons)
                            .blockingAwait();
                    List<PetOffers> petOffers = offerResponse.getPetOffers();
                    petOffersSource.replace(petOffers == null ? new ArrayList<>() : petOffers)
                            .blockingAwait();
                })
                .ignoreElements()
                .onErrorResumeNext(t -> {
                    // A not-found reply clears both coupons and pet offers instead of failing;
                    // other errors pass through.
                    if (NetworkErrorUtil.notFound(t)) {
                        couponSource.replace(new ArrayList<>()).blockingAwait();
                        petOffersSource.replace(new ArrayList<>()).blockingAwait();
                        return Completable.complete();
                    }
                    return Completable.error(t);
                });
    }

    /**
     * Method for deletion of Offers from database
     * {@inheritDoc}
     */
    @Override
    public Completable deleteAll() {
        // The DAO call is deferred until subscription.
        return Completable.fromAction(() -> appDatabase.offerDao().deleteAll());
    }

    @Override
    public Observable<Offer> getById(String productCode) {
        return Observable.fromCallable(() -> appDatabase.offerDao().getById(productCode));
    }

    @Override
    public Single<List<Offer>> getAll(String title) {
        // An empty or null title reaches the DAO as null; results get the same category sort as
        // getAll().
        return Single.fromCallable(() -> appDatabase.offerDao().getAll(createSearch(title)))
                .doOnSuccess(offers -> Collections.sort(offers, offerComparator));
    }

    @Override
    public Completable update(String storeCode) {
        Map<String, String> headers = authStateHandler.toHttpHeaders();
        if (headers.isEmpty()) {
            return Completable.complete();
        }

        Country country = preferences.getCountry();
        Language language = preferences.getLanguage();
        if (country == null || language == null) {
            return Completable.complete();
        }

        // Unlike update(), this call yields a Single of offers, which replace() writes inside
        // doOnSuccess; a null list is stored as empty.
        return middlewareApiClient.getPersonalOffers(headers, country.getPreferenceKey(), language.getPreferenceKey(), storeCode)
                .doOnSuccess(offers -> replace(offers == null ? new ArrayList<>() : offers))
                .ignoreElement()
                .onErrorResumeNext(t -> {
                    // An HTTP 422 reply empties the stored offers and completes; any other error,
                    // or one without an HttpException, is passed on.
                    HttpException httpException = NetworkErrorUtil.getHttpException(t);
                    if (httpException != null && httpException.code() == 422) {
                        replace(new ArrayList<>());
                        return Completable.complete();
                    }
                    return Completable.error(t);
                });
    }

    /**
     * Maps a category key to its sort rank, 1 to 10; null or any other key gets Integer.MAX_VALUE
     * so it sorts last. E.g. "favorite" (2) comes before "top" (9), and an unknown key comes after
     * "lowprice" (10); Collections.sort is stable, so equal ranks keep the DAO's order.
     */
    private int getCategoryOrderId(String category) {
        if (category == null) return Integer.MAX_VALUE;
        switch (category) {
            case "specialforyou":
                return 1;
            case "favorite":
                return 2;
            case "youmightlikeit":
                return 3;
            case "kidsclub":
                return 4;
            case "wineclub":
                return 5;
            case "recommended":
                return 6;
            case "tryit":
                return 7;
            case "novelty":
                return 8;
            case "top":
                return 9;
            case "lowprice":
                return 10;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Replace all current offer data with the new one.
     *
     * @param offers is a list containing offers
     */
    private void replace(final List<Offer> offers) {
        // Normalize offer titles
        for (Offer offer : offers) {
            offer.setNormalizedTitle(Util.normalize(offer.getTitle()));
        }

        // Titles are set on the same Offer objects before the whole list goes to
        // deleteNotInAndUpsert, so the list handed to the DAO already carries normalizedTitle.
        appDatabase.offerDao().deleteNotInAndUpsert(offers);
    }

    /**
     * Wraps the term in % on each side unless it is already there: "milk" becomes "%milk%",
     * "%milk" becomes "%milk%", and "%" stays "%" because it both starts and ends with %. Null or
     * empty gives null.
     */
    private String createSearch(String searchedName) {
        if (searchedName == null || searchedName.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder(searchedName);
        if (!searchedName.startsWith("%")) {
            builder.insert(0, "%");
        }

        if (!searchedName.endsWith("%")) {
            // Inserting at builder.length() appends, and it uses the length after any leading %
            // was added.
            builder.insert(builder.length(), "%");
        }
        return builder.toString();
    }
}
