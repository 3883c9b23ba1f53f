package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import lv.jalreto.card.data.model.PetSpecies;

/**
 * Room DAO for the pet_species table.
 */
@Dao
public abstract class PetSpeciesDao extends BaseDao<PetSpecies> {
    @Query("DELETE FROM pet_species")
    public abstract void deleteAll();

    /**
     * The clear and insert run in one transaction, so a failed insert keeps the old species.
     */
    @Transaction
    public void replace(final List<PetSpecies> petSpecies) {
        // The table is empty before the insert, so INSERT OR IGNORE drops only codes repeated in
        // the list, keeping the first.
        deleteAll();
        insert(petSpecies);
    }
}
