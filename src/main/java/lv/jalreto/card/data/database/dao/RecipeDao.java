package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Recipe;

/**
 * Room DAO for the recipe table.
 */
@Dao
public abstract class RecipeDao extends BaseDao<Recipe> {
    /**
     * The column is backquoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM recipe ORDER BY `order` ASC")
    public abstract Single<List<Recipe>> getAll();

    @Query("DELETE FROM recipe")
    public abstract Completable deleteAll();

    /**
     * Returns 1 or 0. A null id yields 0, since id = NULL is never true in SQL.
     */
    @Query("SELECT EXISTS (SELECT * FROM recipe WHERE id = :id LIMIT 1)")
    public abstract int exists(String id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the recipe table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<Recipe> items) {
        if (items.isEmpty()) {
            deleteAll().blockingAwait();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<Recipe> insert = new ArrayList<>();
        final List<Recipe> update = new ArrayList<>();

        // If the same new id appears twice, both copies land in insert and OR IGNORE keeps only
        // the first.
        for (int i = 0, size = items.size(); i < size; i++) {
            final Recipe item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(item.getId());
        }

        deleteNotIn(deleteNotInQuery("recipe", "id", ids));
        insert(insert);
        update(update);
    }
}
