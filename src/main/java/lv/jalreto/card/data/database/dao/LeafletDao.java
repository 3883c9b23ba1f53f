package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Leaflet;

/**
 * Room DAO for the leaflet table.
 */
@Dao
public abstract class LeafletDao extends BaseDao<Leaflet> {
    @Query("SELECT * FROM leaflet ORDER BY position ASC")
    public abstract Single<List<Leaflet>> getAll();

    @Query("SELECT * FROM leaflet WHERE id = :id")
    public abstract Single<Leaflet> getById(long id);

    @Query("DELETE FROM leaflet")
    public abstract Completable deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM leaflet WHERE id = :id LIMIT 1)")
    public abstract int exists(long id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the leaflet table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<Leaflet> items) {
        if (items.isEmpty()) {
            // Completable is lazy, so nothing is deleted until it is subscribed. blockingAwait
            // runs the delete on this thread, inside the open transaction, and rethrows any
            // failure, so the transaction is not committed.
            deleteAll().blockingAwait();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Leaflet> insert = new ArrayList<>();
        final List<Leaflet> update = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            final Leaflet item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // Ids go in as decimal strings; for example, id 1007 becomes "1007". Insert precedes
        // update. A new id repeated in the list is stored once, and the later copy is ignored.
        deleteNotIn(deleteNotInQuery("leaflet", "id", ids));
        insert(insert);
        update(update);
    }
}
