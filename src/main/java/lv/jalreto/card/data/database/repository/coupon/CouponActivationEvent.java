package lv.jalreto.card.data.database.repository.coupon;

import lv.jalreto.card.data.model.Coupon;

/**
 * Posted when a coupon activation ends. On success coupon holds the stored coupon after the
 * activation and throwable is null; on failure throwable holds the cause.
 */
public class CouponActivationEvent {

    private final String id;
    private final Coupon coupon;
    private final Throwable throwable;

    /**
     * Success form: throwable stays null.
     */
    public CouponActivationEvent(String id, Coupon coupon) {
        this(id, coupon, null);
    }

    /**
     * Failure form: coupon stays null, so check throwable before reading the coupon.
     */
    public CouponActivationEvent(String id, Throwable throwable) {
        this(id, null, throwable);
    }

    /**
     * Private so that each event comes from one of the two forms and never carries both a coupon
     * and a throwable.
     */
    private CouponActivationEvent(String id, Coupon coupon, Throwable throwable) {
        this.id = id;
        this.coupon = coupon;
        this.throwable = throwable;
    }

    public String getId() {
        return id;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
