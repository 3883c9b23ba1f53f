/*
 * Declares the Room queries for per-store markdown offer counts and a transactional upsert. The
 * upsert checks each item's store code with exists, sorts the batch into rows to insert and rows
 * to update, then writes the inserts before the updates.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.MarkdownOffers;

/**
 * Room DAO for the markdown_offers table: the count of markdown offers per store.
 */
@Dao
public abstract class MarkdownOffersDao extends BaseDao<MarkdownOffers> {
    @Query("SELECT * FROM markdown_offers")
    public abstract Single<List<MarkdownOffers>> getAll();

    @Query("SELECT * FROM markdown_offers WHERE store_code = :storeCode")
    public abstract Single<MarkdownOffers> getByStoreCode(String storeCode);

    @Query("SELECT EXISTS (SELECT * FROM markdown_offers WHERE store_code = :storeCode LIMIT 1)")
    public abstract int exists(String storeCode);

    @Transaction
    public void upsert(final List<MarkdownOffers> items) {
        final List<MarkdownOffers> insert = new ArrayList<>();
        final List<MarkdownOffers> update = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            final MarkdownOffers item = items.get(i);
            // One exists query runs per item, so a batch of n items makes n lookups. If a store
            // code not yet stored appears twice in the batch, both copies go to the insert list.
            if (exists(item.getStoreCode()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
        }
        // Both lists are built from the table as it was before either write, so running inserts
        // first doesn't change which list an item lands in.
        insert(insert);
        update(update);
    }
}
