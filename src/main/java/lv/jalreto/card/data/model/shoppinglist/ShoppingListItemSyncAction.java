/*
 * Item-level operations matching the create, edit, complete and delete item methods of
 * ShoppingListSynchronization.
 */
package lv.jalreto.card.data.model.shoppinglist;

public enum ShoppingListItemSyncAction {
    CREATE,
    EDIT,
    COMPLETE,
    DELETE
}
