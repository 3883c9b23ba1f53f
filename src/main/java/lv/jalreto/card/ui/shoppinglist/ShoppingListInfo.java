/*
 * Pairs the item rows with the total number of shopping lists. The list reference is stored as
 * given, without copying, so later changes to the caller's list show through getItems.
 */
package lv.jalreto.card.ui.shoppinglist;

import java.util.List;

public final class ShoppingListInfo {
    private final List<Object> items;
    private final int shoppingListCount;

    public ShoppingListInfo(final List<Object> items, final int shoppingListCount) {
        this.items = items;
        this.shoppingListCount = shoppingListCount;
    }

    public List<Object> getItems() {
        return items;
    }

    public int getShoppingListCount() {
        return shoppingListCount;
    }
}
