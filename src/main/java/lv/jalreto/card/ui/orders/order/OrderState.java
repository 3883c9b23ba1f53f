/*
 * Holds the order number, location id and initiator that OrderActivity builds from its intent
 * extras, and does not change them after construction. Restoring from a saved string is not
 * supported, because from always throws UnsupportedOperationException.
 */
package lv.jalreto.card.ui.orders.order;

public class OrderState implements OrderContract.State {

    private final String orderNumber;
    private final int locationId;
    private final OrderContract.Initiator initiator;

    public OrderState(String orderNumber, int locationId, OrderContract.Initiator initiator) {
        this.orderNumber = orderNumber;
        this.locationId = locationId;
        this.initiator = initiator;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public int getLocationId() {
        return locationId;
    }

    @Override
    public OrderContract.Initiator getInitiator() {
        return initiator;
    }

    @Override
    public void from(String s) {
        throw new UnsupportedOperationException();
    }
}
