/*
 * Holds one self-scan row, reaching its views through view binding and implementing the contract's
 * View setters that the presenter calls on each bind. Clicks on the row, the quantity text and the
 * decrease and increase buttons all go to one OnItemClickListener with the holder's layout
 * position, so the listener tells them apart by the clicked view. The adapter shows or hides the
 * quantity controls itself through setQuantityContainerVisibility, after the presenter's bind. The
 * accessibility labels of both buttons come from Localization.
 */
package lv.jalreto.card.ui.selfscan.adapter.selfscanitem;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.common.view.label.LabelTextView;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.databinding.ItemSelfScanItemBinding;

public class SelfScanItemViewHolder extends BaseViewHolder implements SelfScanItemContract.View, View.OnClickListener {

    @NonNull
    private final ItemSelfScanItemBinding itemSelfScanItemBinding;
    private final OnItemClickListener itemClickListener;
    @NonNull
    private final Localization localization;

    public SelfScanItemViewHolder(@NonNull final android.view.View itemView,
                                  @NonNull final Localization localization,
                                  @Nullable final OnItemClickListener itemClickListener) {
        super(itemView);
        // Bound once per holder; every setter reuses these references instead of looking views up
        // on each bind.
        this.itemSelfScanItemBinding = ItemSelfScanItemBinding.bind(itemView);
        this.localization = localization;
        // The row and the quantity text share onClick, which tolerates a null listener.
        itemView.setOnClickListener(this);
        itemSelfScanItemBinding.itemSelfScanItemQuantity.setOnClickListener(this);

        this.itemClickListener = itemClickListener;

        final ImageButton itemSelfScanItemDecrease = itemSelfScanItemBinding.itemSelfScanItemDecrease;
        itemSelfScanItemDecrease.setContentDescription(localization.getString(itemSelfScanItemDecrease.getContext(), R.string.acc_self_scan_quantity_remove));
        // getLayoutPosition is read when the click happens, so the listener gets the row's current
        // position, not the one from bind time.
        itemSelfScanItemDecrease.setOnClickListener(v -> itemClickListener.onClick(v, getLayoutPosition()));

        final ImageButton itemSelfScanItemIncrease = itemSelfScanItemBinding.itemSelfScanItemIncrease;
        itemSelfScanItemIncrease.setContentDescription(localization.getString(itemSelfScanItemIncrease.getContext(), R.string.acc_self_scan_quantity_add));
        itemSelfScanItemIncrease.setOnClickListener(v -> itemClickListener.onClick(v, getLayoutPosition()));
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; the adapter calls it after each presenter bind.
     */
    public void setQuantityContainerVisibility(int visibility) {
        itemSelfScanItemBinding.itemSelfScanItemQuantityView.setVisibility(visibility);
    }

    @Override
    public void setName(@NonNull final String name) {
        this.itemSelfScanItemBinding.itemSelfScanItemName.setText(name);
    }

    @Override
    public void setQuantity(final int quantity) {
        itemSelfScanItemBinding.itemSelfScanItemQuantity.setText(String.valueOf(quantity));
    }

    @Override
    public void setPrice(double price) {
        // Uses the same static amount formatter as the tare price.
        final String formattedPrice = SelfScanItem.createFormattedAmount(price);
        itemSelfScanItemBinding.itemSelfScanItemPrice.setText(formattedPrice);
    }


    @Override
    public void setCoupon(final boolean isCoupon) {
        // INVISIBLE rather than GONE keeps the space quantity and price take, so coupon rows keep
        // the layout of product rows.
        itemSelfScanItemBinding.itemSelfScanItemQuantity.setVisibility(isCoupon ? View.INVISIBLE : View.VISIBLE);
        itemSelfScanItemBinding.itemSelfScanItemPrice.setVisibility(isCoupon ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setSpecialPrice(final boolean isDiscounted) {
        // The label appearance is built and applied on every bind; only its visibility depends on
        // the flag, and GONE takes the label out of layout.
        final LabelAppearance appearance = new LabelAppearance(
                R.string.selfscan_with_discount,
                R.color.discount_label_text,
                R.color.discount_label_text_background,
                false);

        final LabelTextView itemSelfScanDiscountLabelTextView = itemSelfScanItemBinding.itemSelfScanDiscountLabelTextView;
        itemSelfScanDiscountLabelTextView.updateAppearance(appearance, localization);
        itemSelfScanDiscountLabelTextView.setVisibility(isDiscounted ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEditable(final boolean isEditable) {
    }

    @Override
    public void setQuantityAndPrice(@NonNull final String quantityAndPrice) {
        itemSelfScanItemBinding.itemSelfScanItemQuantityAndPrice.setText(quantityAndPrice);
        // An empty string, which the presenter sends when no quantity line is wanted, hides the
        // line so it takes no space.
        itemSelfScanItemBinding.itemSelfScanItemQuantityAndPrice.setVisibility(quantityAndPrice.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTare(final String tareName, final double tarePrice) {
        // Shown only for a positive tare price, e.g. 0.10 shows the block and 0.0 hides it; the
        // name and price texts are set either way.
        itemSelfScanItemBinding.itemSelfScanTareInfo.setVisibility(tarePrice > 0 ? View.VISIBLE : View.GONE);
        itemSelfScanItemBinding.itemSelfScanItemTareName.setText(tareName);
        itemSelfScanItemBinding.itemSelfScanItemTarePrice.setText(SelfScanItem.createFormattedAmount(tarePrice));
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks on the row and the quantity text do nothing.
        if (itemClickListener != null) {
            itemClickListener.onClick(v, getLayoutPosition());
        }
    }
}
