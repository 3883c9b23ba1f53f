/*
 * Implements the tag data source by forwarding each call to the injected TagDao. getByIds is the
 * one method with logic. It converts the ids to strings and has BaseDao.selectInQuery build query
 * text for the tag table's id column, which the DAO then runs.
 */
package lv.jalreto.card.data.database.repository.mass.tag.database;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.database.dao.TagDao;
import lv.jalreto.card.data.model.Tag;

public class TagDatabaseRepository implements TagDatabaseDataSource {

    private final TagDao dao;

    @Inject
    public TagDatabaseRepository(final TagDao dao) {
        this.dao = dao;
    }

    @Override
    public List<Tag> getAll() {
        return dao.getAll();
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public List<Tag> deleteNotInAndUpsert(final List<Tag> items) {
        return dao.deleteNotInAndUpsert(items);
    }

    @Override
    public List<Tag> getByIds(final List<Long> ids) {
        // Null or empty ids short-circuit to a new empty list, and the DAO is not called.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }

        final List<String> stringIds = new ArrayList<>(ids.size());
        // String.valueOf yields decimal text, so 12L becomes "12".
        for (int i = 0, j = ids.size(); i < j; i++) {
            stringIds.add(String.valueOf(ids.get(i)));
        }

        // The table name here is tag rather than the mass_offer used by the offer repository, so a
        // copy of this method must change it.
        return dao.getByIds(BaseDao.selectInQuery("tag", "id", stringIds));
    }

    @Override
    public void update(final Tag item) {
        dao.update(item);
    }

    @Override
    public void update(final List<Tag> items) {
        dao.update(items);
    }

    @Override
    public void insert(final Tag item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<Tag> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final Tag item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<Tag> items) {
        dao.delete(items);
    }
}
