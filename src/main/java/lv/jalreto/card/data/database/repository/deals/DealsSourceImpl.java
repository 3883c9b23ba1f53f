/*
 * Fetches deals from the middleware API with filters built from a DealSearchDataHolder, and keeps
 * accumulated pages in memory under a key made from that holder's JSON. Each download call merges
 * the new page into the cached result for the same search and stores it back, so get returns every
 * page loaded so far. Categories and badges are downloaded into local database tables and then
 * served from there. Separately, the deal ids last seen for each store are kept as one JSON list
 * in SharedPreferences and compared with each new fetch to set a per-store new-offers flag.
 */
package lv.jalreto.card.data.database.repository.deals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.offer.OfferIds;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.DealBadge;
import lv.jalreto.card.data.model.deal.DealCategory;
import lv.jalreto.card.data.model.deal.DealPagination;
import lv.jalreto.card.data.model.deal.Deals;
import lv.jalreto.card.di.module.listitemcache.DealSearchDataHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.ui.deals.filters.DealBadgePreference;
import lv.jalreto.card.ui.deals.filters.DealCategoryPreference;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;
import lv.jalreto.card.ui.deals.filters.DealsFilterDataHolder;
import lv.jalreto.card.ui.deals.filters.DiscountDealPreference;
import lv.jalreto.card.ui.deals.filters.FeaturedDealPreference;
import lv.jalreto.card.ui.deals.filters.PriceRange;

import retrofit2.HttpException;

/**
 * Remote deals implementation with an in-memory cache.
 */
public class DealsSourceImpl implements DealsSource {

    private final MiddlewareApiClient middlewareApiClient;
    /**
     * Holds a single JSON array of OfferIds under the LAST_OFFERS key name, one entry per store
     * code.
     */
    private final SharedPreferences offersPreferences;
    private final AuthStateHandler authStateHandler;
    private final AppDatabase appDatabase;
    private final Preferences preferences;
    /**
     * Maps createCacheKey output to the merged Deals of one search; synchronizedMap makes each
     * single get, put, remove or clear thread-safe.
     */
    private final Map<String, Deals> cache;
    private final Gson gson;

    @Inject
    public DealsSourceImpl(@AppContext Context ctx,
                           MiddlewareApiClient middlewareApiClient,
                           AuthStateHandler authStateHandler,
                           @LocalDatabase AppDatabase appDatabase,
                           Preferences preferences) {
        this.middlewareApiClient = middlewareApiClient;
        this.authStateHandler = authStateHandler;
        this.appDatabase = appDatabase;
        this.preferences = preferences;

        cache = Collections.synchronizedMap(new HashMap<>());
        gson = new Gson();

        // Private preferences file named "offers", separate from the Preferences used for the
        // country.
        this.offersPreferences = ctx.getSharedPreferences("offers", Context.MODE_PRIVATE);
    }

    @Override
    public Completable downloadAdditionalResources() {
        // Without a selected country nothing is requested and the Completable finishes at once.
        Country country = preferences.getCountry();
        if (country == null) return Completable.complete();
        String countryCode = country.getPreferenceKey();

        var downloadAndSaveCategories = middlewareApiClient
                .getDealCategories(countryCode)
                .onErrorResumeNext(throwable -> {
                    HttpException httpException = NetworkErrorUtil
                            .getHttpException(throwable);
                    // A 404 counts as "no categories for this country" and is saved as an empty
                    // list; any other error is passed on.
                    if (httpException != null && httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        return Single.just(new ArrayList<>());
                    } else {
                        return Single.error(throwable);
                    }
                })
                .doOnSuccess(categories -> {
                    // Runs inside doOnSuccess, so an exception from the DAO turns into an error of
                    // the returned Completable.
                    appDatabase.dealCategoryDao()
                            .deleteNotInAndUpsert(categories);
                }).ignoreElement();

        var downloadAndSaveBadges = middlewareApiClient
                .getDealBadges(countryCode)
                .onErrorResumeNext(throwable -> {
                    HttpException httpException = NetworkErrorUtil
                            .getHttpException(throwable);
                    // Same 404 rule as for categories: saved as an empty badge list.
                    if (httpException != null && httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        return Single.just(new ArrayList<>());
                    } else {
                        return Single.error(throwable);
                    }
                })
                .doOnSuccess(badges -> {
                    appDatabase.dealBadgeDao()
                            .deleteNotInAndUpsert(badges);
                }).ignoreElement();

        // Both downloads are subscribed together; errors are held back until both finish, so one
        // failing does not cancel the other's save.
        return Completable.mergeArrayDelayError(downloadAndSaveCategories, downloadAndSaveBadges);
    }

