/*
 * Serves loyalty stores from the local database and refreshes them from the middleware API. Reads
 * go straight to the local data source. update fetches the remote list with the current auth
 * headers, writes it through upsert and re-emits it. Name search loads all stores via getAll,
 * filters them in memory on normalized lower-case text and sorts them with a collator for the
 * user's language.
 */
package lv.jalreto.card.data.database.repository.loyaltystore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Collators;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.loyaltystore.database.LoyaltyStoreDatabaseDataSource;
import lv.jalreto.card.data.model.LoyaltyStore;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class LoyaltyStoreSourceImpl implements LoyaltyStoreSource {

    private final Preferences                        preferences;
    private final LoyaltyStoreDatabaseDataSource localDataSource;
    private final MiddlewareApiClient                middlewareApiClient;
    private final AuthStateHandler                   authStateHandler;

    @Inject
    public LoyaltyStoreSourceImpl(
            final Preferences preferences,
            @LocalDatabase final LoyaltyStoreDatabaseDataSource localDataSource,
            final MiddlewareApiClient middlewareApiClient,
            final AuthStateHandler authStateHandler
    ) {
        this.preferences = preferences;
        this.localDataSource = localDataSource;
        this.middlewareApiClient = middlewareApiClient;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public Observable<List<LoyaltyStore>> getAll() {
        // The database read runs when the Observable is subscribed.
        return Observable.fromCallable(localDataSource::getAll);
    }

    @Override
    public Observable<LoyaltyStore> getById(final long id) {
        // Unlike getAll, the lookup runs when this method is called, not on subscription, and
        // RxJava's just throws NullPointerException if it is handed null; getByStoreCode works the
        // same way.
        return Observable.just(localDataSource.getById(id));
    }

    @Override
    public Observable<LoyaltyStore> getByStoreCode(final String storeCode) {
        return Observable.just(localDataSource.getByStoreCode(storeCode));
    }

    @Override
    public Observable<List<LoyaltyStore>> update() {
        // A not-found error becomes an empty list, which still passes through upsert and is
        // emitted; any other error reaches the subscriber unchanged, and nothing is written.
        return middlewareApiClient.getLoyaltyStores(authStateHandler.toHttpHeaders())
                .toObservable()
                .onErrorResumeNext(e -> {
                    if (NetworkErrorUtil.notFound(e)) {
                        return Observable.just(new ArrayList<>());
                    }

                    return Observable.error(e);
                })
                .flatMap(this::upsert);
    }

    @Override
    public Observable<List<LoyaltyStore>> getBySearchedName(final String searchedName) {
        // A null term counts as empty, and an empty filter keeps every store.
        final String filter = TextUtil.normalize(searchedName == null ? "" : searchedName).toLowerCase();

        return getAll()
                .flatMapIterable(loyaltyStores -> loyaltyStores)
                .filter(loyaltyStore -> filter.isEmpty() || compare(loyaltyStore.getName(), filter))
                .toList()
                .toObservable()
                .doOnNext(sort());
    }

    private Observable<List<LoyaltyStore>> upsert(final List<LoyaltyStore> loyaltyStoreResponse) {
        // The write runs when flatMap subscribes to this Observable, once per fetched list, and
        // finishes before the same list is emitted downstream.
        return Observable.defer(
                () -> {
                    localDataSource.upsert(loyaltyStoreResponse);
                    return Observable.just(loyaltyStoreResponse);
                }
        );
    }

    /**
     * A store with no name never matches. A name shorter than the filter is rejected before
     * normalizing; for example, a five-character filter against a four-character name returns
     * false at once.
     */
    private boolean compare(final String toCompare, final String searched) {
        if (toCompare == null || searched.length() > toCompare.length()) {
            return false;
        }
        return TextUtil.normalize(toCompare).toLowerCase().contains(searched);
    }

    private Consumer<List<LoyaltyStore>> sort() {
        final Collator collator = Collators.get(preferences.getLanguage().getPreferenceKey());

        // Sorts the list in place by name and puts stores with a null name after all the others.
        return storeResponses -> Collections.sort(storeResponses,
                Comparator.comparing(LoyaltyStore::getName, Comparator.nullsLast(collator)));
    }
}
