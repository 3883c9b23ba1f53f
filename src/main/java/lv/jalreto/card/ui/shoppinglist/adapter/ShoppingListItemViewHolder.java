/*
 * Shows one shopping list item row and turns taps on it into click callbacks that carry the row
 * position. updateAppearance runs on every bind. It tags the row and its buttons with the current
 * ShoppingListItem, resets the swipe offset, records the quantity in the shared itemQuantities
 * map, and styles the name, quantity and buttons by placement, editable flag and completion. The
 * click handlers set in the constructor read those tags and that map, so they rely on the row
 * having been bound. In NORMAL placement the quantity has its own field with +/- buttons;
 * elsewhere it is added to the name, as in "(3x)".
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.Map;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.databinding.ItemShoppingListItemBinding;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public class ShoppingListItemViewHolder extends BaseViewHolder {

    private final ItemShoppingListItemBinding shoppingListItemBinding;
    private final Localization localization;
    private final ShoppingListContract.Placement placement;
    /**
     * The adapter's own map. This holder writes the bound quantity on each bind and the changed
     * one on +/- taps, keyed by item id.
     */
    private final Map<String, Integer> itemQuantities;

    public ShoppingListItemViewHolder(
        @NonNull final View itemView,
        final Localization localization,
        @Nullable final OnItemClickListener itemClickListener,
        final ShoppingListContract.Placement placement,
        final Map<String, Integer> itemQuantities
    ) {
        super(itemView);
        this.shoppingListItemBinding = ItemShoppingListItemBinding.bind(itemView);
        this.localization = localization;
        this.placement = placement;
        this.itemQuantities = itemQuantities;

        // Adapter item clicked
        itemView.setOnClickListener(new OnSingleClickListener(
            view -> {
                if (itemClickListener != null) {
                    // The clicked view itself is passed, so one listener can tell the row, the +/-
                    // buttons and the edit and delete buttons apart. The position is the row's
                    // current laid-out position.
                    itemClickListener.onClick(view, getLayoutPosition());
                }
            }
        ));

        // Remove adapter item quantity button clicked
        shoppingListItemBinding.itemShoppingListItemRemoveImageButton.setOnClickListener(new OnSingleClickListener(
            view -> {
                if (itemClickListener != null) {
                    // The item comes from the tag set in updateAppearance, not from the adapter
                    // list.
                    ShoppingListItem shoppingListItem = (ShoppingListItem) view.getTag();
                    // Lowers the stored quantity by one but not below zero: 2 becomes 1, and 0
                    // stays 0. The map changes before the listener runs, so the listener can read
                    // the new value.
                    itemQuantities.put(shoppingListItem.getId(), Math.max(0, itemQuantities.get(shoppingListItem.getId()) - 1));

                    itemClickListener.onClick(view, getLayoutPosition());
                }
            }
        ));

        // Add adapter item quantity button clicked
        shoppingListItemBinding.itemShoppingListItemAddImageButton.setOnClickListener(new OnSingleClickListener(
            view -> {
                if (itemClickListener != null) {
                    ShoppingListItem shoppingListItem = (ShoppingListItem) view.getTag();
                    // Raises the stored quantity by one, so 2 becomes 3. The row text is not
                    // redrawn here; the next bind writes the item's own quantity back into the
                    // map.
                    itemQuantities.put(shoppingListItem.getId(), Math.max(0, itemQuantities.get(shoppingListItem.getId()) + 1));

                    itemClickListener.onClick(view, getLayoutPosition());
                }
            }
        ));

        // Delete button under swipeable view clicked
        shoppingListItemBinding.swipeableViewUnder.itemShoppingListItemDeleteImageButton.setOnClickListener(new OnSingleClickListener(
            view -> {
                // Buttons under the swipeable view work only while the row is swiped aside, that
                // is, at a non-zero translation. Otherwise, or without a listener, the tap is
                // passed on as a click on the row itself.
                if (allowToClickEditButtons()
                    && itemClickListener != null) {
                    itemClickListener.onClick(view, getLayoutPosition());
                } else {
                    itemView.callOnClick();
                }
            }
        ));

        // Edit button under swipeable view clicked
        shoppingListItemBinding.swipeableViewUnder.itemShoppingListItemEditImageButton.setOnClickListener(new OnSingleClickListener(
            view -> {
                // Same rule as delete: a tap while the row is closed becomes a row click.
                if (allowToClickEditButtons()
                    && itemClickListener != null) {
                    itemClickListener.onClick(view, getLayoutPosition());
                } else {
                    itemView.callOnClick();
                }
            }
        ));

        // Handle empty click
        shoppingListItemBinding.itemShoppingListItemQuantityTextView.setOnClickListener(view -> {
            // Do nothing
        });
    }

    /**
     * Every item-dependent property is set in both directions, such as text, colour,
     * strike-through and visibility, so a recycled row keeps nothing from its previous item.
     */
    public void updateAppearance(final ShoppingListItemAdapterItem shoppingListItemAdapterItem, final boolean editable) {
        ShoppingListItem shoppingListItem = shoppingListItemAdapterItem.getShoppingListItem();

        itemView.setTag(shoppingListItem);
        shoppingListItemBinding.swipeableViewUnder.itemShoppingListItemEditImageButton.setTag(shoppingListItem);
        shoppingListItemBinding.swipeableViewUnder.itemShoppingListItemDeleteImageButton.setTag(shoppingListItem);

        // A recycled row may still be swiped open from its earlier item. Clearing the offset also
        // disables edit and delete until the next swipe.
        resetViewTranslationX();

        int quantity = shoppingListItem.getQuantity();
        // Replaces any +/- change held in the map with the item's own quantity, so after a bind
        // the map matches the bound data.
        itemQuantities.put(shoppingListItem.getId(), quantity);

        TextView nameTextView = shoppingListItemBinding.itemShoppingListItemNameTextView;
        String nameText = shoppingListItem.getName();

        // With inline quantity the name stays plain. Otherwise a quantity above one is added in
        // the tertiary colour: name Milk with quantity 3 shows "Milk (3x)", and only "(3x)" is
        // coloured.
        if (allowQuantityToChange()) {
            nameTextView.setText(nameText);
        } else {
            if (quantity > 1) {
                String quantityText = String.format(Locale.getDefault(), "(%dx)", quantity);
                // A null name becomes an empty string, so the text reads " (2x)" and not "null
                // (2x)".
                SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%s %s", nameText == null ? "" : nameText, quantityText));

                // lastIndexOf colours only the final suffix, even when the name contains the same
                // text. For example, name "Pack (2x)" gives "Pack (2x) (2x)" with only the last
                // "(2x)" coloured.
                int quantityIndex = builder.toString().lastIndexOf(quantityText);
                if (quantityIndex > -1) {
                    int quantityEndIndex = quantityIndex + quantityText.length();
                    builder.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(nameTextView.getContext(), R.color.text_icon_tertiary)),
                        quantityIndex,
                        quantityEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }

                nameTextView.setText(builder);
            } else {
                nameTextView.setText(nameText);
            }
        }

        shoppingListItemBinding.itemShoppingListItemCompletedImageView.setVisibility(
            shoppingListItem.isCompleted() ? View.VISIBLE : View.GONE
        );
        // Completed items get the tertiary colour and strike-through. The other branch clears the
        // flag with a mask, because a recycled view keeps its earlier paint flags.
        if (shoppingListItem.isCompleted()) {
            nameTextView.setTextColor(ContextCompat.getColor(nameTextView.getContext(), R.color.text_icon_tertiary));
            nameTextView.setPaintFlags(nameTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            nameTextView.setTextColor(ContextCompat.getColor(nameTextView.getContext(), R.color.text_icon_primary));
            nameTextView.setPaintFlags(nameTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        TextView itemShoppingListItemQuantityTextView = shoppingListItemBinding.itemShoppingListItemQuantityTextView;
        itemShoppingListItemQuantityTextView.setText(String.valueOf(quantity));
        // The number appears only in NORMAL placement, for open items with a quantity above zero.
        itemShoppingListItemQuantityTextView.setVisibility(
            quantity > 0
                && allowQuantityToChange()
                && !shoppingListItem.isCompleted() ? View.VISIBLE : View.GONE
        );

        ImageButton itemShoppingListItemRemoveImageButton = shoppingListItemBinding.itemShoppingListItemRemoveImageButton;
        itemShoppingListItemRemoveImageButton.setTag(shoppingListItem);
        itemShoppingListItemRemoveImageButton.setVisibility(
            editable
                && allowQuantityToChange()
                && !shoppingListItem.isCompleted() ? View.VISIBLE : View.GONE
        );
        // At quantity one or less the remove button shows the trash icon, otherwise the minus
        // icon. For example, 1 shows trash and 2 shows minus.
        itemShoppingListItemRemoveImageButton.setImageDrawable(
            AppCompatResources.getDrawable(
                itemShoppingListItemRemoveImageButton.getContext(),
                quantity <= 1 ? R.drawable.vector_trash_16dp : R.drawable.vector_quantity_remove
            )
        );
        itemShoppingListItemRemoveImageButton.setContentDescription(
            localization.getString(
                itemShoppingListItemRemoveImageButton.getContext(),
                R.string.acc_shopping_list_quantity_remove
            )
        );

        ImageButton itemShoppingListItemAddImageButton = shoppingListItemBinding.itemShoppingListItemAddImageButton;
        // Add hides as INVISIBLE while remove hides as GONE, so add keeps its space in the layout.
        itemShoppingListItemAddImageButton.setVisibility(
            editable
                && allowQuantityToChange()
                && !shoppingListItem.isCompleted() ? View.VISIBLE : View.INVISIBLE
        );
        itemShoppingListItemAddImageButton.setTag(shoppingListItem);
        itemShoppingListItemAddImageButton.setContentDescription(
            localization.getString(
                itemShoppingListItemAddImageButton.getContext(),
                R.string.acc_shopping_list_quantity_add
            )
        );

        ImageView itemShoppingListItemDragImageView = shoppingListItemBinding.itemShoppingListItemDragImageView;
        itemShoppingListItemDragImageView.setContentDescription(
            localization.getString(
                itemShoppingListItemDragImageView.getContext(),
                R.string.acc_shopping_list_drag_and_drop_item
            )
        );

        // A disabled row cannot be dragged, because ShoppingListDragDropCallback checks isEnabled.
        itemView.setEnabled(editable);
    }

    /**
     * If the swipeable view is not found, there is nothing to reset.
     */
    private void resetViewTranslationX() {
        final View swipeableView = itemView.findViewById(R.id.swipeable_view);
        if (swipeableView == null) {
            return;
        }

        swipeableView.clearAnimation();
        swipeableView.setTranslationX(0);
    }

    /**
     * Edit and delete count as uncovered only while the swipeable view is moved away from zero. If
     * that view is missing, they never are.
     */
    private boolean allowToClickEditButtons() {
        final View swipeableView = itemView.findViewById(R.id.swipeable_view);
        if (swipeableView == null) {
            return false;
        }

        return swipeableView.getTranslationX() != 0;
    }

    /**
     * Only NORMAL placement changes quantities inline. Every other placement shows the quantity in
     * the name.
     */
    private boolean allowQuantityToChange() {
        return placement == ShoppingListContract.Placement.NORMAL;
    }

}
