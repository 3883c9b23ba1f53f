/*
 * Shows a shopping-list section heading by looking up the localized string for the title's
 * resource id and putting it in the row's text view.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemShoppingListSectionTitleBinding;

public class ShoppingListSectionTitleViewHolder extends RecyclerView.ViewHolder {
    private ItemShoppingListSectionTitleBinding shoppingListSectionTitleBinding;

    public ShoppingListSectionTitleViewHolder(View itemView) {
        super(itemView);
    }

    public void updateAppearance(ShoppingListSectionTitle shoppingListSectionTitle) {
        // The binding is created on the first update and reused on later updates, including when
        // the holder is recycled for another title.
        if(shoppingListSectionTitleBinding == null) {
            shoppingListSectionTitleBinding = ItemShoppingListSectionTitleBinding.bind(itemView);
        }

        Localization localization = App.getComponent().localization();
        shoppingListSectionTitleBinding.shoppingListSectionTitleTextView.setText(
            localization.getString(itemView.getContext(), shoppingListSectionTitle.getStringResId()));
    }
}
