/*
 * Renders one more-menu row. Binding stores the entry in the row's tag, sets its localized title,
 * and puts its icon at the start of the text. A click listener, set once in the constructor, reads
 * the tag back and passes the entry to the listener.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.more;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemShoppingListMoreBinding;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public class ShoppingListMoreViewHolder extends BaseViewHolder {
    private final ItemShoppingListMoreBinding shoppingListMoreBinding;
    private final Localization localization;

    public ShoppingListMoreViewHolder(
            final View itemView,
            final Localization localization,
            final ShoppingListContract.OnShoppingListMoreItemClickListener shoppingListMoreItemClickListener
    ) {
        super(itemView);

        // Attached once per holder rather than on each bind; it casts the tag to
        // ShoppingListMoreItem, so a tap before setShoppingListItem has run would pass null.
        itemView.setOnClickListener(
                new OnSingleClickListener(v -> {
                    shoppingListMoreItemClickListener
                            .onShoppingListMoreItemClick((ShoppingListMoreItem) v.getTag());
                })
        );

        this.shoppingListMoreBinding = ItemShoppingListMoreBinding.bind(itemView);
        this.localization = localization;
    }

    public void setShoppingListItem(final ShoppingListMoreItem item) {
        // Keeping the entry on the view is how the constructor's listener knows which entry a
        // recycled row currently shows.
        itemView.setTag(item);

        final TextView textView = shoppingListMoreBinding.itemShoppingListMoreTextView;
        textView.setText(
                localization.getString(
                        textView.getContext(),
                        item.getTitleStringResId()
                )
        );

        final Context context = textView.getContext();
        final Drawable iconDrawable = AppCompatResources.getDrawable(
                context,
                item.getIconDrawableResId()
        );
        // The relative array is ordered start, top, end, bottom. Index 0 is therefore the start
        // slot, and only that slot is replaced while the other three drawables are kept.
        final Drawable[] compoundDrawables = TextViewCompat.getCompoundDrawablesRelative(textView);
        compoundDrawables[0] = iconDrawable;
        // The WithIntrinsicBounds variant sizes each drawable to its own intrinsic width and
        // height, so the icon needs no explicit bounds.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView,
                compoundDrawables[0],
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]
        );
    }
}
