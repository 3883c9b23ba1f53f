package lv.jalreto.card.data.model.shoppinglist;

import io.reactivex.rxjava3.core.Completable;

import lv.jalreto.card.data.shoppinglist.ShoppingListApi;

/**
 * Pushes locally made shopping list changes to the backend and pulls lists and users back; the
 * Completable methods each carry out one backend call.
 */
public interface ShoppingListSynchronization {
    /**
     * Starts continuous shopping list synchronization
     * @param shoppingListId shopping list id
     */
    void startContinuesSync(String shoppingListId);

    /**
     * ends continues sync for all lists
     */
    void endAnyContinuesSync();

    /**
     * ends continues sync
     * @param shoppingListId shopping list id
     */
    void endContinuesSync(String shoppingListId);

    /**
     * Synchronizes shopping list immediately
     * @param shoppingListId shopping list id
     */
    void sync(String shoppingListId);

    /**
     * Synchronizes shopping lists immediately
     */
    void syncAll();

    /**
     * Converts a list received from the backend into the local model; it is declared to throw
     * Throwable, so callers must handle any failure.
     */
    ShoppingList map(ShoppingListApi shoppingList) throws Throwable;

    /**
     * Downloads shopping list users
     * @param shoppingListId shopping list id
     * @return {@link Completable}
     */
    Completable downloadShoppingListUsers(String shoppingListId);

    /**
     * Downloads all shopping lists
     * @return {@link Completable}
     */
    Completable downloadShoppingLists();

    /**
     * Creates shopping list on backend
     * @param id shopping list id
     * @param name shopping list name
     * @return {@link Completable}
     */
    Completable createShoppingList(String id, String name);

    /**
     * Renames shopping list on backend
     * @param id shopping list id
     * @param newName shopping list name
     * @return {@link Completable}
     */
    Completable renameShoppingList(String id, String newName);

    /**
     * Changes shopping list order on backend
     * @param id shopping list id
     * @return {@link Completable}
     */
    Completable reorderShoppingList(String id);

    /**
     * Deletes shopping list on backend
     * @param id shopping list id
     * @return {@link Completable}
     */
    Completable deleteShoppingList(String id);

    /**
     * Creates shopping list item on backend
     * @param shoppingListId shopping list id
     * @param itemId shopping list item id
     * @return {@link Completable}
     */
    Completable createShoppingListItem(String shoppingListId, String itemId);

    /**
     * Modifies shopping list item on backend
     * @param shoppingListId shopping list id
     * @param itemId shopping list item id
     * @return {@link Completable}
     */
    Completable editShoppingListItem(String shoppingListId, String itemId);

    /**
     * Checks shopping list item on backend
     * @param shoppingListId shopping list id
     * @param itemId shopping list item id
     * @param checked shopping list item checked status
     * @return {@link Completable}
     */
    Completable completeShoppingListItem(String shoppingListId, String itemId, boolean checked);

    /**
     * Deletes shopping list item on backend
     * @param shoppingListId shopping list id
     * @param itemId shopping list item id
     * @return {@link Completable}
     */
    Completable deleteShoppingListItem(String shoppingListId, String itemId);

    /**
     * delete every sync item for this shopping list
     * @param shoppingListId shopping list id
     */
    void delete(String shoppingListId);
}
