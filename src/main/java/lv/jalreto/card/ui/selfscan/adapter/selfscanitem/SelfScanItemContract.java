/*
 * Defines both halves of binding a self-scan row. The presenter holds an item list and, on bind,
 * pushes one item's data into a View. The View exposes one setter per visible part of the row:
 * name, quantity, price, tare, coupon and discount marks, editability, and a combined
 * quantity-and-price line.
 */
package lv.jalreto.card.ui.selfscan.adapter.selfscanitem;

import androidx.annotation.NonNull;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;

public interface SelfScanItemContract {
    interface Presenter extends MvpPresenter<View> {
        void setItems(@NonNull final List<SelfScanItem> items);

        @NonNull
        List<SelfScanItem> getItems();

        void onBindViewHolder(@NonNull final View view, @NonNull final SelfScanItem item, final boolean editable);
    }

    interface View extends MvpView<Presenter> {
        void setName(@NonNull final String name);

        void setQuantity(final int quantity);

        void setPrice(final double price);

        /**
         * Takes the tare name and its total price together so the view can hide the whole tare
         * block at once.
         */
        void setTare(final String tareName, final double tarePrice);

        void setCoupon(final boolean isCoupon);

        void setSpecialPrice(final boolean isDiscounted);

        void setEditable(final boolean isEditable);

        void setQuantityAndPrice(@NonNull final String quantityAndPrice);
    }
}
