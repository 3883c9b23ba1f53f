package lv.jalreto.card.data.database.repository.coupon;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.Coupon;

/**
 * Digital coupons of the client: stored copies, activation, and which coupons the home screen has
 * already animated.
 */
public interface CouponSource extends ClientDependentSource {

    /**
     * Makes the stored coupons match the given list.
     */
    Completable replace(List<Coupon> coupons);

    /**
     * Stored coupons valid today.
     */
    Single<List<Coupon>> getAllValid();

    /**
     * Stored coupons valid today that belong to the turkey campaign.
     */
    Single<List<Coupon>> getTurkeyCampaignAllValid();

    /**
     * Errors with EmptyResultSetException when no coupon has this id.
     */
    Single<Coupon> getById(String id);

    /**
     * Activates the coupon on the server, then marks it activated locally. The outcome is also
     * posted as a CouponActivationEvent.
     */
    Completable activate(String id);

    /**
     * True while an activation of this coupon is running.
     */
    boolean hasOngoingActivation(String id);

    /**
     * True when the coupon's id was passed to markAsAnimated earlier.
     */
    boolean wasAnimated(Coupon coupon);

    /**
     * Adds to the ids already marked rather than replacing them.
     */
    void markAsAnimated(List<String> ids);
}
