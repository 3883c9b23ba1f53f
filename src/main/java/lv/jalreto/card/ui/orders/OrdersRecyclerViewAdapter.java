/*
 * Builds a flat list of order rows for a RecyclerView. Each CombinedOrder becomes a pickup row or
 * a home-delivery row, and a single how-to-use row is appended when at least one order is not home
 * delivery. setOrders only stores the orders, and createItems rebuilds the items list from them,
 * so createItems has to run after setOrders before the new orders can show. getItemViewType maps
 * each item to a layout resource ID, and onCreateViewHolder inflates that layout and pairs it with
 * a holder that shares the pickup click listener.
 */
package lv.jalreto.card.ui.orders;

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
import lv.jalreto.card.data.model.order.CombinedOrder;
import lv.jalreto.card.ui.orders.adapter.HomeDeliveryOrderListItem;
import lv.jalreto.card.ui.orders.adapter.OrderHomeDeliveryViewHolder;
import lv.jalreto.card.ui.orders.adapter.OrderHowToUseViewHolder;
import lv.jalreto.card.ui.orders.adapter.OrderViewHolder;
import lv.jalreto.card.ui.orders.adapter.OrderViewHolderType;
import lv.jalreto.card.ui.orders.adapter.PickupOrderListItem;

/**
 * Orders recycler view adapter.
 */
public class OrdersRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Environment environment;
    private final Localization localization;
    private final Preferences preferences;
    private final OrdersContract.OnOrderPickupClickListener orderPickupClickListener;

    /**
     * Mixed list of CombinedOrder objects and the HOW_TO_USE marker; it is final and is cleared
     * and refilled in place by createItems.
     */
    private final List<Object> items;
    private List<CombinedOrder> orders;

    /**
     * OrdersRecyclerViewAdapter.
     */
    public OrdersRecyclerViewAdapter(
        Environment environment,
        Localization localization,
        Preferences preferences,
        OrdersContract.OnOrderPickupClickListener orderPickupClickListener) {
        this.environment = environment;
        this.localization = localization;
        this.preferences = preferences;
        this.orderPickupClickListener = orderPickupClickListener;

        items = new ArrayList<>();
    }

    public void createItems() {
        // Cleared first so that repeated calls don't duplicate rows; if orders is null, the list
        // stays empty.
        items.clear();

        if (orders != null) {
            items.addAll(orders);

            // Example: orders [A home delivery, B pickup] give items [A, B, HOW_TO_USE], three
            // rows in all; if every order is home delivery, no marker is added. The loop stops at
            // the first order that is not home delivery.
            boolean hasClickAndCollectOrder = false;
            for (CombinedOrder order : orders) {
                if (!order.getOrder().isHomeDelivery()) {
                    hasClickAndCollectOrder = true;
                    break;
                }
            }

            if (hasClickAndCollectOrder) {
                items.add(OrderViewHolderType.HOW_TO_USE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is a layout resource ID from getItemViewType, so it is inflated directly
        // without attaching to the parent.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.item_order) {
            return new OrderViewHolder(view, orderPickupClickListener);
        }
        if (viewType == R.layout.item_order_home_delivery) {
            return new OrderHomeDeliveryViewHolder(view, environment, localization, preferences, orderPickupClickListener);
        }
        if (viewType == R.layout.item_orders_how_to_use) {
            return new OrderHowToUseViewHolder(view, orderPickupClickListener);
        }

        // Reached only for a layout ID not handled above; the full resource name goes into the
        // message.
        String reourceName = context.getResources().getResourceName(viewType);
        throw new IllegalStateException(String.format("No view holder for view type %s", reourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The how-to-use holder has no binding step here; only order rows are bound, each time
        // with a fresh list-item wrapper around the order.
        if (holder instanceof OrderViewHolder) {
            CombinedOrder order = (CombinedOrder) items.get(position);
            ((OrderViewHolder) holder).updateAppearance(new PickupOrderListItem(order));
        } else if (holder instanceof OrderHomeDeliveryViewHolder) {
            CombinedOrder order = (CombinedOrder) items.get(position);
            ((OrderHomeDeliveryViewHolder) holder).updateAppearance(new HomeDeliveryOrderListItem(order));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);

        // Home-delivery orders and pickup orders use different layouts, so RecyclerView recycles
        // their holders separately.
        if (object instanceof CombinedOrder) {
            if (((CombinedOrder) object).getOrder().isHomeDelivery()) {
                return R.layout.item_order_home_delivery;
            }

            return R.layout.item_order;
        } else if (object == OrderViewHolderType.HOW_TO_USE) {
            return R.layout.item_orders_how_to_use;
        } else {
            // Any other object in items throws, naming the object's class.
            throw new IllegalStateException(String.format("Unknown view type for %s", object.getClass().getName()));
        }
    }

    /**
     * Does not rebuild items; createItems must run afterwards for the rows to change.
     */
    public void setOrders(List<CombinedOrder> orders) {
        this.orders = orders;
    }
}
