package lv.jalreto.card.data.database.repository.order;

import java.util.List;

import lv.jalreto.card.data.model.order.Order;

/**
 * Stores, per order number, when the user checked in, and reports the time left until the order's
 * wait time has passed.
 */
public interface OrderPreferences {
    void setCheckInTime(Order order);

    String getWaitingTime(Order order);

    /**
     * Removes temporary shared preference entries for orders, that are no longer needed.
     */
    void removeOldCheckInTimes(List<Order> currentOrders);
}
