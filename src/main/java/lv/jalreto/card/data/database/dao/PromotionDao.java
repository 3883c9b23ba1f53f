package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Promotion;

/**
 * Room DAO for the promotion table.
 */
@Dao
public abstract class PromotionDao extends BaseDao<Promotion> {
    /**
     * Promotions whose period (seconds, both ends inclusive) holds now.
     */
    @Query("SELECT * FROM promotion WHERE :now >= startAt AND :now <= endsAt")
    public abstract Single<List<Promotion>> getAllValid(long now);

    /**
     * Room's Single fails with EmptyResultSetException when no promotion has this id.
     */
    @Query("SELECT * FROM promotion WHERE id = :id")
    public abstract Single<Promotion> getById(int id);

    @Query("SELECT COUNT(*) FROM promotion")
    public abstract Single<Integer> count();

    @Query("DELETE FROM promotion")
    public abstract void deleteAll();

    /**
     * Yields 1 or 0, which the split below compares with 1.
     */
    @Query("SELECT EXISTS (SELECT * FROM promotion WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the promotion table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<Promotion> items) {
        // An empty list clears the table here instead of building an empty id list for
        // deleteNotIn.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Promotion> insert = new ArrayList<>();
        final List<Promotion> update = new ArrayList<>();

        // Example: stored 5, 6 and list 6, 7 delete 5, update 6 and insert 7.
        for (int i = 0, size = items.size(); i < size; i++) {
            final Promotion item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // The ids collected above are the keep list; every other promotion row is deleted.
        deleteNotIn(deleteNotInQuery("promotion", "id", ids));
        insert(insert);
        update(update);
    }
}
