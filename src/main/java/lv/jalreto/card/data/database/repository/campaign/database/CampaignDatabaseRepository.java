/*
 * Implements the campaign data source by passing every method straight to the injected campaign
 * DAO with no added logic. Ordering, conflict handling and threading for every read and write are
 * therefore decided by the DAO.
 */
package lv.jalreto.card.data.database.repository.campaign.database;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.CampaignDao;
import lv.jalreto.card.data.model.Campaign;

public class CampaignDatabaseRepository implements
        CampaignDatabaseDataSource {

    /**
     * The only state; it is set once by the injector and never reassigned.
     */
    private final CampaignDao dao;

    @Inject
    public CampaignDatabaseRepository(
            final CampaignDao dao) {
        this.dao = dao;
    }

    /**
     * Which row counts as first, and what comes back when the table is empty, is left entirely to
     * the DAO query.
     */
    @Override
    public Campaign getFirst() {
        return dao.getFirst();
    }

    @Override
    public List<Campaign> getAll() {
        return dao.getAll();
    }

    @Override
    public void upsertAll(final List<Campaign> campaigns) {
        dao.upsertAll(campaigns);
    }

    /**
     * Single-item counterpart of upsertAll; both go directly to the DAO.
     */
    @Override
    public void upsert(final Campaign campaign) {
        dao.upsert(campaign);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    /**
     * The inherited write methods below each forward to the DAO overload with the same name and
     * argument type.
     */
    @Override
    public void update(final Campaign item) {
        dao.update(item);
    }

    @Override
    public void update(final List<Campaign> items) {
        dao.update(items);
    }

    @Override
    public void insert(final Campaign item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<Campaign> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final Campaign item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<Campaign> items) {
        dao.delete(items);
    }
}
