/*
 * Forwards store persistence calls to a StoreDao, so each method behaves as the DAO does. Only the
 * lookup by code list does work of its own. It copies the codes and builds a query string through
 * BaseDao.selectInQuery before passing that string to the DAO.
 */
package lv.jalreto.card.data.database.repository.store.database;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.database.dao.StoreDao;
import lv.jalreto.card.data.model.store.Store;

public class StoreDatabaseRepository implements StoreDatabaseDataSource {

    private final StoreDao dao;

    @Inject
    public StoreDatabaseRepository(final StoreDao dao) {
        this.dao = dao;
    }

    @Override
    public List<Store> getAll() {
        return dao.getAll();
    }

    @Override
    public List<Store> getByStoreCodes(List<String> storeCodes) {
        // Null or empty input returns a new empty list without touching the DAO.
        if (storeCodes == null || storeCodes.isEmpty()) {
            return new ArrayList<>();
        }

        // String.valueOf yields each code as it is, except that a null element becomes the text
        // "null".
        List<String> storeCodesAsStrings = new ArrayList<>(storeCodes.size());
        for (int i = 0, size = storeCodes.size(); i < size; i++) {
            storeCodesAsStrings.add(String.valueOf(storeCodes.get(i)));
        }

        // The resulting query text, built for table store and column code from the copied codes,
        // is handed to the DAO.
        String query = BaseDao.selectInQuery("store", "code", storeCodesAsStrings);
        return dao.getByStoreCodes(query);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public Store getById(final long id) {
        return dao.getById(id);
    }

    @Override
    public void deleteNotInAndUpsert(final List<Store> stores) {
        dao.deleteNotInAndUpsert(stores);
    }

    @Override
    public int count() {
        return dao.count();
    }

    @Override
    public Store getByCode(String storeCode) {
        return dao.getByCode(storeCode);
    }

    @Override
    public void update(final Store item) {
        dao.update(item);
    }

    @Override
    public void update(final List<Store> items) {
        dao.update(items);
    }

    @Override
    public void insert(final Store item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<Store> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final Store item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<Store> items) {
        dao.delete(items);
    }
}
