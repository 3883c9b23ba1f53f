package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.store.StoreType;

/**
 * Room DAO for the store_type table.
 */
@Dao
public abstract class StoreTypeDao extends BaseDao<StoreType> {
    /**
     * No matching row makes the Single fail with EmptyResultSetException rather than emit null.
     */
    @Query("SELECT * FROM store_type WHERE id = :id")
    public abstract Single<StoreType> getById(long id);

    @Query("SELECT * FROM store_type WHERE show_in_filter = 1")
    public abstract Single<List<StoreType>> getAllForFilter();

    @Query("DELETE FROM store_type")
    public abstract void deleteAll();

    /**
     * EXISTS yields 1 when the id is present and 0 otherwise, which the upsert split compares
     * against.
     */
    @Query("SELECT EXISTS (SELECT * FROM store_type WHERE id = :id LIMIT 1)")
    public abstract int exists(long id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the store_type table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<StoreType> items) {
        // With no ids to keep every row goes, and the return skips building an id list that would
        // be empty.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<StoreType> insert = new ArrayList<>();
        final List<StoreType> update = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            final StoreType item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            // Every item's id is kept, whether it is updated or inserted, so none of them is
            // deleted.
            ids.add(String.valueOf(item.getId()));
        }

        // The delete runs first. Inserted rows use INSERT OR IGNORE, so a new id listed twice is
        // stored once.
        deleteNotIn(deleteNotInQuery("store_type", "id", ids));
        insert(insert);
        update(update);
    }
}
