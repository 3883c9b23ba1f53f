/*
 * List-level operations matching the create, rename, reorder and delete list methods of
 * ShoppingListSynchronization.
 */
package lv.jalreto.card.data.model.shoppinglist;

public enum ShoppingListSyncAction {
    CREATE,
    RENAME,
    REORDER,
    DELETE
}
