/*
 * Implements the mass offer data source by passing each call straight to the injected
 * MassOfferDao, with no caching or threading of its own. Only getByIds does work here. It turns
 * the numeric ids into strings, has BaseDao.selectInQuery build the query text for the mass_offer
 * table and its id column, and then lets the DAO run that query.
 */
package lv.jalreto.card.data.database.repository.mass.offer.database;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.database.dao.MassOfferDao;
import lv.jalreto.card.data.model.MassOffer;

public class MassOfferDatabaseRepository implements MassOfferDatabaseDataSource {

    private final MassOfferDao dao;

    @Inject
    public MassOfferDatabaseRepository(final MassOfferDao dao) {
        this.dao = dao;
    }

    @Override
    public List<MassOffer> getAll() {
        return dao.getAll();
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public List<MassOffer> deleteNotInAndUpsert(final List<MassOffer> items) {
        return dao.deleteNotInAndUpsert(items);
    }

    @Override
    public List<MassOffer> getByIds(final List<Long> ids) {
        // A null or empty id list returns a new empty, mutable list without touching the DAO, so
        // no query is built from an empty id set.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }

        // Each id becomes its decimal text, so [7, 42] gives ["7", "42"]. The list is presized to
        // the id count, and the size is read once into j.
        final List<String> stringIds = new ArrayList<>(ids.size());
        for (int i = 0, j = ids.size(); i < j; i++) {
            stringIds.add(String.valueOf(ids.get(i)));
        }

        return dao.getByIds(BaseDao.selectInQuery("mass_offer", "id", stringIds));
    }

    @Override
    public MassOffer getById(final long id) {
        return dao.getById(id);
    }

    @Override
    public MassOffer upsert(final MassOffer item) {
        return dao.upsert(item);
    }

    @Override
    public void update(final MassOffer item) {
        dao.update(item);
    }

    @Override
    public void update(final List<MassOffer> items) {
        dao.update(items);
    }

    @Override
    public void insert(final MassOffer item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<MassOffer> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final MassOffer item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<MassOffer> items) {
        dao.delete(items);
    }
}
