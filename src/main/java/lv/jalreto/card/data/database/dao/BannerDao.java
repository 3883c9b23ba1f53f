/*
 * Data access for stored banners. Its one concrete method syncs the table to a new banner list by
 * splitting entries into inserts and updates, then deleting rows whose ids are absent from that
 * list.
 */
package lv.jalreto.card.data.database.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Banner;

public abstract class BannerDao extends BaseDao<Banner> {

    public abstract void deleteAll();

    public abstract int exists(long id);

    public abstract int deleteNotIn(SupportSQLiteQuery sqLiteQuery);

    public abstract Single<List<Banner>> getAllValidForHome(long current);

    public abstract Single<List<Banner>> getAllValidForMenu(long current);

    public void deleteNotInAndUpsert(final List<Banner> banners) {
        // An empty list clears the table directly instead of building an id filter.
        if (banners.isEmpty()) {
            deleteAll();
            return;
        }

        List<String> bannerIds = new ArrayList<>(banners.size());
        List<Banner> bannersToInsert = new ArrayList<>();
        List<Banner> bannersToUpdate = new ArrayList<>();

        for (int i = 0, size = banners.size(); i < size; i++) {
            final Banner banner = banners.get(i);
            int exists = exists(banner.getId());
            // Only a result of exactly 1 counts as an existing row; any other value sends the
            // banner to insert.
            if (exists == 1) {
                bannersToUpdate.add(banner);
            } else {
                bannersToInsert.add(banner);
            }
            bannerIds.add(String.valueOf(banner.getId()));
        }

        // Example: stored ids 1, 2, 3 and incoming 2, 4 delete 1 and 3, then insert 4 and update
        // 2.
        deleteNotIn(BaseDao.deleteNotInQuery("banner", "id", bannerIds));

        insert(bannersToInsert);
        update(bannersToUpdate);
    }

}
