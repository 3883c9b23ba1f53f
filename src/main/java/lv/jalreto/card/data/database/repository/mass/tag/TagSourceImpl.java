/*
 * Serves tags from the local database and refreshes them through the remote API client chosen by
 * the country stored in preferences. update() fetches tags and replaces the local rows via
 * deleteNotInAndUpsert. It then trims the saved selected tag ids to those still stored and finally
 * emits the fetched list.
 */
package lv.jalreto.card.data.database.repository.mass.tag;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.repository.mass.tag.database.TagDatabaseDataSource;
import lv.jalreto.card.data.model.Tag;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class TagSourceImpl implements TagSource {
    private final TagDatabaseDataSource localSource;
    private final Map<Country, RimiApiClient> rimiApiClients;
    private final Preferences preferences;

    @Inject
    public TagSourceImpl(@LocalDatabase final TagDatabaseDataSource localSource,
                         final Map<Country, RimiApiClient> rimiApiClients,
                         final Preferences preferences) {
        this.localSource = localSource;
        this.rimiApiClients = rimiApiClients;
        this.preferences = preferences;
    }

    @Override
    public Observable<List<Tag>> getAll() {
        // The database is read when the Observable is subscribed.
        return Observable.fromCallable(localSource::getAll);
    }

    @Override
    public Observable<List<Tag>> update() {
        // The client is picked from the map when update() is called, using the current country.
        // For each emitted list the steps run in order: store it, then prune the selected ids
        // against the now-stored tags, then drop the pruned list and re-emit the fetched list v.
        return rimiApiClients.get(preferences.getCountry())
                .getTags()
                .flatMap(this::upsert)
                .flatMap(v -> cleanUpIds()
                        .map(l -> v));
    }

    @Override
    public Observable<List<Tag>> getByIds(List<Long> ids) {
        // Unlike getAll(), the lookup runs eagerly at call time.
        return Observable.just(localSource.getByIds(ids));
    }

    /**
     * Keeps only the saved selected ids whose tag still exists, in stored tag order. For example,
     * selected [3, 9] with stored tags 9 and 5 yields [9], which is written back. If nothing
     * matches, toList still emits and an empty list is saved. The selection is read at call time,
     * before the database read on subscribe.
     */
    private Observable<List<Long>> cleanUpIds() {
        final List<Long> selectedTagIds = preferences.getSelectedTagIds();

        return getAll()
                .flatMapIterable(list -> list)
                .map(Tag::getId)
                .filter(selectedTagIds::contains)
                .toList()
                .toObservable()
                .doOnNext(preferences::setSelectedTagIds);
    }

    /**
     * Emits the list unchanged and writes it to the database as a side effect as it passes. The
     * list returned by the write is ignored.
     */
    private Observable<List<Tag>> upsert(List<Tag> tags) {
        return Observable.just(tags)
                .doOnNext(list -> localSource.deleteNotInAndUpsert(list));
    }
}
