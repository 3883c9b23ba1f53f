/*
 * Immutable holder of the coupon id from the launch intent.
 */
package lv.jalreto.card.ui.coupon.details;

public class CouponDetailsState implements CouponDetailsContract.State {

    private final String couponId;

    public CouponDetailsState(final String couponId) {
        this.couponId = couponId;
    }

    @Override
    public String getCouponId() {
        return this.couponId;
    }

    /**
     * Restoring from a saved string always throws.
     */
    @Override
    public void from(final String value) {
        throw new UnsupportedOperationException();
    }
}
