package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.MarkdownOffer;

/**
 * Room DAO for the markdown_offer table; offers are kept per store.
 */
@Dao
public abstract class MarkdownOfferDao extends BaseDao<MarkdownOffer> {
    /**
     * A null storeCode matches nothing, since store_code = NULL is never true.
     */
    @Query("SELECT * FROM markdown_offer WHERE store_code = :storeCode")
    public abstract List<MarkdownOffer> getAll(String storeCode);

    /**
     * A null search returns every offer of the store; otherwise name or normalized name must be
     * LIKE it.
     */
    @Query("SELECT * FROM markdown_offer WHERE store_code = :storeCode AND (:search IS NULL OR name LIKE :search OR normalized_name LIKE :search)")
    public abstract List<MarkdownOffer> getAll(String storeCode, String search);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM markdown_offer WHERE id = :id")
    public abstract MarkdownOffer getById(long id);

    @Query("SELECT COUNT(*) FROM markdown_offer WHERE store_code = :storeCode")
    public abstract Single<Integer> getCount(String storeCode);

    @Query("SELECT COUNT(*) FROM markdown_offer WHERE store_code = :storeCode AND category_id = :categoryId")
    public abstract Single<Integer> getCount(String storeCode, String categoryId);

    @Query("DELETE FROM markdown_offer WHERE store_code = :storeCode")
    public abstract void deleteByStoreCode(String storeCode);

    /**
     * Deletes offers whose end (seconds) is before now.
     */
    @Query("DELETE FROM markdown_offer WHERE ends_at < :now")
    public abstract void deleteEnded(long now);

    /**
     * Replaces the offers of one store with the given ones.
     */
    @Transaction
    public void replace(final List<MarkdownOffer> offers, final String storeCode) {
        // An empty list just clears the store. Offers whose id is stored under another store code
        // survive this delete, and the insert below then ignores the new copy.
        deleteByStoreCode(storeCode);
        insert(offers);
    }
}
