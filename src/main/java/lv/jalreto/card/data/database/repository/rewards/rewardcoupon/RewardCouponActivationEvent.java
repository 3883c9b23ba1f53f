/*
 * Reports the outcome of a coupon activation: the coupon id, and a throwable that is null when
 * activation succeeded.
 */
package lv.jalreto.card.data.database.repository.rewards.rewardcoupon;

public class RewardCouponActivationEvent {

    private final long id;
    private final Throwable throwable;

    /**
     * Success form; the throwable stays null.
     */
    public RewardCouponActivationEvent(long id) {
        this(id, null);
    }

    public RewardCouponActivationEvent(long id, Throwable throwable) {
        this.id = id;
        this.throwable = throwable;
    }

    public long getId() {
        return id;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
