package lv.jalreto.card.data.database.repository.pet;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.Pet;

/**
 * Pets of the signed-in client, stored with the client.
 */
public interface PetSource extends ClientDependentSource {

    /**
     * Replaces every stored pet with the given ones; null clears them.
     */
    Completable replace(List<Pet> pets);
}
