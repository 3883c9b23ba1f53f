/*
 * Declares the operations for reading and changing stored shopping lists. Each read returns an
 * RxJava Single and each write returns a Completable. A static mapper turns a loaded list into its
 * open items in display order.
 */
package lv.jalreto.card.data.database.repository.shoppinglist;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;

public interface ShoppingListSource extends ClientDependentSource {

    Single<Integer> getShoppingListCount();

    Single<List<ShoppingList>> getAll();

    Single<ShoppingList> getFirst();

    Single<ShoppingList> getById(String id);

    Single<String> createShoppingList(String name);

    Completable addItem(String shoppingListId, String id);

    Completable removeItem(String shoppingListId, String itemId);

    Completable editName(String shoppingListId, String name);

    Completable deleteById(String shoppingListId);

    Completable upsert(List<ShoppingList> shoppingLists);

    /**
     * Copies the open items into a new list and leaves the shopping list's own items unchanged. It
     * expects the list's items to be loaded already, as the implementation's getById, getFirst and
     * getAll do.
     */
    static Function<ShoppingList, List<ShoppingListItem>> filterNotCompletedItems() {
        return list -> {
            List<ShoppingListItem> result = new ArrayList<>();
            List<ShoppingListItem> items = list.getItems();
            for (int i = 0; i < items.size(); i++) {
                ShoppingListItem item = items.get(i);
                if (!item.isCompleted()) {
                    result.add(item);
                }
            }
            // Lower positions come first, and equal positions put the newer item first. For
            // example, two items at position 3 created at 100 and 200 come out as 200, then 100.
            // Collections.sort is stable, so items that tie on both keys keep their stored order.
            Collections.sort(result, (item1, item2) -> {
                int compare = Integer.compare(item1.getPosition(), item2.getPosition());
                if (compare == 0) {
                    return Long.compare(item2.getCreationTime(), item1.getCreationTime());
                } else {
                    return compare;
                }
            });
            return result;
        };
    }
}
