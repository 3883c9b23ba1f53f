package lv.jalreto.card.ui.shoppinglist.adapter;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListCategory;

// entity for shopping list category
public class ShoppingListCategoryAdapterItem {

    /**
     * Immutable pair of a category and how many list items fall under it; a count of zero drives
     * the dimmed look in the view holder.
     */
    private final ShoppingListCategory shoppingListCategory;
    private final int itemCount;

    /**
     * The count is stored as given; no check rejects negative values.
     */
    public ShoppingListCategoryAdapterItem(final ShoppingListCategory shoppingListCategory,
                                           final int itemCount) {
        this.shoppingListCategory = shoppingListCategory;
        this.itemCount = itemCount;
    }

    // retrieve item count of shopping list item category
    public int getItemCount() {
        return itemCount;
    }

    // retrieve shopping list item category
    public ShoppingListCategory getShoppingListCategory() {
        return shoppingListCategory;
    }
}
