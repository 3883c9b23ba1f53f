package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.widget.Widget;

/**
 * Room DAO for the widget table.
 */
@Dao
public abstract class WidgetDao extends BaseDao<Widget> {
    /**
     * Used by deleteNotInAndUpsert to clear the table when it is given an empty list.
     */
    @Query("DELETE FROM widget")
    public abstract Completable deleteAll();

    /**
     * Widgets whose period (seconds, both ends inclusive) holds now, in their order.
     */
    @Query("SELECT * FROM widget WHERE :now >= starts_at AND :now <= ends_at ORDER BY `order` ASC")
    public abstract Single<List<Widget>> getAllValid(long now);

    /**
     * Uses the same inclusive period test as getAllValid, but has no ORDER BY, so rows come back
     * in no set order.
     */
    @Query("SELECT * FROM widget WHERE :now >= starts_at AND :now <= ends_at AND :type == type")
    public abstract Single<List<Widget>> getAllValidByType(Widget.Type type, long now);

    /**
     * Yields 1 when a row with this id exists and 0 otherwise.
     */
    @Query("SELECT EXISTS (SELECT * FROM widget WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the widget table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    public void deleteNotInAndUpsert(final List<Widget> items) {
        // An empty list deletes every row. blockingAwait runs the delete on the calling thread, so
        // this method blocks.
        if (items.isEmpty()) {
            deleteAll().blockingAwait();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Widget> insert = new ArrayList<>();
        final List<Widget> update = new ArrayList<>();

        // A duplicated id is checked against the table before any write, so both copies land in
        // the same list.
        for (int i = 0, size = items.size(); i < size; i++) {
            final Widget item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // Every id from the list is kept by this delete, including the ids just put into the
        // insert list.
        deleteNotIn(deleteNotInQuery("widget", "id", ids));
        insert(insert);
        update(update);
    }
}
