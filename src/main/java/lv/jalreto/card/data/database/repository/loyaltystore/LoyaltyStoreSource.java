/*
 * Declares the read, search and refresh operations for loyalty stores, each returning an RxJava
 * Observable; lookups by id or store code emit one store, and the others emit whole lists.
 */
package lv.jalreto.card.data.database.repository.loyaltystore;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.model.LoyaltyStore;

public interface LoyaltyStoreSource {

    Observable<List<LoyaltyStore>> getAll();

    Observable<LoyaltyStore> getById(long id);

    Observable<LoyaltyStore> getByStoreCode(String storeCode);

    Observable<List<LoyaltyStore>> update();

    Observable<List<LoyaltyStore>> getBySearchedName(String searchedName);

}
