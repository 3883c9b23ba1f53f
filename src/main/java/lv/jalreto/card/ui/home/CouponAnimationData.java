/*
 * Holder that pairs the coupon to animate with the list of ids later recorded as animated; both
 * constructor arguments go through Preconditions.checkNotNull before being stored.
 */
package lv.jalreto.card.ui.home;

import java.util.List;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.Coupon;

public class CouponAnimationData {

    private final Coupon coupon;
    private final List<String> ids;

    public CouponAnimationData(Coupon coupon, List<String> ids) {
        Preconditions.checkNotNull(coupon);
        Preconditions.checkNotNull(ids);
        this.coupon = coupon;
        this.ids = ids;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public List<String> getIds() {
        return ids;
    }
}
