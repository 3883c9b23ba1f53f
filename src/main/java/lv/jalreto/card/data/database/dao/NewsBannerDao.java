package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.NewsBanner;

/**
 * Room DAO for the news_banner table.
 */
@Dao
public abstract class NewsBannerDao extends BaseDao<NewsBanner> {
    /**
     * Returns a Completable. deleteNotInAndUpsert waits on it with blockingAwait because the rest
     * of that method is synchronous.
     */
    @Query("DELETE FROM news_banner")
    public abstract Completable deleteAll();

    /**
     * Banners whose period (seconds, both ends inclusive) holds now, in their order.
     */
    @Query("SELECT * FROM news_banner WHERE :now >= starts_at AND :now <= ends_at ORDER BY `order` ASC")
    public abstract Single<List<NewsBanner>> getAllValid(long now);

    /**
     * The id is an int here. The result is 1 when the banner is stored and 0 otherwise.
     */
    @Query("SELECT EXISTS (SELECT * FROM news_banner WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the news_banner table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    public void deleteNotInAndUpsert(final List<NewsBanner> items) {
        if (items.isEmpty()) {
            // blockingAwait holds the calling thread until the delete finishes and rethrows any
            // error it raised.
            deleteAll().blockingAwait();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<NewsBanner> insert = new ArrayList<>();
        final List<NewsBanner> update = new ArrayList<>();

        // Existence is checked for every banner before anything is deleted or written, so the
        // split reflects the table as it was on entry.
        for (int i = 0, size = items.size(); i < size; i++) {
            final NewsBanner item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        // Banners missing from the list are removed first. Every id in insert and update is in
        // ids, so those rows are not affected.
        deleteNotIn(deleteNotInQuery("news_banner", "id", ids));
        insert(insert);
        update(update);
    }
}