    @Override
    public Single<List<DealCategory>> getDealCategories() {
        // Reads only the local table, which holds whatever downloadAdditionalResources last saved.
        return appDatabase.dealCategoryDao().getAll();
    }

    @Override
    public Single<List<DealBadge>> getDealBadges() {
        return appDatabase.dealBadgeDao().getAll();
    }

    @Override
    public Single<Deals> download(DealPagination pagination, DealSearchDataHolder dealSearchDataHolder) {
        // Default page size is 30.
        return download(pagination, dealSearchDataHolder, 30);
    }

    @Override
    public Single<Deals> download(DealPagination pagination, DealSearchDataHolder dealSearchDataHolder, int perPage) {
        // Both arguments are checked when the Single is built, not when it is subscribed.
        Preconditions.checkNotNull(pagination);
        Preconditions.checkNotNull(dealSearchDataHolder);

        Country country = preferences.getCountry();
        // No country means no request and no cache change: an empty result with a default
        // DealPagination.
        if (country == null) return Single.just(new Deals(new ArrayList<>(), new DealPagination()));

        String countryCode = country.getPreferenceKey();
        List<String> dealTypes = createTypesForQuery(dealSearchDataHolder);
        List<String> categories = createCategoryForQuery(dealSearchDataHolder);
        List<String> badges = createBadgesForQuery(dealSearchDataHolder);
        // The query map holds the optional filters; page and perPage are added to it afterwards.
        Map<String, String> query = createQueryMap(dealSearchDataHolder);
        query.put("page", String.valueOf(pagination.getPage()));
        query.put("perPage", String.valueOf(perPage));

        Map<String, String> additionalHeaders = authStateHandler.toHttpHeaders();

        return middlewareApiClient
                .getDeals(additionalHeaders, countryCode, dealTypes, categories, badges, query)
                .map(dealResponse -> {
                    List<Deal> deals = dealResponse.getDeals();
                    // A missing deal list is treated as empty, so the filtering and merging below
                    // always have a list.
                    if (deals == null) deals = new ArrayList<>();
                    // Typeless deals are dropped before merging, so they never reach the cache.
                    removeUnusableDeals(deals);

                    DealPagination newPagination = dealResponse.getDealPagination();
                    // Without pagination in the response the result is treated as a single page,
                    // page 1 of 1, holding only this response's deals; doOnSuccess still replaces
                    // the cached entry with it.
                    if (newPagination == null) {
                        DealPagination dealPagination = new DealPagination();
                        dealPagination.setPage(1);
                        dealPagination.setLastPage(1);
                        return new Deals(deals, dealPagination);
                    }
                    // The merge appends to the cached list whatever page number was requested.
                    // Example: 30 deals cached for this search, page 2 returns 28 usable deals,
                    // and the result holds 58 deals with page 2's pagination.
                    Deals data = get(dealSearchDataHolder);
                    if (data == null) return new Deals(deals, newPagination);

                    List<Deal> newDeals = data.getDeals();
                    newDeals.addAll(deals);
                    return new Deals(newDeals, newPagination);
                })
                .doOnSuccess(deals -> cache(dealSearchDataHolder, deals))
                .onErrorResumeNext(throwable -> {
                    // This also catches errors thrown in map or by the cache write, not only
                    // network failures.
                    HttpException httpException = NetworkErrorUtil
                            .getHttpException(throwable);
                    //404 is treated as an empty list
                    if (httpException != null && httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        //drop the cached entry for this search
                        delete(dealSearchDataHolder);

                        // Page 0 of 0 tells this empty-on-404 case apart from the page-1-of-1
                        // result used when pagination is missing.
                        final DealPagination dealPagination = new DealPagination();
                        dealPagination.setPage(0);
                        dealPagination.setLastPage(0);
                        return Single.just(new Deals(new ArrayList<>(), dealPagination));
                    } else {
                        // Non-404 errors leave the cached entry as it was.
                        return Single.error(throwable);
                    }
                });
    }

    @Override
    public Single<Deal> download(String id) {
        Preconditions.checkNotNull(id);

        Country country = preferences.getCountry();
        // Unlike the list download, a missing country is an error here, because there is no empty
        // value for a single deal.
        if (country == null) return Single.error(new NoSuchElementException());

        String countryCode = country.getPreferenceKey();
        final Map<String, String> headers = authStateHandler.toHttpHeaders();
        // Single deals bypass the cache entirely.
        return middlewareApiClient.getDeal(headers, countryCode, id);
    }

    @Override
    public Deals get(DealSearchDataHolder dealSearchDataHolder) {
        Preconditions.checkNotNull(dealSearchDataHolder);

        // Null when this search has never been cached or its entry was removed.
        String key = createCacheKey(dealSearchDataHolder);
        return cache.get(key);
    }

