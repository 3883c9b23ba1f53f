package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.MassOfferGroup;

/**
 * Room DAO for the mass_offer_group table.
 */
@Dao
public abstract class MassOfferGroupDao extends BaseDao<MassOfferGroup> {
    @Query("DELETE FROM mass_offer_group")
    public abstract void deleteAll();

    @Query("SELECT * FROM mass_offer_group")
    public abstract List<MassOfferGroup> getAll();

    /**
     * Returns 1 when the id is stored and 0 when it is not.
     */
    @Query("SELECT EXISTS (SELECT * FROM mass_offer_group WHERE id = :id LIMIT 1)")
    public abstract int exists(long id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the mass_offer_group table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    public List<MassOfferGroup> deleteNotInAndUpsert(final List<MassOfferGroup> items) {
        // With no items there are no ids to keep, so the whole table is emptied and the empty list
        // is returned.
        if (items.isEmpty()) {
            deleteAll();
            return items;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<MassOfferGroup> insert = new ArrayList<>();
        final List<MassOfferGroup> update = new ArrayList<>();

        // All lookups finish before any write. Two entries with the same new id both go to the
        // insert list.
        for (int i = 0, size = items.size(); i < size; i++) {
            final MassOfferGroup item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // Rows kept by this delete are exactly the ids gathered above, so the inserts and updates
        // that follow are not touched by it.
        deleteNotIn(deleteNotInQuery("mass_offer_group", "id", ids));
        insert(insert);
        update(update);
        return items;
    }
}
