/*
 * Implements the feedback database source by forwarding each call unchanged to FeedbackDao, so
 * query, upsert and delete behaviour all come from the DAO.
 */
package lv.jalreto.card.data.database.repository.feedback.database;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.dao.FeedbackDao;
import lv.jalreto.card.data.model.feedback.Feedback;

public class FeedbackDatabaseRepository implements FeedbackDatabaseDataSource {

    private final FeedbackDao dao;

    @Inject
    public FeedbackDatabaseRepository(FeedbackDao dao) {
        this.dao = dao;
    }

    @Override
    public List<Feedback> getAll() {
        return dao.getAll();
    }

    @Override
    public void deleteNotInAndUpsert(List<Feedback> items) {
        // Takes the full server list; how absent rows are found and removed is left to the DAO.
        dao.deleteNotInAndUpsert(items);
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    /**
     * The single and list update, insert and delete methods below come from BaseDatabaseDataSource
     * and also pass straight through.
     */
    @Override
    public void update(Feedback item) {
        dao.update(item);
    }

    @Override
    public void update(List<Feedback> items) {
        dao.update(items);
    }

    @Override
    public void insert(Feedback item) {
        dao.insert(item);
    }

    @Override
    public void insert(List<Feedback> items) {
        dao.insert(items);
    }

    @Override
    public void delete(Feedback item) {
        dao.delete(item);
    }

    @Override
    public void delete(List<Feedback> items) {
        dao.delete(items);
    }
}
