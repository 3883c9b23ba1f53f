package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.LoyaltyStore;

/**
 * Room DAO for the loyalty_store table.
 */
@Dao
public abstract class LoyaltyStoreDao extends BaseDao<LoyaltyStore> {
    @Query("SELECT * FROM loyalty_store WHERE code = :code LIMIT 1")
    public abstract Single<LoyaltyStore> getByCode(String code);

    @Query("DELETE FROM loyalty_store")
    public abstract void deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM loyalty_store WHERE id = :id LIMIT 1)")
    public abstract int exists(String id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the loyalty_store table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<LoyaltyStore> items) {
        // An empty list clears the table directly, without existence checks or a built delete
        // query.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<LoyaltyStore> insert = new ArrayList<>();
        final List<LoyaltyStore> update = new ArrayList<>();

        // Duplicate ids get the same verdict: new duplicates all go to insert, where all but the
        // first are ignored; existing ones are all updated and the last wins.
        for (int i = 0, size = items.size(); i < size; i++) {
            final LoyaltyStore item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(item.getId());
        }

        // The delete keeps every listed id, so neither the insert nor the update list loses its
        // rows to it.
        deleteNotIn(deleteNotInQuery("loyalty_store", "id", ids));
        insert(insert);
        update(update);
    }
}
