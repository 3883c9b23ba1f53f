/*
 * Declares Room queries on the shopping_list_sync_item table. They list all rows or one shopping
 * list's rows in ascending id order, count them, and delete one list's rows, alongside whatever
 * BaseDao declares.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListSyncItem;

@Dao
public abstract class ShoppingListSyncItemDao extends BaseDao<ShoppingListSyncItem> {

    @Query("SELECT * FROM shopping_list_sync_item ORDER BY id ASC")
    public abstract Single<List<ShoppingListSyncItem>> getAll();

    /**
     * A null shoppingListId matches no rows, because NULL == NULL is not true in SQL.
     */
    @Query("SELECT * FROM shopping_list_sync_item WHERE shopping_list_id == :shoppingListId ORDER BY id ASC")
    public abstract Single<List<ShoppingListSyncItem>> getByShoppingListId(String shoppingListId);

    /**
     * count(*) gives 0 when no rows match.
     */
    @Query("SELECT count(*) FROM shopping_list_sync_item WHERE shopping_list_id == :shoppingListId")
    public abstract Single<Integer> getCountByShoppingListId(String shoppingListId);

    @Query("SELECT count(*) FROM shopping_list_sync_item")
    public abstract Single<Integer> getCount();

    @Query("DELETE FROM shopping_list_sync_item WHERE shopping_list_id == :shoppingListId")
    public abstract Completable deleteByShoppingListId(String shoppingListId);

}
