/*
 * Declares the queries on the shopping_list_item table and builds upsert on top of them. Each
 * upsert asks exists for an item's id and sends the item to update when a row is found, or to
 * insert when none is. The lookup and delete queries return RxJava Single or Completable values.
 * exists, deleteByIds and rawQuery run at once on the caller's thread, and upsert relies on this
 * because it branches on the result.
 */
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

import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;

/**
 * Room DAO for the shopping_list_item table.
 */
@Dao
public abstract class ShoppingListItemDao extends BaseDao<ShoppingListItem> {
    @Query("SELECT * FROM shopping_list_item WHERE id = :id")
    public abstract Single<ShoppingListItem> getById(String id);

    @Query("SELECT * FROM shopping_list_item WHERE name = :name LIMIT 1")
    public abstract Single<ShoppingListItem> getByName(String name);

    /**
     * The argument is used as the LIKE pattern exactly as given, so the caller adds the wildcards:
     * "%milk%" matches "Oat milk", while "milk" alone matches only a name equal to it.
     */
    @Query("SELECT * FROM shopping_list_item WHERE name LIKE :name")
    public abstract Single<List<ShoppingListItem>> getLikeName(String name);

    @RawQuery
    public abstract Single<List<ShoppingListItem>> getByIds(SupportSQLiteQuery query);

    @Query("DELETE FROM shopping_list_item WHERE id = :id")
    public abstract Completable deleteById(String id);

    @RawQuery
    public abstract int deleteByIds(SupportSQLiteQuery query);

    @RawQuery
    public abstract int rawQuery(SupportSQLiteQuery query);

    @Query("DELETE FROM shopping_list_item")
    public abstract Completable deleteAll();

    /**
     * EXISTS gives 1 when a row with this id is present and 0 when none is. A null id gives 0,
     * because id = NULL is never true in SQL.
     */
    @Query("SELECT EXISTS (SELECT * FROM shopping_list_item WHERE id = :id LIMIT 1)")
    public abstract int exists(String id);

    @Transaction
    public void upsert(final ShoppingListItem item) {
        // A null id therefore always takes the insert branch.
        if (exists(item.getId()) == 1) {
            update(item);
        } else {
            insert(item);
        }
    }

    /**
     * Every existence check runs before any write. Two items in the list that share an id missing
     * from the table both go to insert. insert and update are called even when their list is
     * empty.
     */
    @Transaction
    public void upsert(final List<ShoppingListItem> items) {
        final List<ShoppingListItem> insert = new ArrayList<>();
        final List<ShoppingListItem> update = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            final ShoppingListItem item = items.get(i);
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
