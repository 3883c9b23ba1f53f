/*
 * Room DAO for the offer table. It offers lookups by id, by title search or for all rows, plus
 * deleteNotInAndUpsert, which makes the table match a given list. It does this by removing ids
 * that are absent from the list, inserting new offers and updating stored ones.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Offer;

@Dao
public abstract class OfferDao extends BaseDao<Offer> {

    @Query("SELECT COUNT(*) FROM offer")
    abstract public Single<Integer> getCount();

    @Query("SELECT * FROM offer WHERE id = :id")
    abstract public Offer getById(String id);

    /**
     * A null search returns every offer; otherwise title or normalized title must be LIKE it.
     */
    @Query("SELECT * FROM offer WHERE :search IS NULL OR title LIKE :search OR normalized_title LIKE :search")
    abstract public List<Offer> getAll(String search);

    @Query("SELECT * FROM offer")
    abstract public List<Offer> getAll();

    @Query("SELECT EXISTS (SELECT * FROM offer WHERE id = :id LIMIT 1)")
    abstract public int exists(String id);

    @Query("DELETE FROM offer")
    public abstract void deleteAll();

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Example: with A and B stored and items B and C, B is updated, C is inserted and A is
     * deleted. Each item costs one exists query. An empty list clears the table instead, and the
     * passed list is returned unchanged.
     */
    public List<Offer> deleteNotInAndUpsert(final List<Offer> items) {
        if (items.isEmpty()) {
            deleteAll();
            return items;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Offer> insert = new ArrayList<>();
        final List<Offer> update = new ArrayList<>();

        for (int i = 0, j = items.size(); i < j; i++) {
            final Offer item = items.get(i);

            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }

            ids.add(item.getId());
        }

        deleteNotIn(deleteNotInQuery("offer", "id", ids));
        insert(insert);
        update(update);
        return items;
    }
}