    @Override
    public Completable deleteAll() {
        // Deferred: the whole cache is cleared only when the Completable is subscribed.
        return Completable.fromAction(cache::clear);
    }

    @Override
    public void delete(DealSearchDataHolder dealSearchDataHolder) {
        Preconditions.checkNotNull(dealSearchDataHolder);

        String key = createCacheKey(dealSearchDataHolder);
        cache.remove(key);
    }

    /*
    Removes deals that have no type.
     */
    private void removeUnusableDeals(List<Deal> deals) {
        Preconditions.checkNotNull(deals);
        for (int i = deals.size() - 1; i >= 0; i--) {
            if (deals.get(i).getType() == null) {
                deals.remove(i);
            }
        }
    }

    private void cache(DealSearchDataHolder dealSearchDataHolder, Deals deals) {
        String key = createCacheKey(dealSearchDataHolder);
        cache.put(key, deals);
    }

    /**
     * Holders with equal serialized fields share one entry, and any change to a serialized field
     * such as search text or a filter gives a new key; the page number is not part of the key, so
     * all pages of one search share an entry.
     */
    private String createCacheKey(DealSearchDataHolder dealSearchDataHolder) {
        return gson.toJson(dealSearchDataHolder);
    }

    /**
     * getDealsAppearanceData, its filter holder and its sort are dereferenced without null checks,
     * so they must be set; storeCode, search text and price range are optional.
     */
    private Map<String, String> createQueryMap(DealSearchDataHolder dealSearchDataHolder) {
        Map<String, String> queryMap = new HashMap<>();

        String storeCode = dealSearchDataHolder.getStoreCode();
        if (storeCode != null) {
            queryMap.put("storeCode", storeCode);
        }

        DealsAppearanceData dealsAppearanceData = dealSearchDataHolder.getDealsAppearanceData();
        DealsFilterDataHolder dealsFilterDataHolder = dealsAppearanceData.getDealsFilterDataHolder();
        String searchText = dealsAppearanceData.getSearchText();
        // Blank text such as "  " is left out, the same as no search.
        if (searchText != null && !searchText.isBlank()) {
            queryMap.put("search", searchText);
        }

        for (DiscountDealPreference discountPreference : dealsFilterDataHolder.getDiscountDealPreferences()) {
            queryMap.put("discount", String.valueOf(discountPreference.getDiscount().getDiscount()));
        }

        // Sort is the only query value that is always sent.
        queryMap.put("sort", dealsAppearanceData.getSort().getDealsRequestQueryValue());

        PriceRange priceRange = dealsFilterDataHolder.getPriceRange();
        // Both bounds are sent together, or neither.
        if (priceRange != null) {
            queryMap.put("price[min]", String.valueOf(priceRange.getFrom()));
            queryMap.put("price[max]", String.valueOf(priceRange.getTo()));
        }
        return queryMap;
    }

    /**
     * Returns an empty list when no featured preference is selected; the category and badge
     * builders below follow the same pattern with ids.
     */
    private List<String> createTypesForQuery(DealSearchDataHolder dealSearchDataHolder) {
        DealsAppearanceData dealsAppearanceData = dealSearchDataHolder.getDealsAppearanceData();
        DealsFilterDataHolder dealsFilterDataHolder = dealsAppearanceData.getDealsFilterDataHolder();
        List<String> list = new ArrayList<>();
        for (FeaturedDealPreference featuredDealPreference : dealsFilterDataHolder.getFeaturedDealPreferences()) {
            list.add(featuredDealPreference.getFeaturedDeal().getDealsRequestQueryValue());
        }
        return list;
    }

    private List<String> createCategoryForQuery(DealSearchDataHolder dealSearchDataHolder) {
        DealsAppearanceData dealsAppearanceData = dealSearchDataHolder.getDealsAppearanceData();
        DealsFilterDataHolder dealsFilterDataHolder = dealsAppearanceData.getDealsFilterDataHolder();
        List<String> list = new ArrayList<>();
        for (DealCategoryPreference dealCategoryPreference : dealsFilterDataHolder.getDealCategoryPreferences()) {
            list.add(dealCategoryPreference.getId());
        }
        return list;
    }

    private List<String> createBadgesForQuery(DealSearchDataHolder dealSearchDataHolder) {
        DealsAppearanceData dealsAppearanceData = dealSearchDataHolder.getDealsAppearanceData();
        DealsFilterDataHolder dealsFilterDataHolder = dealsAppearanceData.getDealsFilterDataHolder();
        List<String> list = new ArrayList<>();
        for (DealBadgePreference dealBadgePreference : dealsFilterDataHolder.getDealBadgePreferences()) {
            list.add(dealBadgePreference.getId());
        }
        return list;
    }

