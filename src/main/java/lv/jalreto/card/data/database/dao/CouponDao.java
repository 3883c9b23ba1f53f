/*
 * Keeps the coupon table in step with a given list: rows whose id is not in the list are deleted,
 * ids already stored are updated and the rest are inserted. All of this runs in one Room
 * transaction, so a failure leaves the table as it was.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.Coupon;

@Dao
public abstract class CouponDao extends BaseDao<Coupon> {
    @androidx.room.Transaction
    public void deleteNotInAndUpsert(final List<Coupon> coupons) {
        if (coupons == null || coupons.isEmpty()) {
            // A null or empty list empties the table. blockingAwait runs the Completable on this
            // thread, so the delete happens inside the transaction.
            deleteAll().blockingAwait();
        } else {
            List<String> couponIds = new ArrayList<>(coupons.size());
            List<Coupon> needCreate = new ArrayList<>();
            List<Coupon> needUpdate = new ArrayList<>();

            for (Coupon coupon : coupons) {
                // exists returns 1 when a row with this id is stored and 0 otherwise, from SELECT
                // EXISTS.
                if (exists(coupon.getId()) == 1) {
                    needUpdate.add(coupon);
                } else {
                    needCreate.add(coupon);
                }

                couponIds.add(String.valueOf(coupon.getId()));
            }

            deleteNotIn(BaseDao.deleteNotInQuery("coupon", "id", couponIds));
            insert(needCreate);
            update(needUpdate);
        }
    }

    @Query("SELECT EXISTS(SELECT 1 FROM coupon WHERE id = :id)")
    public abstract int exists(final String id);

    @Query("DELETE FROM coupon")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM coupon WHERE id = :id")
    public abstract Single<Coupon> getById(final String id);

    @Query("SELECT * FROM coupon")
    public abstract Single<List<Coupon>> getAll();

    @RawQuery
    public abstract int deleteNotIn(SupportSQLiteQuery query);

    /**
     * An id with no stored row changes nothing and raises no error.
     */
    @Query("UPDATE coupon SET activated = 1 WHERE id = :couponId")
    public abstract void activate(final String couponId);
}
