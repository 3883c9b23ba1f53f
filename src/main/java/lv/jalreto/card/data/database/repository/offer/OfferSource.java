/*
 * Declares the offer source: reads of all offers or of those matching a title, lookup by product
 * code, a count, and two refreshes, one of them taking a store code.
 */
package lv.jalreto.card.data.database.repository.offer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.Offer;

public interface OfferSource extends ClientDependentSource {

    Observable<List<Offer>> getAll();

    Single<Integer> getCount();

    Observable<Offer> getById(String productCode);

    Single<List<Offer>> getAll(String title);

    Completable update(String storeCode);

    Completable update();
}
