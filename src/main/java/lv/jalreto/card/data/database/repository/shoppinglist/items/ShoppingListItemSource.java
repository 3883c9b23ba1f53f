/*
 * Declares the reactive operations on individual shopping list items. These are name and id
 * lookups, creation, completion, position and quantity edits, writes and deletes. Each returns an
 * RxJava Single or Completable.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.items;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;

public interface ShoppingListItemSource extends ClientDependentSource {

    Single<List<ShoppingListItem>> getLikeName(String input);

    Single<List<ShoppingListItem>> getByIds(List<String> ids);

    Single<ShoppingListItem> createWithName(String name);

    Single<ShoppingListItem> getByName(String name);

    Completable toggleCompletion(String id, boolean completed);

    Completable updatePosition(String id, int position);

    Completable addQuantity(String id);

    Completable removeQuantity(String id);

    Completable upsert(ShoppingListItem item);

    Completable upsert(List<ShoppingListItem> items);

    Single<ShoppingListItem> getById(String id);

    Completable deleteById(String id);

    Completable deleteByIds(List<String> ids);

    /**
     * Takes the ids to keep. The implementation removes every other item row, and an empty list
     * clears the table.
     */
    Completable deleteNotIn(List<String> itemIds);
}
