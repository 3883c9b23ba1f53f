/*
 * Keeps shopping lists in the local Room database and fills each loaded list's items from the item
 * source, dropping items marked deleted. A list row stores only item ids. getById, getFirst and
 * getAll attach the items. addItem, removeItem and editName reload the list by id, change it and
 * write the whole row back with upsert. Item rows are written through the item source, and list
 * rows go through the list DAO directly.
 */
package lv.jalreto.card.data.database.repository.shoppinglist;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class ShoppingListSourceImpl implements ShoppingListSource {

    private final AppDatabase appDatabase;
    private final ShoppingListItemSource shoppingListItemSource;

    @Inject
    public ShoppingListSourceImpl(@LocalDatabase AppDatabase appDatabase,
                                  ShoppingListItemSource shoppingListItemSource) {
        this.appDatabase = appDatabase;
        this.shoppingListItemSource = shoppingListItemSource;
    }

    public Single<Integer> getShoppingListCount() {
        return appDatabase.shoppingListDao().getCount();
    }

    /**
     * Each list's items are loaded one after another in doOnNext before toList collects them, so
     * the lists come back in DAO order with their items attached.
     */
    public Single<List<ShoppingList>> getAll() {
        return appDatabase.shoppingListDao()
                .getAll()
                .flattenAsObservable(list -> list)
                .doOnNext(createItemsConsumer())
                .toList();
    }

    @Override
    public Single<ShoppingList> getFirst() {
        return appDatabase.shoppingListDao()
                .getFirst()
                .doOnSuccess(createItemsConsumer());
    }

    @Override
    public Single<ShoppingList> getById(String id) {
        return appDatabase.shoppingListDao()
                .getById(id)
                .doOnSuccess(createItemsConsumer());
    }

    /**
     * Runs on the thread that delivered the list. blockingGet waits for the item query, so the
     * caller's Single does not succeed until the items are attached.
     */
    private Consumer<ShoppingList> createItemsConsumer() {
        return list -> {
            List<ShoppingListItem> items = shoppingListItemSource.getByIds(list.getItemIds()).blockingGet();
            // Walks backwards so that removing index i does not shift the indices still to be
            // checked.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).isDeleted()) {
                    items.remove(i);
                }
            }
            list.setItems(items);
        };
    }

    /**
     * Nothing is written until subscription. The new list starts with empty item and id lists, and
     * the returned id is the random UUID just stored.
     */
    public Single<String> createShoppingList(String name) {
        return Single.fromCallable(() -> {
            String id = UUID.randomUUID().toString();
            ShoppingList list = new ShoppingList();
            list.setId(id);
            list.setName(name);
            list.setItems(new ArrayList<>());
            list.setItemIds(new ArrayList<>());

            appDatabase.shoppingListDao().upsert(list);

            return id;
        });
    }

    /**
     * Puts the new item at position 1 and moves every other open item down by one. Completed items
     * keep their position. The item rows are saved before the id is appended (if not already
     * present) and the list row is saved.
     */
    public Completable addItem(String shoppingListId, String itemId) {
        // Deleted items were already dropped by getById, so they are not renumbered. Example: open
        // items at positions 1 and 2, plus the added item at 5, end as 2, 3 and 1.
        return getById(shoppingListId)
                .doOnSuccess(list -> {
                    for (ShoppingListItem item : list.getItems()) {
                        if (item.isCompleted()) {
                            continue;
                        }
                        if (item.getId().equals(itemId)) {
                            item.setPosition(1);
                        } else {
                            item.setPosition(item.getPosition() + 1);
                        }
                    }
                    // Item positions are saved first and block until done, so a failure there
                    // stops the list row from being written.
                    shoppingListItemSource.upsert(list.getItems()).blockingAwait();
                    if (!list.getItemIds().contains(itemId)) {
                        list.getItemIds().add(itemId);
                    }
                    appDatabase.shoppingListDao().upsert(list);
                })
                .ignoreElement();
    }

    /**
     * Only the id is dropped from the list row and the item row stays in the database. List.remove
     * drops just the first matching id.
     */
    public Completable removeItem(String shoppingListId, String itemId) {
        return getById(shoppingListId)
                .doOnSuccess(list -> {
                    list.getItemIds().remove(itemId);
                    appDatabase.shoppingListDao().upsert(list);
                })
                .ignoreElement();
    }

    public Completable editName(String shoppingListId, String name) {
        return getById(shoppingListId)
                .doOnSuccess(list -> {
                    list.setName(name);
                    appDatabase.shoppingListDao().upsert(list);
                })
                .ignoreElement();
    }

    /**
     * Deletes the list's item rows first, and the list row only after that succeeds.
     */
    public Completable deleteById(String id) {
        return getById(id)
                .flatMapCompletable(list -> shoppingListItemSource.deleteByIds(list.getItemIds()))
                .andThen(Completable.fromAction(() -> appDatabase.shoppingListDao().deleteById(id)))
                .onErrorResumeNext(e -> {
                    // A missing list surfaces from the Room Single as EmptyResultSetException and
                    // counts as already deleted. Other errors, including a failed item deletion,
                    // still propagate.
                    if (e instanceof EmptyResultSetException) {
                        return Completable.complete();
                    } else {
                        return Completable.error(e);
                    }
                });
    }

    @Override
    public Completable upsert(List<ShoppingList> items) {
        // Deferred: the DAO write happens on subscription, not when this method is called.
        return Completable.fromAction(() -> appDatabase.shoppingListDao().upsert(items));
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.shoppingListDao().deleteAll();
    }
}
