/*
 * Declares the local store for feedback polls, adding a full read, a replace-with-list operation
 * and a clear-all to the base insert, update and delete methods.
 */
package lv.jalreto.card.data.database.repository.feedback.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.feedback.Feedback;

public interface FeedbackDatabaseDataSource extends BaseDatabaseDataSource<Feedback> {
    /**
     * @return list of all items
     */
    List<Feedback> getAll();

    void deleteNotInAndUpsert(List<Feedback> items);

    void deleteAll();
}
