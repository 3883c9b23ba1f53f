/*
 * Declares the reads and writes for shopping_list rows on top of the inherited insert, update and
 * delete, and adds upserts that choose between insert and update for each item by calling exists
 * first. Reads return RxJava Singles and deleteAll a Completable; exists, deleteById and both
 * upserts run synchronously on the calling thread.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.ShoppingList;

/**
 * Room DAO for the shopping_list table.
 */
@Dao
public abstract class ShoppingListDao extends BaseDao<ShoppingList> {
    @Query("SELECT * FROM shopping_list")
    public abstract Single<List<ShoppingList>> getAll();

    @Query("SELECT * FROM shopping_list LIMIT 1")
    public abstract Single<ShoppingList> getFirst();

    @Query("SELECT * FROM shopping_list WHERE id = :id")
    public abstract Single<ShoppingList> getById(String id);

    @Query("SELECT COUNT(*) FROM shopping_list")
    public abstract Single<Integer> getCount();

    @Query("DELETE FROM shopping_list WHERE id = :id")
    public abstract void deleteById(String id);

    @Query("DELETE FROM shopping_list")
    public abstract Completable deleteAll();

    @Query("SELECT EXISTS (SELECT * FROM shopping_list WHERE id = :id LIMIT 1)")
    public abstract int exists(String id);

    @Transaction
    public void upsert(final ShoppingList item) {
        // exists yields 1 when a row with this id is stored and 0 otherwise, so an item whose id
        // is already in the table takes the update path and a new id is inserted.
        if (exists(item.getId()) == 1) {
            update(item);
        } else {
            insert(item);
        }
    }

    @Transaction
    public void upsert(final List<ShoppingList> items) {
        // Each item is sorted by its own exists check. Given three items where only the second is
        // stored, insert gets the first and third and update gets the second.
        final List<ShoppingList> insert = new ArrayList<>();
        final List<ShoppingList> update = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            final ShoppingList item = items.get(i);
            if (exists(item.getId()) == 1) {
                update.add(item);
            } else {
                insert.add(item);
            }
        }
        // Inserts run before updates, and either list may be empty; for example, if every item is
        // new, update receives an empty list.
        insert(insert);
        update(update);
    }
}
