/*
 * Names the integer location types used for pickup and finds the first Location of a given kind in
 * an Order.
 */
package lv.jalreto.card.data.model.order;

public final class OrderPickupType {

    public static final int STORE = 1;
    public static final int PARKING_LOT = 2;
    public static final int MOBILE_PARKING_LOT = 3;

    /**
     * The constructor throws, so the class cannot be instantiated even through reflection.
     */
    private OrderPickupType() {
        throw new AssertionError();
    }

    /**
     * Returns the first Location of type STORE, or null when none matches.
     */
    public static Location getStorePickupLocation(Order order) {
        for (Location location :
                order.getLocations()) {
            if (isStorePickup(location.getType())) {
                return location;
            }
        }
        return null;
    }

    public static Location getParkingLotPickupLocation(Order order) {
        for (Location location :
                order.getLocations()) {
            if (isParkingLotPickup(location.getType())) {
                return location;
            }
        }
        return null;
    }

    /**
     * Fixed and mobile parking lots both count. For location types [1, 3, 2], the parking-lot
     * lookup returns the type-3 entry.
     */
    public static boolean isParkingLotPickup(int locationType) {
        return locationType == PARKING_LOT || locationType == MOBILE_PARKING_LOT;
    }

    public static boolean isStorePickup(int locationType) {
        return locationType == STORE;
    }
}
