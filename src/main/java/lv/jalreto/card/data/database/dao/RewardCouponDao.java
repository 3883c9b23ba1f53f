/*
 * Room DAO for the coupon table. It reads one or all coupons as RxJava Singles, clears the table,
 * marks one coupon activated and replaces the whole set.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.reward.RewardCoupon;

@Dao
public abstract class RewardCouponDao extends BaseDao<RewardCoupon> {

    @Query("SELECT * FROM coupon WHERE coupon_id = :couponId")
    public abstract Single<RewardCoupon> getById(long couponId);

    @Query("SELECT * FROM coupon")
    public abstract Single<List<RewardCoupon>> getCoupons();

    @Query("DELETE FROM coupon")
    public abstract void deleteAll();

    @Query("UPDATE coupon SET is_activated=1 WHERE coupon_id = :couponId")
    public abstract void activate(long couponId);

    @Transaction
    public void replace(List<RewardCoupon> coupons) {
        deleteAll();
        insert(coupons);
    }
}
