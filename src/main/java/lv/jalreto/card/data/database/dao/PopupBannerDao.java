package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.PopupBanner;

/**
 * Room DAO for the popup_banner table.
 */
@Dao
public abstract class PopupBannerDao extends BaseDao<PopupBanner> {
    /**
     * The valid banner that started last; both bounds (seconds) are inclusive.
     */
    @Query("SELECT * FROM popup_banner WHERE :now >= startAt AND :now <= endsAt ORDER BY startAt DESC LIMIT 1")
    public abstract Single<PopupBanner> getLatest(long now);

    @Query("DELETE FROM popup_banner")
    public abstract void deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM popup_banner WHERE id = :id LIMIT 1)")
    public abstract int exists(int id);

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * Makes the popup_banner table match the list: rows whose id is not in it are deleted, known ones are
     * updated and new ones inserted. An empty list clears the table.
     */
    @Transaction
    public void deleteNotInAndUpsert(final List<PopupBanner> items) {
        // An empty list clears the table here instead of building an empty id list for
        // deleteNotIn.
        if (items.isEmpty()) {
            deleteAll();
            return;
        }

        final List<String> ids = new ArrayList<>(items.size());
        final List<PopupBanner> insert = new ArrayList<>();
        final List<PopupBanner> update = new ArrayList<>();

        // Known ids go to update because INSERT OR IGNORE would skip them. Example: stored 1, 2, 3
        // and list 2, 4 delete 1 and 3, update 2 and insert 4.
        for (int i = 0, size = items.size(); i < size; i++) {
            final PopupBanner item = items.get(i);
            // The split is made before the delete, while existing rows are still present.
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
            ids.add(String.valueOf(item.getId()));
        }

        deleteNotIn(deleteNotInQuery("popup_banner", "id", ids));
        // A new id repeated in the list is inserted once, first wins; a known id repeated is
        // updated twice, last wins.
        insert(insert);
        update(update);
    }
}
