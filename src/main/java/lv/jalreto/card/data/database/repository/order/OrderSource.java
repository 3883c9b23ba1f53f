/*
 * Contract for order data: refreshing orders from the remote service, reading stored orders
 * grouped as CombinedOrder, looking one up by number or as the first pickable order, and posting
 * an order for a location.
 */
package lv.jalreto.card.data.database.repository.order;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.order.CombinedOrder;

public interface OrderSource {
    Completable update();

    Single<List<CombinedOrder>> getOrders();

    Single<CombinedOrder> getByNumber(String orderNumber);

    Single<CombinedOrder> getFirstPickableOrder();

    Single<List<CombinedOrder>> getOrderSortedByStartTime();

    Completable postOrder(int locationId);
}
