package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.store.Store;

/**
 * Room DAO for the store table. In the searches a null search matches every store and a null
 * country every country.
 */
@Dao
public abstract class StoreDao extends BaseDao<Store> {
    @Query("SELECT * FROM store")
    public abstract List<Store> getAll();

    /**
     * The search is bound as given, so any % wildcards must already be in it; without them LIKE
     * matches the whole value only. Keywords are matched against their stored string form.
     */
    @Query("SELECT * FROM store WHERE (:search IS NULL OR name LIKE :search OR address LIKE :search OR keywords LIKE :search) AND (:country IS NULL OR country = :country)")
    public abstract List<Store> getAll(String search, String country);

    @Query("SELECT * FROM store WHERE (:search IS NULL OR name LIKE :search OR address LIKE :search OR keywords LIKE :search) AND (:country IS NULL OR country = :country) ORDER BY name ASC")
    public abstract List<Store> getAllOrderByNameAsc(String search, String country);

    @Query("SELECT * FROM store WHERE (:search IS NULL OR name LIKE :search OR address LIKE :search OR keywords LIKE :search) AND (:country IS NULL OR country = :country) ORDER BY name DESC")
    public abstract List<Store> getAllOrderByNameDesc(String search, String country);

    /**
     * Every store column must be selected, because the result is read by column name and a missing
     * column throws.
     */
    @RawQuery
    public abstract List<Store> getByStoreCodes(SupportSQLiteQuery query);

    @Query("SELECT * FROM store WHERE id = :id")
    public abstract Store getById(long id);

    /**
     * The Single fails with EmptyResultSetException when no store has this code; with several
     * matches only one is returned.
     */
    @Query("SELECT * FROM store WHERE code = :code LIMIT 1")
    public abstract Single<Store> getByCode(String code);

    @Query("SELECT COUNT(*) FROM store")
    public abstract int count();

    @Query("DELETE FROM store")
    public abstract void deleteAll();

    /**
     * Returns 1 when the id is present and 0 otherwise; deleteNotInAndUpsert compares against 1.
     */
    @Query("SELECT EXISTS (SELECT * FROM store WHERE id = :id LIMIT 1)")
    public abstract int exists(long id);

    /**
     * The query is supplied by the caller, so its table, column and id list must fit the store
     * table.
     */
    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the store table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<Store> items) {
        // Returning here also skips the id query below, which would otherwise be built from an
        // empty list.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Store> insert = new ArrayList<>();
        final List<Store> update = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            final Store item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            // Ids are collected as strings because they go into the text of the raw delete query.
            ids.add(String.valueOf(item.getId()));
        }

        // Runs before the inserts and updates, so new rows are never removed by their own sync.
        deleteNotIn(deleteNotInQuery("store", "id", ids));
        // Inserts ignore rows whose id already exists. A duplicate new id in the list, say id 7
        // twice, puts both copies here; only the first is stored.
        insert(insert);
        // Updates only touch rows found by exists above; a duplicate known id is updated twice and
        // the last copy wins.
        update(update);
    }
}