    @Override
    public boolean isNewOffersAvailable(String currentStoreCode) {
        // Only the first stored entry matching the store code counts; an unknown store, or a null
        // currentStoreCode, gives false.
        List<OfferIds> lastOfferIds = getLastOfferIds();
        for (OfferIds data : lastOfferIds) {
            String storeCode = data.getStoreCode();
            if (storeCode != null) {
                if (storeCode.equals(currentStoreCode)) {
                    return data.isNewOffers();
                }
            }
        }
        return false;
    }

    @Override
    public void setNewOffersNotAvailable(String currentStoreCode) {
        // Nothing is written when the store has no stored entry.
        List<OfferIds> lastOfferIds = getLastOfferIds();
        for (OfferIds data : lastOfferIds) {
            String storeCode = data.getStoreCode();
            if (storeCode != null) {
                if (storeCode.equals(currentStoreCode)) {
                    data.setNewOffers(false);
                    // The whole list is rewritten because all stores share one preferences value.
                    storeLastOffers(lastOfferIds);
                    break;
                }
            }
        }
    }

    @Override
    public void updateNewOfferAvailabilityIfPossible(String storeCode, List<Deal> deals) {
        List<OfferIds> lastOfferIds = getLastOfferIds();
        // The incoming ids are compared before the loop below replaces the stored entry, so the
        // comparison is always against the previous fetch.
        OfferIds currentIds = toOfferIds(storeCode, deals);
        boolean newOffers = isNewOffers(lastOfferIds, currentIds);
        boolean found = false;
        for (int i = 0; i < lastOfferIds.size(); i++) {
            OfferIds data = lastOfferIds.get(i);
            String storeCodeInOfferIds = data.getStoreCode();
            if (storeCodeInOfferIds != null) {
                if (storeCodeInOfferIds.equals(currentIds.getStoreCode())) {
                    // The new entry replaces the old one, so the flag reflects only the latest
                    // comparison. Example: stored [1, 2] and incoming [2, 3] gives true; a later
                    // fetch of [3] gives false and clears it.
                    currentIds.setNewOffers(newOffers);
                    lastOfferIds.set(i, currentIds);
                    found = true;
                    break;
                }
            }
        }
        //If the store was not found, add it

        if (!found) {
            currentIds.setNewOffers(newOffers);
            lastOfferIds.add(currentIds);
        }

        // Saved in every case, so the next call compares against this fetch.
        storeLastOffers(lastOfferIds);
    }

    private void storeLastOffers(List<OfferIds> lastOfferIds) {
        // apply writes to disk in the background while updating the in-memory values at once, so
        // the next getLastOfferIds already sees the change; the TypeToken keeps the generic list
        // type for Gson.
        offersPreferences.edit()
                .putString(Key.LAST_OFFERS.name(), gson.toJson(lastOfferIds, new TypeToken<List<OfferIds>>() {
                        }.getType()))
                .apply();
    }

    private List<OfferIds> getLastOfferIds() {
        // The "[]" default gives an empty list on first use; the list Gson builds is mutable,
        // which the add in updateNewOfferAvailabilityIfPossible relies on.
        String jsonArray = offersPreferences.getString(Key.LAST_OFFERS.name(), "[]");
        return gson.fromJson(jsonArray, new TypeToken<List<OfferIds>>() {
        }.getType());
    }

    private OfferIds toOfferIds(String storeCode, List<Deal> offers) {
        List<String> ids = new ArrayList<>();
        // A null deal list yields an entry with no ids; the newOffers flag is left for the caller
        // to set.
        if (offers != null) {
            for (Deal offer : offers) {
                ids.add(offer.getId());
            }
        }
        OfferIds offerIds = new OfferIds();
        offerIds.setIds(ids);
        offerIds.setStoreCode(storeCode);
        return offerIds;
    }

    /**
     * For a store seen before, true as soon as one incoming id is not among the stored ids; an
     * empty incoming list gives false. Example: stored [a, b] with incoming [b] is false, with
     * incoming [b, c] is true.
     */
    private boolean isNewOffers(List<OfferIds> lastControlList, OfferIds incomeData) {
        for (OfferIds last : lastControlList) {
            // Stored entries with a null store code are skipped, as in the other loops.
            if (last.getStoreCode() != null && last.getStoreCode().equals(incomeData.getStoreCode())) {
                List<String> ids = last.getIds();
                for (String incomeId : incomeData.getIds()) {
                    if (ids.contains(incomeId)) {
                        continue;
                    }else{
                        return true;
                    }
                }
                return false;
            }
        }
        // A store never seen before has new offers only if this fetch returned at least one deal.
        return incomeData.getIds().size() > 0;
    }

    /**
     * The constant's name is the preferences key for the stored offer ids.
     */
    private enum Key {
        LAST_OFFERS,
    }
}
