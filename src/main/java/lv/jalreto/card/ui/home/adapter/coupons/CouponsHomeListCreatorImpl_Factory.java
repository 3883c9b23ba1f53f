/*
 * Supplies CouponsHomeListCreatorImpl instances for dependency injection. create() stores the two
 * providers. Each get() pulls a CouponSource and an AuthStateHandler from those providers and
 * hands them to newInstance, which calls the constructor. Whether those dependencies are shared
 * depends on the providers, not on this class.
 */
package lv.jalreto.card.ui.home.adapter.coupons;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class CouponsHomeListCreatorImpl_Factory implements Factory<CouponsHomeListCreatorImpl> {
  private final Provider<CouponSource> couponSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private CouponsHomeListCreatorImpl_Factory(Provider<CouponSource> couponSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.couponSourceProvider = couponSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public CouponsHomeListCreatorImpl get() {
    // A new creator is built on every call; nothing is cached here.
    return newInstance(couponSourceProvider.get(), authStateHandlerProvider.get());
  }

  public static CouponsHomeListCreatorImpl_Factory create(
      Provider<CouponSource> couponSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new CouponsHomeListCreatorImpl_Factory(couponSourceProvider, authStateHandlerProvider);
  }

  public static CouponsHomeListCreatorImpl newInstance(CouponSource couponSource,
      AuthStateHandler authStateHandler) {
    return new CouponsHomeListCreatorImpl(couponSource, authStateHandler);
  }
}
