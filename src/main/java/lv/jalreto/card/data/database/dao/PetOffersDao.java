/*
 * Room DAO for pet_offers that can read all rows, or replace them all in one transaction.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.PetOffers;

@Dao
public abstract class PetOffersDao extends BaseDao<PetOffers> {

    @Query("SELECT * FROM pet_offers")
    abstract public Single<List<PetOffers>> getAll();

    @Query("DELETE FROM pet_offers")
    abstract public void deleteAll();

    @Transaction
    public void replace(final List<PetOffers> petOffers) {
        // deleteAll here is synchronous, so it completes before insert; @Transaction makes the two
        // commit or roll back together.
        deleteAll();
        insert(petOffers);
    }
}
