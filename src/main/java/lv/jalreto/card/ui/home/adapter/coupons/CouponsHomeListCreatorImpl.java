/*
 * Builds the optional coupons section of the home list. When the user is authorized, it reads all
 * valid coupons, wraps each one in a CouponListItem and emits one CouponsHomeListItem holding
 * them. Otherwise it completes empty. The client argument is never read.
 */
package lv.jalreto.card.ui.home.adapter.coupons;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class CouponsHomeListCreatorImpl implements HomeListItemCreator {

    private final CouponSource couponSource;
    private final AuthStateHandler authStateHandler;

    @Inject
    public CouponsHomeListCreatorImpl(final CouponSource couponSource,
                                      final AuthStateHandler authStateHandler) {
        this.couponSource = couponSource;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public Maybe<HomeListItem> create(Client client) {
        // Deferring runs the auth check and the coupon query at subscription time. Each subscriber
        // therefore sees the login state current when it subscribes, not the state when create()
        // was called.
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                // blockingGet waits on the subscribing thread until the coupon query finishes. Row
                // order follows the order getAllValid emits.
                List<CouponListItem> couponListItems = couponSource
                        .getAllValid()
                        .flattenAsObservable(couponList -> couponList)
                        .map(CouponListItem::new)
                        .toList()
                        .blockingGet();
                // An empty coupon list produces no section at all, rather than an item holding
                // zero coupons.
                if (couponListItems.size() > 0) {
                    return Maybe.just(new CouponsHomeListItem(couponListItems));
                } else {
                    return Maybe.empty();
                }
            } else {
                return Maybe.empty();
            }
        });

    }

}
