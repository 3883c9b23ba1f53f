/*
 * Implements the offer data source as a thin wrapper over the injected OfferDao. Every method
 * forwards its arguments and returns the DAO's result unchanged, adding no null checks, caching or
 * threading.
 */
package lv.jalreto.card.data.database.repository.offer.database;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.OfferDao;
import lv.jalreto.card.data.model.Offer;

public class OfferDatabaseRepository implements OfferDatabaseDataSource {

    private final OfferDao dao;

    @Inject
    public OfferDatabaseRepository(final OfferDao dao) {
        this.dao = dao;
    }

    @Override
    public List<Offer> getAll() {
        return dao.getAll();
    }

    /**
     * The search text reaches the DAO exactly as given, and the DAO's query decides how it matches
     * offers.
     */
    @Override
    public List<Offer> getAll(String searchText) {
        return dao.getAll(searchText);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    /**
     * Both the sync of items and the list it returns come from the DAO alone.
     */
    @Override
    public List<Offer> deleteNotInAndUpsert(final List<Offer> items) {
        return dao.deleteNotInAndUpsert(items);
    }

    /**
     * Unlike the mass offer repository, the id is a String and is passed through without
     * conversion.
     */
    @Override
    public Offer getById(final String id) {
        return dao.getById(id);
    }

    @Override
    public void update(final Offer item) {
        dao.update(item);
    }

    @Override
    public void update(final List<Offer> items) {
        dao.update(items);
    }

    @Override
    public void insert(final Offer item) {
        dao.insert(item);
    }

    @Override
    public void insert(final List<Offer> items) {
        dao.insert(items);
    }

    @Override
    public void delete(final Offer item) {
        dao.delete(item);
    }

    @Override
    public void delete(final List<Offer> items) {
        dao.delete(items);
    }
}
