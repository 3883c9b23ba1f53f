/*
 * Contract for reading stored reward coupons, replacing them, and activating a coupon either as a
 * Completable or fire-and-forget, with a check for activations still in progress.
 */
package lv.jalreto.card.data.database.repository.rewards.rewardcoupon;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.reward.RewardCoupon;

public interface RewardCouponSource {

    Single<List<RewardCoupon>> getRewardCoupons();

    Completable replace(List<RewardCoupon> rewardCoupons);

    Single<RewardCoupon> getById(long couponId);

    Completable activate(long id);

    void active(long couponId);

    boolean hasOngoingActivation(long couponId);
}
