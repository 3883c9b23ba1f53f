package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.game.Game;

/**
 * Room DAO for the game table; games keep the order the server listed them in.
 */
@Dao
public abstract class GameDao extends BaseDao<Game> {
    /**
     * remote_order is read back ascending, so the first game in the list is the one with the
     * lowest stored order value.
     */
    @Query("SELECT * FROM game ORDER BY remote_order ASC")
    public abstract Single<List<Game>> getAll();

    @Query("SELECT * FROM game WHERE id = :id")
    public abstract Single<Game> getById(int id);

    @Query("DELETE FROM game")
    public abstract void deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM game WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the game table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<Game> items) {
        // The empty case returns before any id list is built, so deleteNotIn never receives an
        // empty id list.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Game> insert = new ArrayList<>();
        final List<Game> update = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            final Game item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // Ids go in as decimal strings; for example, id 42 becomes "42". Insert runs before
        // update. A new id that appears twice in the list is stored once, and the later copy is
        // ignored.
        deleteNotIn(deleteNotInQuery("game", "id", ids));
        insert(insert);
        update(update);
    }
}
