/*
 * Feeds the orders RecyclerView from a list of OrderListItem and uses each item's layout resource
 * id as its view type. onCreateViewHolder inflates that layout and picks the holder by the same
 * id. onBindViewHolder then casts the item at that position to the class matching the holder, so
 * an item's getLayout must agree with its class or the cast throws. Environment, localization and
 * preferences go only to home-delivery holders; the click listener goes to every holder.
 */
package lv.jalreto.card.ui.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.orders.OrdersContract;

public class OrdersRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Environment environment;
    private final Localization localization;
    private final Preferences preferences;

    /**
     * Starts empty so getItemCount is 0 before any list is set. setOrderListItems replaces this
     * reference without copying the list or calling any notify method.
     */
    private List<OrderListItem> items;
    private final OrdersContract.OnOrderPickupClickListener orderPickupClickListener;

    public OrdersRecyclerViewAdapter(Environment environment, Localization localization, Preferences preferences, OrdersContract.OnOrderPickupClickListener orderPickupClickListener) {
        this.environment = environment;
        this.localization = localization;
        this.preferences = preferences;
        this.orderPickupClickListener = orderPickupClickListener;

        this.items = new ArrayList<>();
    }

    public void setOrderListItems(List<OrderListItem> orderListItems) {
        items = orderListItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is itself a layout id, so it can be inflated directly. An unknown id
        // throws, naming the resource in the message.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_order) {
            return new OrderViewHolder(itemView, orderPickupClickListener);
        } else if (viewType == R.layout.item_order_home_delivery) {
            return new OrderHomeDeliveryViewHolder(itemView, environment, localization, preferences, orderPickupClickListener);
        } else if (viewType == R.layout.item_orders_how_to_use) {
            return new OrderHowToUseViewHolder(itemView, orderPickupClickListener);
        } else {
            String viewResourceName = context.getResources().getResourceName(viewType);
            throw new IllegalStateException(String.format("No view holder for view type %s", viewResourceName));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // How-to-use holders match neither branch and keep their inflated content.
        if (holder instanceof OrderViewHolder) {
            PickupOrderListItem item = (PickupOrderListItem) items.get(position);
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.updateAppearance(item);
        } else if (holder instanceof OrderHomeDeliveryViewHolder) {
            HomeDeliveryOrderListItem item = (HomeDeliveryOrderListItem) items.get(position);
            OrderHomeDeliveryViewHolder orderViewHolder = (OrderHomeDeliveryViewHolder) holder;
            orderViewHolder.updateAppearance(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a PickupOrderListItem returns R.layout.item_order, which routes it to
        // OrderViewHolder.
        return items.get(position).getLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
