package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.selfscan.SelfScanStore;

/**
 * Room DAO for the self_scan_store table. A null filter matches every store.
 */
@Dao
public abstract class SelfScanStoreDao extends BaseDao<SelfScanStore> {
    /**
     * Lists the whole table with no filter and no order.
     */
    @Query("SELECT * FROM self_scan_store")
    public abstract Single<List<SelfScanStore>> getAll();

    /**
     * The filter goes to all three placeholders and is used as a LIKE pattern as given, so a
     * substring search needs its own % wildcards, as in "%rig%". A null filter makes the first
     * test true and returns every row.
     */
    @Query("SELECT * FROM self_scan_store WHERE (:filter IS NULL OR name LIKE :filter OR address LIKE :filter)")
    public abstract Single<List<SelfScanStore>> getAll(String filter);

    @Query("SELECT * FROM self_scan_store WHERE (:filter IS NULL OR name LIKE :filter OR address LIKE :filter) ORDER BY name ASC")
    public abstract Single<List<SelfScanStore>> getAllOrderByNameAsc(String filter);

    @Query("SELECT * FROM self_scan_store WHERE (:filter IS NULL OR name LIKE :filter OR address LIKE :filter) ORDER BY name DESC")
    public abstract Single<List<SelfScanStore>> getAllOrderByNameDesc(String filter);

    @Query("SELECT * FROM self_scan_store WHERE code = :code LIMIT 1")
    public abstract Single<SelfScanStore> getByCode(String code);

    @Query("DELETE FROM self_scan_store")
    public abstract void deleteAll();

    /**
     * Yields 1 when a row with this id exists and 0 otherwise, which the caller compares with 1.
     */
    @Query("SELECT EXISTS (SELECT * FROM self_scan_store WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the self_scan_store table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<SelfScanStore> items) {
        // With no items there are no ids to keep, so every row is removed directly.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<SelfScanStore> insert = new ArrayList<>();
        final List<SelfScanStore> update = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            final SelfScanStore item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // Existing rows go to update and new rows to insert. Everything runs inside the
        // transaction opened around this method.
        deleteNotIn(deleteNotInQuery("self_scan_store", "id", ids));
        insert(insert);
        update(update);
    }
}
