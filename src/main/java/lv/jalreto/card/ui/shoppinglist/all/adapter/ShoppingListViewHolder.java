/*
 * Binds one shopping list to a row of the list layout and reports clicks on that row.
 * updateAppearance stores the list as the row's tag, then fills in the name, a comma-separated
 * summary of the items not yet completed, and a shared badge. The click listener, set once in the
 * constructor, reads the list back from the tag. Because of that, a row must be bound before a
 * click can report a list; an unbound row reports null. An empty name and an empty summary each
 * fall back to a localized placeholder string.
 */
package lv.jalreto.card.ui.shoppinglist.all.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.databinding.ItemShoppingListBinding;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsContract;

public class ShoppingListViewHolder extends BaseViewHolder {

    private final Localization localization;
    private final ItemShoppingListBinding itemShoppingListBinding;

    public ShoppingListViewHolder(final View itemView,
                                  final Localization localization,
                                  final ShoppingListsContract.OnShoppingListClickListener shoppingListClickListener) {
        super(itemView);
        this.localization = localization;

        itemShoppingListBinding = ItemShoppingListBinding.bind(this.itemView);

        // The listener reads the tag at click time, so a recycled row always reports the list it
        // was most recently bound to.
        this.itemView.setOnClickListener(new OnSingleClickListener(view -> shoppingListClickListener.onShoppingListClick((ShoppingList) view.getTag())));
    }

    public void updateAppearance(final ShoppingList shoppingList) {
        itemView.setTag(shoppingList);

        TextView shoppingListNameTextView = itemShoppingListBinding.itemShoppingListNameTextView;
        String name = shoppingList.getName();
        shoppingListNameTextView.setText(name);
        // When the name is null or empty, the placeholder replaces the text just set; it is read
        // from the app component's localization, not from the localization field.
        if (name == null || name.isEmpty()) {
            shoppingListNameTextView.setText(App.getComponent().localization().getString(shoppingListNameTextView.getContext(), R.string.shopping_list_name_placeholder));
        }

        String products = createProducts(shoppingList);

        TextView shoppingListProductsTextView = itemShoppingListBinding.itemShoppingListProductsTextView;
        // A null summary (the filter threw) and an empty one (no open items) both show the same
        // no-items text.
        shoppingListProductsTextView.setText(products == null || products.isEmpty()
                ? localization.getString(itemView.getContext(), R.string.shopping_list_no_items) : products);

        TextView shoppingListSharedTextView = itemShoppingListBinding.itemShoppingListSharedTextView;
        // GONE rather than INVISIBLE, so the badge takes no space on rows that are not shared.
        shoppingListSharedTextView.setVisibility(shoppingList.isShared() ? View.VISIBLE : View.GONE);
    }

    private String createProducts(final ShoppingList shoppingList) {
        List<ShoppingListItem> notCompletedItems;

        // Any Throwable from the filter turns into a null result, which updateAppearance shows as
        // having no items.
        try {
            notCompletedItems = ShoppingListSource.filterNotCompletedItems().apply(shoppingList);
        } catch (Throwable e) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        int size = notCompletedItems.size();
        for (int i = 0; i < size; i++) {
            ShoppingListItem item = notCompletedItems.get(i);

            builder.append(item.getName());

            // The separator goes only between names; for example, items A, B and C give "A, B, C",
            // and a single item A gives "A".
            boolean hasNext = i + 1 < size;
            if (hasNext) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }
}
