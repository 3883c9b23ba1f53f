/*
 * Keeps the signed-in client's pets in the local database through the pet DAO, wrapping
 * replacement in a deferred Completable and passing deletion through.
 */
package lv.jalreto.card.data.database.repository.pet;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Pet;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class PetSourceImpl implements PetSource {

    private final AppDatabase appDatabase;

    @Inject
    public PetSourceImpl(@LocalDatabase AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public Completable replace(List<Pet> pets) {
        // Nothing touches the database until subscription; a null list becomes an empty one, which
        // clears every stored pet.
        return Completable.fromAction(() -> appDatabase.petDao().replace(pets == null ? new ArrayList<>() : pets));
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.petDao().deleteAll();
    }
}
