package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.MassOffer;

/**
 * Room DAO for the mass_offer table.
 */
@Dao
public abstract class MassOfferDao extends BaseDao<MassOffer> {
    @Query("DELETE FROM mass_offer")
    public abstract void deleteAll();

    @Query("SELECT * FROM mass_offer")
    public abstract List<MassOffer> getAll();

    /**
     * Returns null when no row has this id, since the result type is a single entity rather than a
     * list.
     */
    @Query("SELECT * FROM mass_offer WHERE :id = id")
    public abstract MassOffer getById(long id);

    /**
     * EXISTS gives 1 when a row with this id is stored and 0 otherwise, which is why callers
     * compare the result with 1.
     */
    @Query("SELECT EXISTS (SELECT * FROM mass_offer WHERE id = :id LIMIT 1)")
    public abstract int exists(long id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery sql);

    @RawQuery
    public abstract List<MassOffer> getByIds(SupportSQLiteQuery sql);

    /**
     * Updates the offer when its id is stored, inserts it otherwise, and returns it.
     */
    public MassOffer upsert(final MassOffer offer) {
        if (exists(offer.getId()) == 1) {
            update(offer);
        } else {
            insert(offer);
        }
        return offer;
    }

    /**
     * Makes the mass_offer table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    public List<MassOffer> deleteNotInAndUpsert(final List<MassOffer> items) {
        // An empty list never reaches the id query below. The table is cleared instead, and the
        // same empty list is returned.
        if (items.isEmpty()) {
            deleteAll();
            return items;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<MassOffer> insert = new ArrayList<>();
        final List<MassOffer> update = new ArrayList<>();

        // Nothing is written during the loop, so a new id that appears twice in the list goes into
        // the insert list twice.
        for (int i = 0, size = items.size(); i < size; i++) {
            final MassOffer item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // The delete runs before the writes. Every inserted and updated id is in ids, so the
        // delete leaves those rows alone.
        deleteNotIn(deleteNotInQuery("mass_offer", "id", ids));
        insert(insert);
        update(update);
        // The caller gets back the list it passed in, not rows read again from the table.
        return items;
    }
}
