package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.deal.DealBadge;

/**
 * Room DAO for the deal_badge table.
 */
@Dao
public abstract class DealBadgeDao extends BaseDao<DealBadge> {
    @Query("SELECT * FROM deal_badge")
    public abstract Single<List<DealBadge>> getAll();

    @Query("DELETE FROM deal_badge")
    public abstract void deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM deal_badge WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the deal_badge table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<DealBadge> items) {
        // An empty list clears the table and returns early, so deleteNotInQuery never gets an
        // empty id list.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<DealBadge> insert = new ArrayList<>();
        final List<DealBadge> update = new ArrayList<>();

        // Every id is collected, whether it ends up inserted or updated, so no listed row is
        // deleted.
        for (int i = 0, size = items.size(); i < size; i++) {
            final DealBadge item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // Order matters: stale rows go first, then new rows are inserted and known ones updated,
        // all inside this one transaction.
        deleteNotIn(deleteNotInQuery("deal_badge", "id", ids));
        insert(insert);
        update(update);
    }
}
