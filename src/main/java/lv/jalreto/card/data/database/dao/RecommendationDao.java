/*
 * Declares the recommendation table's queries and builds upsert on them. For each item, exists
 * decides whether update or insert runs, because insert skips a recommendation whose row is
 * already stored.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.Recommendation;

/**
 * Room DAO for the recommendation table. Lookups by name take the language of the list; a
 * recommendation the client typed has no language and matches every language.
 */
@Dao
public abstract class RecommendationDao extends BaseDao<Recommendation> {
    @Query("SELECT * FROM recommendation WHERE id = :id")
    public abstract Single<Recommendation> getById(String id);

    /**
     * A null name never matches, since name = NULL is not true in SQL. There is no ORDER BY, so
     * when a row in the language and a language-free row share the name, which one comes back is
     * not fixed.
     */
    @Query("SELECT * FROM recommendation WHERE name = :name AND (language = :language OR language IS NULL) LIMIT 1")
    public abstract Single<Recommendation> getByName(String name, String language);

    /**
     * One pattern is tried on both name and normalized_name, and the wildcards come from the
     * caller.
     */
    @Query("SELECT * FROM recommendation WHERE (name LIKE :name OR normalized_name LIKE :name) AND (language = :language OR language IS NULL) ORDER BY last_usage_time DESC")
    public abstract Single<List<Recommendation>> getLikeName(String name, String language);

    /**
     * No wildcard is added here, so a prefix search needs a pattern such as "mil%".
     */
    @Query("SELECT * FROM recommendation WHERE name LIKE :name AND (language = :language OR language IS NULL) ORDER BY last_usage_time DESC LIMIT 1")
    public abstract Single<Recommendation> getStartsWithName(String name, String language);

    @Query("UPDATE recommendation SET last_usage_time = :lastUsageTime WHERE id = :id")
    public abstract Completable updateLastUsageTime(String id, long lastUsageTime);

    /**
     * Returns 1 or 0 synchronously, so upsert can branch on it inside its transaction.
     */
    @Query("SELECT EXISTS (SELECT * FROM recommendation WHERE id = :id LIMIT 1)")
    public abstract int exists(String id);

    @Transaction
    public void upsert(final Recommendation item) {
        if (exists(item.getId()) == 1) {
            update(item);
        } else {
            insert(item);
        }
    }

    @Transaction
    public void upsert(final List<Recommendation> items) {
        final List<Recommendation> insert = new ArrayList<>();
        final List<Recommendation> update = new ArrayList<>();
        // Items are only sorted here. Each costs one exists query, and the writes follow in two
        // batches.
        for (int i = 0, size = items.size(); i < size; i++) {
            final Recommendation item = items.get(i);
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
        }
        insert(insert);
        update(update);
    }
}
