/*
 * Dagger factory for TurkeyCampaignCouponsHomeListCreatorImpl that holds providers for the auth
 * state handler and coupon source and resolves both each time get() builds a creator.
 */
package lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class TurkeyCampaignCouponsHomeListCreatorImpl_Factory
        implements Factory<TurkeyCampaignCouponsHomeListCreatorImpl> {
    /**
     * Providers are held rather than values, so each get() receives whatever the providers return
     * at that moment.
     */
    private final Provider<AuthStateHandler> authStateHandlerProvider;
    private final Provider<CouponSource> couponSourceProvider;

    private TurkeyCampaignCouponsHomeListCreatorImpl_Factory(
            Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<CouponSource> couponSourceProvider) {
        this.authStateHandlerProvider = authStateHandlerProvider;
        this.couponSourceProvider = couponSourceProvider;
    }

    @Override
    public TurkeyCampaignCouponsHomeListCreatorImpl get() {
        return newInstance(authStateHandlerProvider.get(), couponSourceProvider.get());
    }

    /**
     * Unlike the sections factory, each create() call returns a new factory bound to the given
     * providers.
     */
    public static TurkeyCampaignCouponsHomeListCreatorImpl_Factory create(
            Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<CouponSource> couponSourceProvider) {
        return new TurkeyCampaignCouponsHomeListCreatorImpl_Factory(authStateHandlerProvider, couponSourceProvider);
    }

    /**
     * Builds a creator directly from already resolved dependencies, bypassing the providers.
     */
    public static TurkeyCampaignCouponsHomeListCreatorImpl newInstance(AuthStateHandler authStateHandler, CouponSource couponSource) {
        return new TurkeyCampaignCouponsHomeListCreatorImpl(authStateHandler, couponSource);
    }
}
