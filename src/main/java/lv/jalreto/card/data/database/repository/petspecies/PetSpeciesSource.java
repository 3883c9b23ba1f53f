package lv.jalreto.card.data.database.repository.petspecies;

import io.reactivex.rxjava3.core.Completable;

/**
 * Pet species the client can choose from.
 */
public interface PetSpeciesSource {

    /**
     * Downloads the species for the stored country and language and replaces the stored ones.
     */
    Completable update();
}
