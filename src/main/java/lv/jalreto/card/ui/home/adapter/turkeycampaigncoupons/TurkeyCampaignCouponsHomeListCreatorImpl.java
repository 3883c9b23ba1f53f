/*
 * Produces a home list item holding the one turkey-campaign coupon with the highest points
 * threshold the client has already reached. Signed-out users and clients who reach no threshold
 * get no item. The work runs on subscription and blocks the subscribing thread while the coupon
 * source is read.
 */
package lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.TurkeyCampaign;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class TurkeyCampaignCouponsHomeListCreatorImpl implements HomeListItemCreator {
    private final AuthStateHandler authStateHandler;
    private final CouponSource couponSource;

    @Inject
    public TurkeyCampaignCouponsHomeListCreatorImpl(final AuthStateHandler authStateHandler,
                                                    final CouponSource couponSource) {
        this.authStateHandler = authStateHandler;
        this.couponSource = couponSource;
    }

    @Override
    public Maybe<HomeListItem> create(final Client client) {
        return Maybe
                .defer(() -> {
                    // Checked inside defer so authorization is read at subscription time, not when
                    // create() is called.
                    if (!authStateHandler.isAuthorized()) {
                        return Maybe.empty();
                    }

                    final List<Coupon> coupons = couponSource.getTurkeyCampaignAllValid()
                            .flattenAsObservable(couponList -> couponList)
                            .filter(o -> {
                                final TurkeyCampaign turkeyCampaign = o.getTurkeyCampaign();
                                // Dropping coupons without a campaign here also keeps the sort
                                // comparator below from reading a null campaign.
                                if (turkeyCampaign == null) {
                                    return false;
                                }
                                // The threshold is inclusive: 500 reward points qualify for a
                                // coupon with pointsFrom 500.
                                return client.getRewardPoints() >= turkeyCampaign.getPointsFrom();
                            })
                            .toList()
                            .doOnSuccess(couponList -> Collections.sort(couponList, (c1, c2) -> Double.compare(
                                    c1.getTurkeyCampaign().getPointsFrom(),
                                    c2.getTurkeyCampaign().getPointsFrom())))
                            .blockingGet();
                    if (coupons.isEmpty()) {
                        return Maybe.empty();
                    }

                    // The list was sorted ascending by pointsFrom, so the last element has the
                    // highest reached threshold; for example, thresholds 100, 300 and 250 with 280
                    // points keep 100 and 250, and 250 is chosen.
                    final Coupon mostWorthyCoupon = coupons.get(coupons.size() - 1);

                    return Maybe.just(new TurkeyCampaignCouponsHomeListItem(Collections.singletonList(mostWorthyCoupon)));
                });
    }
}
