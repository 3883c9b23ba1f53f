/*
 * Room DAO for the pet table that can read all pets, clear them, or replace the whole set.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.Pet;

@Dao
public abstract class PetDao extends BaseDao<Pet> {

    @Query("SELECT * FROM pet")
    abstract public Single<List<Pet>> getAll();

    @Query("DELETE FROM pet")
    public abstract Completable deleteAll();

    @Transaction
    public void replace(final List<Pet> pets) {
        // blockingAwait subscribes and waits, so the delete really runs and finishes before
        // insert; an unsubscribed Completable would delete nothing.
        deleteAll().blockingAwait();
        insert(pets);
    }
}
