/*
 * Row placed at the end of the list that, when tapped, logs the shopping_list_all analytics event
 * and then calls the presenter's onShoppingListChooseClick.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemShoppingListChooseBinding;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public class ShoppingListChooseViewHolder extends BaseViewHolder {

    public ShoppingListChooseViewHolder(final View view, final ShoppingListContract.Presenter presenter, final Analytics analytics) {
        super(view);

        ItemShoppingListChooseBinding binding = ItemShoppingListChooseBinding.bind(view);

        // The click is wired once here, because the adapter's onBindViewHolder has no branch for
        // this row and binds nothing to it.
        binding.itemShoppingListChooseChooseTextView.setOnClickListener(new OnSingleClickListener(clickedView -> {
            analytics.logEvent("shopping_list_all");
            presenter.onShoppingListChooseClick();
        }));
    }
}
