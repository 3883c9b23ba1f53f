/*
 * Loads mass offer groups from a local database source and fills each group's offers by asking
 * MassOfferSource for the group's offer ids, which in turn attaches tags to each offer. update
 * takes the groups from the API client chosen by the current country preference and passes them to
 * deleteNotInAndUpsert. It then sends the offers of every group to MassOfferSource.update in one
 * call and re-emits the fetched list. getByTags is built on getAll, so each subscription reads the
 * database and joins offers again.
 */
package lv.jalreto.card.data.database.repository.mass.group;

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
import lv.jalreto.card.data.database.repository.mass.group.database.MassOfferGroupDatabaseDataSource;
import lv.jalreto.card.data.database.repository.mass.offer.MassOfferSource;
import lv.jalreto.card.data.model.MassOffer;
import lv.jalreto.card.data.model.MassOfferGroup;
import lv.jalreto.card.data.model.Tag;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class MassOfferGroupSourceImpl implements MassOfferGroupSource {

    private final MassOfferSource massOfferDataSource;
    private final MassOfferGroupDatabaseDataSource localSource;
    /**
     * Keyed by Country. update looks up the current country's client, so that country needs an
     * entry here; Map.get returns null for a missing key.
     */
    private final Map<Country, RimiApiClient> rimiApiClients;
    private final Preferences preferences;

    @Inject
    public MassOfferGroupSourceImpl(
        final MassOfferSource massOfferDataSource,
        @LocalDatabase final MassOfferGroupDatabaseDataSource localSource,
        final Map<Country, RimiApiClient> rimiApiClients,
        final Preferences preferences
    ) {
        this.massOfferDataSource = massOfferDataSource;
        this.localSource = localSource;
        this.rimiApiClients = rimiApiClients;
        this.preferences = preferences;
    }

    /**
     * Emits one list of groups, each with its offers set by joinAll; the group objects returned by
     * the database source are changed in place rather than copied.
     */
    @Override
    public Observable<List<MassOfferGroup>> getAll() {
        // Observable.fromCallable reads the database at subscription, not when getAll is
        // called.
        return Observable
            .fromCallable(localSource::getAll)
            .flatMap(this::joinAll);
    }

    @Override
    public Observable<List<MassOfferGroup>> update() {
        // The client is chosen when update is called, not on subscription, so a later country
        // change does not affect an observable already returned.
        return rimiApiClients.get(preferences.getCountry())
            .getMassOfferGroups()
            .flatMap(this::upsert);
    }

    @Override
    public Observable<List<MassOfferGroup>> getByTags(final List<Long> tagIds) {
        // Flattens the joined groups, keeps the matching ones and collects them again; toList
        // emits an empty list when nothing matches. Example: with tagIds [5], a group whose offers
        // carry tags {3} and {5, 7} is kept, and a group with no offers is dropped.
        return this.getAll()
            .flatMapIterable(massOfferGroups -> massOfferGroups)
            .filter(massOfferGroup -> {
                List<MassOffer> offers = massOfferGroup.getOffers();
                // Groups without offers are rejected before tagIds is looked at, so even a null or
                // empty tagIds never returns them.
                if (offers == null || offers.isEmpty()) {
                    return false;
                }
                // A null or empty tagIds means no tag filter: every group that has at least one
                // offer passes.
                if (tagIds == null || tagIds.isEmpty()) {
                    return true;
                }
                int offersCount = offers.size();
                for (int x = 0; x < offersCount; x++) {
                    MassOffer massOffer = offers.get(x);
                    List<Tag> tags = massOffer.getTags();
                    if (tags == null || tags.isEmpty()) {
                        continue;
                    }
                    int tagsCount = tags.size();
                    for (int y = 0; y < tagsCount; y++) {
                        // The first offer tag found in tagIds keeps the group. Offers with null or
                        // empty tags were already skipped above.
                        if (tagIds.contains(tags.get(y).getId())) {
                            return true;
                        }
                    }
                }
                return false;
            })
            .toList()
            .toObservable();
    }

    /**
     * A new allSendOffers list is built each time upsert runs for an emitted API list. The steps
     * run in order for that list: store the groups, gather their offers, then hand the gathered
     * offers to massOfferDataSource.update. The original groups are re-emitted once per emission
     * of that update.
     */
    private Observable<List<MassOfferGroup>> upsert(final List<MassOfferGroup> massOfferGroups) {
        List<MassOffer> allSendOffers = new ArrayList<>();
        return Observable
            .just(massOfferGroups)
            .doOnNext(localSource::deleteNotInAndUpsert)
            .doOnNext(savedMassOfferGroups -> {
                // doOnNext passes its input along unchanged, so this loop reads the groups as
                // fetched, not the value that deleteNotInAndUpsert returned. Example: G1 with two
                // offers and G2 with null offers leave two offers in allSendOffers.
                int groupCount = savedMassOfferGroups.size();
                for (int i = 0; i < groupCount; i++) {
                    MassOfferGroup massOfferGroup = savedMassOfferGroups.get(i);
                    List<MassOffer> offers = massOfferGroup.getOffers();
                    if (offers != null) {
                        allSendOffers.addAll(offers);
                    }
                }
            })
            .flatMap(massOfferGroupList -> this.massOfferDataSource.update(allSendOffers)
                .map(offers -> massOfferGroups));
    }

    /**
     * Joins each group and gathers the results with toList, which emits only after every join
     * completes; an empty input gives an empty list. flatMap merges the inner results, so list
     * order follows the order in which the joins emit.
     */
    private Observable<List<MassOfferGroup>> joinAll(List<MassOfferGroup> massOfferGroups) {
        return Observable
            .just(massOfferGroups)
            .flatMapIterable(massOfferGroupList -> massOfferGroupList)
            .flatMap(this::join)
            .toList()
            .toObservable();
    }

    /**
     * Looks up the group's massOfferIds, sets the found offers on that same group object and emits
     * it. With MassOfferSourceImpl, getByIds emits one list, so each group is emitted once.
     */
    private Observable<MassOfferGroup> join(MassOfferGroup massOfferGroup) {
        final Function<MassOfferGroup, ObservableSource<MassOfferGroup>> joinFunction = item -> {
            final List<Long> ids = item.getMassOfferIds();
            return this.massOfferDataSource
                .getByIds(ids)
                .doOnNext(item::setOffers)
                .map(massOffers -> item);
        };
        return Observable.just(massOfferGroup).flatMap(joinFunction);
    }

}
