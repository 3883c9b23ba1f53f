/*
 * Serves mass offers from a local database source and attaches each offer's tags through TagSource
 * by the offer's tag ids. update stores a list through deleteNotInAndUpsert. updateById fetches
 * one offer from the API client for the current country and upserts it. Unlike the group source's
 * getAll, getByIds and getById query the database when the method is called, not when the result
 * is subscribed to.
 */
package lv.jalreto.card.data.database.repository.mass.offer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.repository.mass.offer.database.MassOfferDatabaseDataSource;
import lv.jalreto.card.data.database.repository.mass.tag.TagSource;
import lv.jalreto.card.data.model.MassOffer;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class MassOfferSourceImpl implements MassOfferSource {

    private final TagSource tagDataSource;
    private final MassOfferDatabaseDataSource localSource;
    private final Map<Country, RimiApiClient> rimiApiClients;
    private final Preferences preferences;

    @Inject
    public MassOfferSourceImpl(
        final TagSource tagDataSource,
        @LocalDatabase final MassOfferDatabaseDataSource localSource,
        final Map<Country, RimiApiClient> rimiApiClients,
        final Preferences preferences
    ) {
        this.tagDataSource = tagDataSource;
        this.localSource = localSource;
        this.rimiApiClients = rimiApiClients;
        this.preferences = preferences;
    }

    @Override
    public Observable<List<MassOffer>> update(final List<MassOffer> massOffers) {
        // A null list becomes an empty one, so deleteNotInAndUpsert always receives a list. The
        // input list is re-emitted, not the value the database source returns.
        return Observable
            .just(massOffers != null ? massOffers : new ArrayList<>())
            .doOnNext(localSource::deleteNotInAndUpsert);
    }

    @Override
    public Observable<List<MassOffer>> getByIds(final List<Long> ids) {
        // Observable.just evaluates its argument immediately, so localSource.getByIds runs on the
        // calling thread before any subscriber exists.
        return Observable
            .just(this.localSource.getByIds(ids))
            .flatMap(this::joinAll);
    }

    @Override
    public Observable<MassOffer> getById(final long id) {
        // The database is read at call time. If the source returns null, Observable.just throws
        // NullPointerException here.
        return Observable.just(this.localSource.getById(id));
    }

    @Override
    public Observable<MassOffer> updateById(final long id) {
        // The client is picked from preferences when updateById is called; Map.get returns null
        // for a country without an entry.
        return rimiApiClients.get(preferences.getCountry())
            .getOffer(id)
            .flatMap(this::upsert);
    }

    /**
     * Emits the fetched offer after localSource.upsert has run on it. An exception from upsert
     * ends the stream with onError instead of emitting the offer.
     */
    private Observable<MassOffer> upsert(final MassOffer massOffer) {
        return Observable
            .just(massOffer)
            .doOnNext(localSource::upsert);
    }

    /**
     * Joins every offer with its tags and collects them with toList. An empty input emits an empty
     * list, and the merged order follows the order in which the joins emit.
     */
    private Observable<List<MassOffer>> joinAll(List<MassOffer> massOffers) {
        return Observable
            .just(massOffers)
            .flatMapIterable(offers -> offers)
            .flatMap(this::join)
            .toList()
            .toObservable();
    }

    /**
     * Sets the tags found for the offer's tag ids on that same offer object and emits it, once for
     * each emission of TagSource.getByIds.
     */
    private Observable<MassOffer> join(MassOffer massOffer) {
        final Function<MassOffer, ObservableSource<MassOffer>> joinFunction = item -> {
            final List<Long> ids = item.getTagIds();
            return this.tagDataSource.getByIds(ids)
                .doOnNext(item::setTags)
                .map(tags -> item);
        };
        return Observable.just(massOffer).flatMap(joinFunction);
    }

}
