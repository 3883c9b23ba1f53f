package lv.jalreto.card.data.database.repository.petoffers;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import lv.jalreto.card.data.model.PetOffers;

/**
 * Pet club offers of the client.
 */
public interface PetOffersSource {

    /**
     * Replaces every stored pet offer with the given ones.
     */
    Completable replace(List<PetOffers> petOffers);
}
