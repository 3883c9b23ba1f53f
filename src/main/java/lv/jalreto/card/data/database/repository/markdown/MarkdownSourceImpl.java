/*
 * Downloads markdown offers from the middleware into the local database and answers queries from
 * that database. The store-level download normalizes names, replaces that store's offers and then
 * purges ended ones; the overall download upserts the response through a separate DAO without
 * those steps. Reads either return DAO results directly or wrap DAO calls in Single.fromCallable
 * so the query runs on subscription. Name search and category filtering both build on
 * getAll(storeCode, name).
 */
package lv.jalreto.card.data.database.repository.markdown;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.MarkdownOfferDao;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.MarkdownOffers;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.ui.markdown.offers.MarkdownCategoryFilter;

public class MarkdownSourceImpl implements MarkdownSource {

    private final AuthStateHandler authStateHandler;
    private final MiddlewareApiClient middlewareApiClient;
    private final AppDatabase appDatabase;
    private final Environment environment;

    @Inject
    public MarkdownSourceImpl(AuthStateHandler authStateHandler,
                              MiddlewareApiClient middlewareApiClient,
                              @LocalDatabase AppDatabase appDatabase,
                              Environment environment) {
        this.authStateHandler = authStateHandler;
        this.middlewareApiClient = middlewareApiClient;
        this.appDatabase = appDatabase;
        this.environment = environment;
    }

    @Override
    public Completable downloadOffers() {
        Map<String, String> httpHeaders = authStateHandler.toHttpHeaders();

        // Empty auth headers mean no signed-in session, so the method completes without any
        // request or database change; downloadOffers(String) does the same.
        if (httpHeaders.isEmpty()) {
            return Completable.complete();
        }

        return middlewareApiClient.getMarkdownOffers(httpHeaders)
                .doOnSuccess(markdownOffers -> appDatabase.markdownOffersDao().upsert(markdownOffers))
                .ignoreElement();
    }

    @Override
    public Completable downloadOffers(String storeCode) {
        Map<String, String> httpHeaders = authStateHandler.toHttpHeaders();

        if (httpHeaders.isEmpty()) {
            return Completable.complete();
        }

        return middlewareApiClient.getMarkdownOffers(httpHeaders, storeCode)
                .doOnSuccess(markdownOffers -> {
                    // Names are normalized before replace, so the stored rows already carry their
                    // normalized name.
                    normalize(markdownOffers);
                    // Replace runs before the purge, so offers in this response that have already
                    // ended are removed as well; the purge is not limited to this store and takes
                    // whole seconds, e.g. 5,999 ms becomes 5 by integer division.
                    appDatabase.markdownOfferDao().replace(markdownOffers, storeCode);
                    // Drop offers that have already ended (timestamps in seconds)
                    appDatabase.markdownOfferDao().deleteEnded(environment.currentTimeMillis() / 1000L);
                })
                .ignoreElement();
    }

    @Override
    public Single<List<MarkdownOffers>> getAll() {
        return appDatabase.markdownOffersDao().getAll();
    }

    @Override
    public Single<Integer> getCount(String storeCode) {
        return appDatabase.markdownOfferDao().getCount(storeCode);
    }

    @Override
    public Single<MarkdownOffers> getByStoreCode(String storeCode) {
        return appDatabase.markdownOffersDao().getByStoreCode(storeCode);
    }

    @Override
    public Single<List<MarkdownOffer>> getAll(String storeCode) {
        return Single.fromCallable(() -> appDatabase.markdownOfferDao().getAll(storeCode));
    }

    /**
     * @return Map of category IDs to the number of offers in each category.
     */
    @Override
    public Single<Map<String, Integer>> getCountsByCategories(String storeCode) {
        // Reads the store's offers once, then asks the DAO for a count for each distinct non-blank
        // category, blocking on every count inside map; e.g. categories A, A, B and null give two
        // DAO queries and the keys A and B.
        return getAll(storeCode)
                .map(offers -> {
                    MarkdownOfferDao dao = appDatabase.markdownOfferDao();
                    Map<String, Integer> mapping = new HashMap<>();
                    for (MarkdownOffer offer : offers) {
                        String categoryId = offer.getCategoryId();
                        if (categoryId != null && !categoryId.isBlank() &&
                                !mapping.containsKey(categoryId)) {
                            mapping.put(categoryId, dao.getCount(storeCode, categoryId).blockingGet());
                        }
                    }
                    return mapping;
                });
    }

    @Override
    public Single<List<MarkdownOffer>> getAll(String storeCode, String name) {
        return Single.fromCallable(() -> {
            // createSearch wraps the name in % signs to form a LIKE pattern for a substring match;
            // a null or empty name yields null, which is passed to the DAO as is.
            String search = createSearch(name);
            return appDatabase.markdownOfferDao().getAll(storeCode, search);
        });
    }

    @Override
    public Single<List<MarkdownOffer>> getAll(String storeCode, String name, MarkdownCategoryFilter categoryFilter) {
        return getAll(storeCode, name)
                .map(offers -> {
                    // A null filter, or one that takes all categories, returns the search result
                    // unchanged.
                    if (categoryFilter == null || categoryFilter.isAll()) {
                        return offers;
                    }
                    List<MarkdownOffer> filtered = new ArrayList<>();
                    for (MarkdownOffer offer : offers) {
                        // A filter that is not "all" but has no category id matches nothing, so
                        // the result is an empty list.
                        if (categoryFilter.getCategoryId() != null && categoryFilter.getCategoryId().equals(offer.getCategoryId())) {
                            filtered.add(offer);
                        }
                    }
                    return filtered;
                });
    }

    @Override
    public Single<MarkdownOffer> getById(long id) {
        // The lookup runs on subscription; RxJava signals a NullPointerException if the DAO
        // returns null.
        return Single.fromCallable(() -> {
            return appDatabase.markdownOfferDao().getById(id);
        });
    }

    /**
     * Turns a name into a pattern with one leading and one trailing %, adding only what is
     * missing: "milk" and "%milk" both give "%milk%", while null or "" gives null.
     */
    private String createSearch(String name) {
        String search = null;

        if (name != null && !name.isEmpty()) {
            StringBuilder builder = new StringBuilder(name);
            if (!name.startsWith("%")) {
                builder.insert(0, "%");
            }
            if (!name.endsWith("%")) {
                builder.insert(builder.length(), "%");
            }
            search = builder.toString();
        }

        return search;
    }

    /**
     * Sets each offer's normalized name from its raw name, changing the list's objects in place.
     */
    private void normalize(List<MarkdownOffer> markdownOffers) {
        for (MarkdownOffer markdownOffer : markdownOffers) {
            markdownOffer.setNormalizedName(Util.normalize(markdownOffer.getName()));
        }
    }
}
