/*
 * Implements local loyalty-store storage by forwarding every call unchanged to LoyaltyStoreDao.
 * That covers the reads, upsert and deleteAll declared for loyalty stores and the single-item and
 * list forms of update, insert and delete required by BaseDatabaseDataSource. No caching,
 * threading or transformation happens here, so whatever the DAO does with missing rows, nulls and
 * conflicts is the result.
 */
package lv.jalreto.card.data.database.repository.loyaltystore.database;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.LoyaltyStoreDao;
import lv.jalreto.card.data.model.LoyaltyStore;

public class LoyaltyStoreDatabaseRepository implements LoyaltyStoreDatabaseDataSource {

    private final LoyaltyStoreDao dao;

    @Inject
    public LoyaltyStoreDatabaseRepository(final LoyaltyStoreDao dao) {
        this.dao = dao;
    }

    @Override
    public List<LoyaltyStore> getAll() {
        return dao.getAll();
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public LoyaltyStore getById(final long id) {
        return dao.getById(id);
    }

    @Override
    public void upsert(final List<LoyaltyStore> loyaltyStores) {
        // upsert is a separate call from insert and update; how rows that already exist are
        // handled is decided by the DAO.
        dao.upsert(loyaltyStores);
    }

    @Override
    public LoyaltyStore getByStoreCode(final String storeCode) {
        return dao.getByStoreCode(storeCode);
    }

    @Override
    public void update(final LoyaltyStore item) {
        dao.update(item);
    }

    @Override
    public void update(final List<LoyaltyStore> items) {
        dao.update(items);
    }

    @Override
    public void insert(final LoyaltyStore item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<LoyaltyStore> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final LoyaltyStore item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<LoyaltyStore> items) {
        dao.delete(items);
    }
}
