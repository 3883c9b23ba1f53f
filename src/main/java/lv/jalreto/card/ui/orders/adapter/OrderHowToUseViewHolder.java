/*
 * Binds the how-to-use row. Its two buttons forward clicks to the listener: one opens the how-to
 * guide and the other shows the order history, and each handler is wrapped in
 * OnSingleClickListener.
 */
package lv.jalreto.card.ui.orders.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemOrdersHowToUseBinding;
import lv.jalreto.card.ui.orders.OrdersContract;

public class OrderHowToUseViewHolder extends BaseViewHolder {

    public OrderHowToUseViewHolder(View itemView, OrdersContract.OnOrderPickupClickListener onOrderPickupClickListener) {
        super(itemView);

        // The row shows no order data, so all binding happens once in the constructor.
        ItemOrdersHowToUseBinding orderBinding = ItemOrdersHowToUseBinding.bind(itemView);
        orderBinding.itemOrdersHowToUseButton.setOnClickListener(new OnSingleClickListener(v -> {
            onOrderPickupClickListener.onHowToUserClick();
        }));

        orderBinding.itemOrdersHistoryButton.setOnClickListener(new OnSingleClickListener(v -> {
            onOrderPickupClickListener.onShowHistoryClick();
        }));
    }
}
