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

import lv.jalreto.card.data.model.Asset;

/**
 * Room DAO for the asset table; assets are looked up by their key.
 */
@Dao
public abstract class AssetDao extends BaseDao<Asset> {
    /**
     * Room expands :keys to one placeholder per element. An empty list matches no row.
     */
    @Query("SELECT * FROM asset WHERE `key` IN (:keys)")
    public abstract List<Asset> getByKeys(List<String> keys);

    @Query("SELECT * FROM asset WHERE `key` = :key LIMIT 1")
    public abstract Single<Asset> getByKey(String key);

    @Query("DELETE FROM asset")
    public abstract Completable deleteAll();

    /**
     * Gives 1 when the id is stored and 0 otherwise.
     */
    @Query("SELECT EXISTS (SELECT * FROM asset WHERE id = :id LIMIT 1)")
    public abstract int exists(long id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the asset table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<Asset> items) {
        // The empty list is handled separately because "NOT IN ()" would match every row anyway.
        // deleteAll is a Completable, so blockingAwait runs it here, inside this transaction.
        if (items.isEmpty()) {
            deleteAll().blockingAwait();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Asset> insert = new ArrayList<>();
        final List<Asset> update = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            final Asset item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            // deleteNotInQuery takes strings, so each numeric id is passed as text.
            ids.add(String.valueOf(item.getId()));
        }

        // This runs after the split. A row kept by NOT IN is one of the ids in the list.
        deleteNotIn(deleteNotInQuery("asset", "id", ids));
        // Insert uses INSERT OR IGNORE and would leave an existing row unchanged. That is why ids
        // already present go through update instead.
        insert(insert);
        update(update);
    }
}
