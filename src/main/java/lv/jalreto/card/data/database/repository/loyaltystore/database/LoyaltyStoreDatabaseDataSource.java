/*
 * Lists the loyalty-store operations on local storage beyond those inherited from
 * BaseDatabaseDataSource: full and keyed reads, bulk upsert and clearing all rows.
 */
package lv.jalreto.card.data.database.repository.loyaltystore.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.LoyaltyStore;

public interface LoyaltyStoreDatabaseDataSource extends BaseDatabaseDataSource<LoyaltyStore> {

    List<LoyaltyStore> getAll();

    LoyaltyStore getById(long id);

    LoyaltyStore getByStoreCode(String storeCode);

    void upsert(List<LoyaltyStore> loyaltyStores);

    void deleteAll();
}
