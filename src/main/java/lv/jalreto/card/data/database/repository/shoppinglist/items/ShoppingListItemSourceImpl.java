/*
 * Stores shopping list items in the local Room database through the item DAO and wraps each
 * operation in RxJava. Edits follow a read-change-write pattern: load the item by id, change it
 * inside doOnSuccess and upsert the whole row, so a failed lookup ends the Completable without
 * writing. Time stamps come from the injected Environment. Id-list lookups and deletes build raw
 * SQL through BaseDao helpers on the shopping_list_item table's id column.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.items;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class ShoppingListItemSourceImpl implements ShoppingListItemSource {

    private final AppDatabase appDatabase;
    /**
     * Supplies currentTimeMillis for item creation and completion times.
     */
    private final Environment environment;

    @Inject
    public ShoppingListItemSourceImpl(@LocalDatabase AppDatabase appDatabase,
                                      Environment environment) {
        this.appDatabase = appDatabase;
        this.environment = environment;
    }

    @Override
    public Single<List<ShoppingListItem>> getLikeName(String input) {
        return Single.fromCallable(() -> {
                    StringBuilder builder = new StringBuilder(input);
                    // Adds SQL LIKE wildcards only where they are missing. "milk" becomes
                    // "%milk%", "%milk" becomes "%milk%", and "%" stays "%". Any % or _ inside the
                    // text still acts as a wildcard.
                    if (!input.startsWith("%")) {
                        builder.insert(0, "%");
                    }
                    if (!input.endsWith("%")) {
                        builder.insert(builder.length(), "%");
                    }
                    return builder.toString();
                }).flatMap(s -> appDatabase.shoppingListItemDao().getLikeName(s));
    }

    @Override
    public Single<List<ShoppingListItem>> getByIds(List<String> ids) {
        // Null or empty ids return a new empty list without touching the database.
        if (ids == null || ids.isEmpty()) {
            return Single.just(new ArrayList<>());
        }
        // The IN query is built at subscription time inside fromCallable, not when getByIds is
        // called.
        return Single.fromCallable(() -> BaseDao.selectInQuery("shopping_list_item", "id", ids))
                .flatMap(query -> appDatabase.shoppingListItemDao().getByIds(query));
    }

    @Override
    public Single<ShoppingListItem> createWithName(String name) {
        return Single.fromCallable(() -> {
            ShoppingListItem item = new ShoppingListItem();
            item.setId(UUID.randomUUID().toString());
            item.setName(name);
            item.setCreationTime(environment.currentTimeMillis());
            // A new item starts with quantity 1; its position is not set here.
            item.setQuantity(1);
            appDatabase.shoppingListItemDao().upsert(item);
            return item;
        });
    }

    @Override
    public Single<ShoppingListItem> getByName(String name) {
        return appDatabase.shoppingListItemDao().getByName(name);
    }

    @Override
    public Completable toggleCompletion(String id, boolean completed) {
        return getById(id)
                .doOnSuccess(item -> {
                    item.setCompleted(completed);
                    // Completion time is set only when completing, so uncompleting keeps the
                    // previous time stamp.
                    if (completed) {
                        item.setCompletedTime(environment.currentTimeMillis());
                    }
                    appDatabase.shoppingListItemDao().upsert(item);
                })
                .ignoreElement();
    }

    @Override
    public Completable updatePosition(String id, int position) {
        return getById(id)
                .doOnSuccess(item -> {
                    item.setPosition(position);
                    appDatabase.shoppingListItemDao().upsert(item);
                })
                .ignoreElement();
    }

    @Override
    public Completable addQuantity(String id) {
        return getById(id)
                .doOnSuccess(item -> {
                    // Quantities below 1 are treated as 1 before adding, so 0 becomes 2 and 3
                    // becomes 4.
                    int quantity = Math.max(1, item.getQuantity()) + 1;
                    item.setQuantity(quantity);
                    appDatabase.shoppingListItemDao().upsert(item);
                })
                .ignoreElement();
    }

    public Completable removeQuantity(String id) {
        return getById(id)
                .doOnSuccess(item -> {
                    // Floors at 1: 3 becomes 2, 1 stays 1, and 0 or a negative value also becomes
                    // 1.
                    int quantity = Math.max(1, item.getQuantity() - 1);
                    item.setQuantity(quantity);
                    appDatabase.shoppingListItemDao().upsert(item);
                })
                .ignoreElement();
    }

    @Override
    public Completable upsert(ShoppingListItem item) {
        return Completable.fromAction(() -> appDatabase.shoppingListItemDao().upsert(item));
    }

    @Override
    public Completable upsert(List<ShoppingListItem> items) {
        return Completable.fromAction(() -> appDatabase.shoppingListItemDao().upsert(items));
    }

    @Override
    public Single<ShoppingListItem> getById(String id) {
        return appDatabase.shoppingListItemDao().getById(id);
    }

    @Override
    public Completable deleteById(String id) {
        return appDatabase.shoppingListItemDao().deleteById(id);
    }

    @Override
    public Completable deleteByIds(List<String> ids) {
        // A null or empty id list completes at once, so no DELETE with an empty IN list is built.
        if (ids == null || ids.isEmpty()) {
            return Completable.complete();
        }
        return Completable.fromAction(() -> {
            SupportSQLiteQuery query = BaseDao.deleteInQuery("shopping_list_item", "id", ids);
            appDatabase.shoppingListItemDao().deleteByIds(query);
        });
    }

    @Override
    public Completable deleteNotIn(List<String> itemIds) {
        // An empty keep-list means no item survives, so the whole table is cleared instead of
        // building a NOT IN query with no values.
        if (itemIds.isEmpty()) {
            return appDatabase.shoppingListItemDao().deleteAll();
        } else {
            return Completable.fromAction(() -> appDatabase.shoppingListItemDao()
                    .rawQuery(BaseDao.deleteNotInQuery("shopping_list_item", "id", itemIds)));
        }
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.shoppingListItemDao().deleteAll();
    }
}
