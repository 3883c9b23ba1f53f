/*
 * Holds one Coupon in a final field as the model for a single row of the coupon list.
 */
package lv.jalreto.card.ui.home.adapter.coupons;

import lv.jalreto.card.data.model.Coupon;

public final class CouponListItem {

    private final Coupon coupon;

    public CouponListItem(Coupon coupon) {
        this.coupon = coupon;
    }

    public Coupon getCoupon() {
        return coupon;
    }

}
