/*
 * Holds the response for an ended self-scan trip: id, payment-allowed status, payment reference
 * and shopping-trip status, with both statuses as int codes named by the constants. Gson runs the
 * implicit no-arg constructor before filling in fields, so both status fields start at their
 * UNKNOWN values. If the JSON has no paymentAllowedStatus, the object reports -1 rather than 0,
 * which would mean PENDING. A missing shoppingTripStatus likewise stays at -2 instead of reading
 * as 0, ACTIVE.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndTripResponse {

    public static final int PAYMENT_STATUS_ALLOWED = 1;
    public static final int PAYMENT_STATUS_BLOCKED = 2;
    public static final int PAYMENT_STATUS_PENDING = 0;
    public static final int PAYMENT_STATUS_UNKNOWN = -1;

    public static final int TRIP_STATUS_ACTIVE = 0;
    public static final int TRIP_STATUS_ALLOW_NEW_DEVICE = 1;
    public static final int TRIP_STATUS_WAITING_FOR_PAYMENT = 2;
    public static final int TRIP_STATUS_COMPLETED = 3;
    public static final int TRIP_STATUS_ABANDONED = 4;
    public static final int TRIP_STATUS_CANCELLED = 5;
    public static final int TRIP_STATUS_NO_PAYMENT = 6;
    /**
     * Negative values keep these two codes apart from the trip codes 0 to 6.
     */
    public static final int TRIP_STATUS_WAITING_FOR_START = -1;
    public static final int TRIP_STATUS_UNKNOWN = -2;

    /**
     * The fields are package-private, so code in the same package can reach them without going
     * through the setters.
     */
    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("paymentAllowedStatus")
    int paymentAllowedStatus = PAYMENT_STATUS_UNKNOWN;

    @Expose
    @SerializedName("paymentReference")
    String paymentReference;

    @Expose
    @SerializedName("shoppingTripStatus")
    int shoppingTripStatus = TRIP_STATUS_UNKNOWN;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPaymentAllowedStatus() {
        return paymentAllowedStatus;
    }

    public void setPaymentAllowedStatus(int paymentAllowedStatus) {
        this.paymentAllowedStatus = paymentAllowedStatus;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public int getShoppingTripStatus() {
        return shoppingTripStatus;
    }

    public void setShoppingTripStatus(int shoppingTripStatus) {
        this.shoppingTripStatus = shoppingTripStatus;
    }
}
