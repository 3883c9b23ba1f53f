/*
 * Saves the client's pet club offers by handing the whole list to the pet offers DAO inside a
 * deferred Completable.
 */
package lv.jalreto.card.data.database.repository.petoffers;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.PetOffers;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class PetOffersSourceImpl implements PetOffersSource {

    private final AppDatabase appDatabase;
    private final Environment environment;

    @Inject
    public PetOffersSourceImpl(@LocalDatabase AppDatabase appDatabase, Environment environment) {
        this.appDatabase = appDatabase;
        this.environment = environment;
    }

    @Override
    public Completable replace(List<PetOffers> petOffers) {
        // The DAO runs only on subscription; unlike the pet source, a null list is passed on
        // unchanged.
        return Completable.fromAction(() -> appDatabase.petOffersDao().replace(petOffers));
    }
}
