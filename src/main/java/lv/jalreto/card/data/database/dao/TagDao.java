package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Tag;

/**
 * Room DAO for the tag table.
 */
@Dao
public abstract class TagDao extends BaseDao<Tag> {
    @Query("DELETE FROM tag")
    public abstract void deleteAll();

    @Query("SELECT * FROM tag")
    public abstract List<Tag> getAll();

    /**
     * Yields 1 when the id is present and 0 otherwise.
     */
    @Query("SELECT EXISTS (SELECT * FROM tag WHERE id = :id LIMIT 1)")
    public abstract int exists(long id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * The caller supplies the full SQL, including any id list.
     */
    @RawQuery
    public abstract List<Tag> getByIds(SupportSQLiteQuery query);

    /**
     * Makes the tag table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    public List<Tag> deleteNotInAndUpsert(final List<Tag> items) {
        if (items.isEmpty()) {
            deleteAll();
            // The same list that was passed in is returned, in both the empty and the filled case.
            return items;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Tag> insert = new ArrayList<>();
        final List<Tag> update = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            final Tag item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // The delete runs before the insert so the split above still reflects the old rows.
        deleteNotIn(deleteNotInQuery("tag", "id", ids));
        insert(insert);
        update(update);
        return items;
    }
}
