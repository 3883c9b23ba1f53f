/*
 * Implements the kid data source by forwarding each call unchanged to the injected kid DAO.
 * Nothing is cached or transformed here, so results and failures are exactly those of the DAO.
 */
package lv.jalreto.card.data.database.repository.kid.database;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.KidDao;
import lv.jalreto.card.data.model.Kid;

public class KidDatabaseRepository implements KidDatabaseDataSource {

    /**
     * The only state; the injector sets it once in the constructor.
     */
    private final KidDao dao;

    @Inject
    public KidDatabaseRepository(
            final KidDao dao) {
        this.dao = dao;
    }

    @Override
    public List<Kid> getAll() {
        // Returns the DAO's list as it comes, without filtering or sorting.
        return dao.getAll();
    }

    @Override
    public void upsertAll(final List<Kid> kids) {
        dao.upsertAll(kids);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    /**
     * The inherited update, insert and delete methods below each delegate to the DAO overload of
     * the same name.
     */
    @Override
    public void update(final Kid item) {
        dao.update(item);
    }

    @Override
    public void update(final List<Kid> items) {
        dao.update(items);
    }

    @Override
    public void insert(final Kid item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<Kid> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final Kid item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<Kid> items) {
        dao.delete(items);
    }
}
