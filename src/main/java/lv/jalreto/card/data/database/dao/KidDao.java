/*
 * Declares the kid table's queries and a list upsert that asks exists about each kid and sends it
 * to update or insert, so known rows are refreshed instead of skipped by an ignoring insert; kids
 * missing from the list stay.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Kid;

/**
 * Room DAO for the kid table.
 */
@Dao
public abstract class KidDao extends BaseDao<Kid> {
    @Query("SELECT * FROM kid")
    public abstract List<Kid> getAll();

    @Query("DELETE FROM kid")
    public abstract void deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM kid WHERE id = :id LIMIT 1)")
    public abstract int exists(String id);

    /**
     * Known ids are updated and new ones inserted; kids missing from the list stay.
     */
    @Transaction
    public void upsertAll(final List<Kid> kids) {
        final List<Kid> insert = new ArrayList<>();
        final List<Kid> update = new ArrayList<>();
        for (int i = 0, size = kids.size(); i < size; i++) {
            final Kid kid = kids.get(i);
            // Every check runs before any write, so two kids sharing a new id both go to insert; a
            // null id never matches because id = NULL is not true in SQL.
            if (exists(kid.getId()) == 1) {
                update.add(kid);
            } else {
                insert.add(kid);
            }
        }
        insert(insert);
        update(update);
    }
}
