/*
 * Makes the feedback table match a given list. Rows whose id is not in the list are removed, items
 * already stored are updated, and the rest are inserted.
 */
package lv.jalreto.card.data.database.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.feedback.Feedback;

public abstract class FeedbackDao extends BaseDao<Feedback> {

    public List<Feedback> deleteNotInAndUpsert(final List<Feedback> items) {
        // An empty list clears the table, so no items leaves zero rows.
        if (items.isEmpty()) {
            deleteAll();
        } else {
            List<String> itemIds = new ArrayList<>(items.size());
            List<Feedback> insert = new ArrayList<>();
            List<Feedback> update = new ArrayList<>();
            for (int i = 0, len = items.size(); i < len; i++) {
                Feedback feedback = items.get(i);
                // Each item costs one exists query. Stored items go to update and the others go to
                // insert.
                if (exists(feedback.getId()) == 1) {
                    update.add(feedback);
                } else {
                    insert.add(feedback);
                }
                itemIds.add(String.valueOf(feedback.getId()));
            }
            // Deletion runs before the inserts and updates. The same list object is returned
            // unchanged.
            deleteNotIn(BaseDao.deleteNotInQuery("feedback", "id", itemIds));
            insert(insert);
            update(update);
        }
        return items;
    }

    public abstract void deleteAll();

    public abstract List<Feedback> getAll();

    public abstract int exists(long id);

    public abstract int deleteNotIn(SupportSQLiteQuery query);
}
