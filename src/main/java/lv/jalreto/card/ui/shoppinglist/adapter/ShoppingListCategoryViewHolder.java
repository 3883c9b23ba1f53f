/*
 * Shows one shopping list category row. The adapter item supplies the category and its item count.
 * The name is localized with the language from Preferences, and the count sets both the label
 * suffix and the row background. The icon is loaded from the category image URL through
 * ImageLoader as an SVG.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.LocalizedString;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListCategory;
import lv.jalreto.card.databinding.ItemShoppingListItemCategoryBinding;

import okhttp3.HttpUrl;

// view holder for shopping list category
public class ShoppingListCategoryViewHolder extends BaseViewHolder {

    private final ItemShoppingListItemCategoryBinding shoppingListItemCategoryBinding;
    private final ImageLoader imageLoader;
    private final Preferences preferences;

    public ShoppingListCategoryViewHolder(final View itemView, final ImageLoader imageLoader, final Preferences preferences) {
        super(itemView);
        this.shoppingListItemCategoryBinding = ItemShoppingListItemCategoryBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.preferences = preferences;
    }


    // update shopping list view holder with data
    public void updateAppearance(final ShoppingListCategoryAdapterItem shoppingListCategoryAdapterItem) {
        final int itemCount = shoppingListCategoryAdapterItem.getItemCount();

        final ShoppingListCategory shoppingListCategory = shoppingListCategoryAdapterItem.getShoppingListCategory();

        final String shoppingListCategoryName = LocalizedString.get(shoppingListCategory.getName(), preferences.getLanguage());

        // A count of zero shows only the localized name; any other count is added in parentheses,
        // so a category named "Dairy" with 3 items reads "Dairy (3)".
        shoppingListItemCategoryBinding.itemShoppingListItemNameTextView.setText(itemCount == 0 ? shoppingListCategoryName : String.format(Locale.getDefault(), "%s (%d)", shoppingListCategoryName, itemCount));

        // A zero count gets the black_light_1 background and any other count gets violet. Both
        // branches set a colour on every bind, so a reused row never keeps the colour of the
        // category it showed before.
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), itemCount == 0 ? R.color.black_light_1 : R.color.violet));

        final String imageUrlString = shoppingListCategory.getImageUrl();
        // HttpUrl.parse returns null for a string it cannot parse, so a missing URL and a
        // malformed URL both take the clear branch below.
        final HttpUrl imageUrl = imageUrlString == null ? null : HttpUrl.parse(imageUrlString);

        final AppCompatImageView imageView = shoppingListItemCategoryBinding.itemShoppingListItemIconImageView;

        if (imageUrl == null) {
            // Clearing, rather than doing nothing, stops a recycled row from keeping the icon of
            // its previous category.
            imageLoader.clear(imageView);
        } else {
            imageLoader.load(imageUrl.toString(), imageView, ImageLoader.LoadType.SVG);
        }
    }
}
