/*
 * Holds a shopping list item for the adapter together with a last-item flag. The adapter uses this
 * wrapper type to choose the item row layout.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;

public class ShoppingListItemAdapterItem {

    private final ShoppingListItem shoppingListItem;

    private final boolean lastItem;

    public ShoppingListItemAdapterItem(final ShoppingListItem shoppingListItem, final boolean lastItem) {
        this.shoppingListItem = shoppingListItem;
        this.lastItem = lastItem;
    }

    public ShoppingListItem getShoppingListItem() {
        return shoppingListItem;
    }

    public boolean isLastItem() {
        return lastItem;
    }
}
