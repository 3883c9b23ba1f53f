/*
 * Section headers used by the shopping list adapter. Each holds the string resource that its title
 * row displays.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import lv.jalreto.card.R;

public enum ShoppingListSectionTitle {
    RECOMMENDATIONS(R.string.shopping_list_suggestions),
    PRODUCTS(R.string.shopping_list_products_in_list);

    private final int stringResId;

    ShoppingListSectionTitle(int stringResId) {
        this.stringResId = stringResId;
    }

    public int getStringResId() {
        return stringResId;
    }
}
