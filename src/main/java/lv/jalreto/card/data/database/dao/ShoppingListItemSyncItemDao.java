/*
 * Reads and clears the queue of pending shopping list item sync rows. Rows can be read whole or
 * for one shopping list, counted, or deleted per shopping list. Each read and count returns an
 * RxJava Single, and the delete returns a Completable.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListItemSyncItem;

/**
 * Room DAO for the queue of shopping list item changes not yet sent to the server.
 */
@Dao
public abstract class ShoppingListItemSyncItemDao extends BaseDao<ShoppingListItemSyncItem> {
    /**
     * Rows come back in ascending id order, so a caller replaying them sees the lowest id first.
     */
    @Query("SELECT * FROM shopping_list_item_sync_item ORDER BY id ASC")
    public abstract Single<List<ShoppingListItemSyncItem>> getAll();

    @Query("SELECT * FROM shopping_list_item_sync_item WHERE shopping_list_id == :shoppingListId ORDER BY id ASC")
    public abstract Single<List<ShoppingListItemSyncItem>> getByShoppingListId(String shoppingListId);

    @Query("SELECT count(*) FROM shopping_list_item_sync_item WHERE shopping_list_id == :shoppingListId")
    public abstract Single<Integer> getCountByShoppingListId(String shoppingListId);

    @Query("SELECT count(*) FROM shopping_list_item_sync_item")
    public abstract Single<Integer> getCount();

    /**
     * Only the given list's rows are removed; rows queued for other shopping lists stay in the
     * table.
     */
    @Query("DELETE FROM shopping_list_item_sync_item WHERE shopping_list_id == :shoppingListId")
    public abstract Completable deleteByShoppingListId(String shoppingListId);
}
