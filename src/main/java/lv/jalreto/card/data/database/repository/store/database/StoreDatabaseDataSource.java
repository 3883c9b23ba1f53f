/*
 * Contract for store persistence on top of the shared base operations, adding lookups by id, code
 * and code list, full deletion, counting, and a combined delete-and-upsert.
 */
package lv.jalreto.card.data.database.repository.store.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.store.Store;

public interface StoreDatabaseDataSource extends BaseDatabaseDataSource<Store> {
    List<Store> getAll();

    List<Store> getByStoreCodes(List<String> storeCodes);

    void deleteAll();

    Store getById(long id);

    void deleteNotInAndUpsert(List<Store> stores);

    int count();

    Store getByCode(String code);
}
