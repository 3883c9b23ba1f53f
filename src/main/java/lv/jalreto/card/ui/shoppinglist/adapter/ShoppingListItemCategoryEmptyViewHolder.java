package lv.jalreto.card.ui.shoppinglist.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;

// view holder for empty shopping list category
public class ShoppingListItemCategoryEmptyViewHolder extends BaseViewHolder {
    /**
     * Holds no binding or data; the row layout alone represents the empty category.
     */
    public ShoppingListItemCategoryEmptyViewHolder(final View itemView) {
        super(itemView);
    }
}
