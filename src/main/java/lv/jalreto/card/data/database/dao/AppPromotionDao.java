/*
 * Reads and writes app_promotion rows, with Rx types on most queries. deleteNotInAndUpsert syncs
 * the table to a list: it passes the listed ids to BaseDao.deleteNotInQuery for a raw delete, then
 * inserts new rows and updates existing ones.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.apppromotion.AppPromotion;

@Dao
public abstract class AppPromotionDao extends BaseDao<AppPromotion> {
	/**
	 * EXISTS yields 1 when a row with the id is present and 0 otherwise; deleteNotInAndUpsert
	 * compares the result against 1.
	 */
	@Query("SELECT EXISTS(SELECT * FROM app_promotion WHERE id = :id)")
	public abstract int exists(int id);
	
	@Query("SELECT * FROM app_promotion WHERE id = :id")
	public abstract Single<AppPromotion> getById(int id);
	
	@Query("SELECT * FROM app_promotion WHERE valid_until > :currentTime ORDER BY valid_until")
	public abstract Single<List<AppPromotion>> getAllValidOrdered(final long currentTime);
	
	@Query("DELETE FROM app_promotion")
	public abstract Completable deleteAll();
	
	@RawQuery
	public abstract int deleteNotIn(SupportSQLiteQuery query);
	
	public void deleteNotInAndUpsert(final List<AppPromotion> items) {
		// A null or empty list clears the table instead. blockingAwait holds the calling thread
		// until the delete completes, or rethrows its error.
		if (items == null || items.isEmpty()) {
			deleteAll().blockingAwait();
			return;
		}
		
		final List<String> inList = new ArrayList<>(items.size());
		final List<AppPromotion> toInsert = new ArrayList<>();
		final List<AppPromotion> toUpdate = new ArrayList<>();
		
		for (int i = 0, size = items.size(); i < size; i++) {
			final AppPromotion appPromotion = items.get(i);
			
			// Existence is checked per item before any row is deleted. Example: ids 3 and 7 with
			// only 3 stored give update [3], insert [7] and id list ["3", "7"].
			if (exists(appPromotion.getId()) == 1) {
				toUpdate.add(appPromotion);
			} else {
				toInsert.add(appPromotion);
			}
			
			inList.add(String.valueOf(appPromotion.getId()));
		}
		
		final SupportSQLiteQuery query = BaseDao.deleteNotInQuery(
			"app_promotion",
			"id",
			inList
		);
		
		// The raw delete runs before insert and update; the row count it returns is unused.
		deleteNotIn(query);
		insert(toInsert);
		update(toUpdate);
	}
}
