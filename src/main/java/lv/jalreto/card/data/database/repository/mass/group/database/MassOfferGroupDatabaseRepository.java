/*
 * Implements the group database contract by forwarding each call unchanged to MassOfferGroupDao.
 * It adds no logic, threading or error handling of its own.
 */
package lv.jalreto.card.data.database.repository.mass.group.database;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.MassOfferGroupDao;
import lv.jalreto.card.data.model.MassOfferGroup;

public class MassOfferGroupDatabaseRepository implements MassOfferGroupDatabaseDataSource {

    private final MassOfferGroupDao dao;

    @Inject
    public MassOfferGroupDatabaseRepository(final MassOfferGroupDao dao) {
        this.dao = dao;
    }

    /**
     * Runs synchronously on the caller's thread. MassOfferGroupSourceImpl.getAll reaches it
     * through fromCallable, so the query waits until subscription.
     */
    @Override
    public List<MassOfferGroup> getAll() {
        return this.dao.getAll();
    }

    @Override
    public void deleteAll() {
        this.dao.deleteAll();
    }

    /**
     * Returns the DAO's result. MassOfferGroupSourceImpl.upsert calls this from doOnNext, where
     * that return value is dropped and the input list is passed on.
     */
    @Override
    public List<MassOfferGroup> deleteNotInAndUpsert(List<MassOfferGroup> items) {
        return this.dao.deleteNotInAndUpsert(items);
    }

    @Override
    public void update(final MassOfferGroup item) {
        this.dao.update(item);
    }

    @Override
    public void update(final List<MassOfferGroup> items) {
        this.dao.update(items);
    }

    @Override
    public void insert(final MassOfferGroup item) {
        this.dao.insert(item);
    }

    @Override
    public void insert(final List<MassOfferGroup> items) {
        this.dao.insert(items);
    }

    @Override
    public void delete(final MassOfferGroup item) {
        this.dao.delete(item);
    }

    @Override
    public void delete(final List<MassOfferGroup> items) {
        this.dao.delete(items);
    }

}
