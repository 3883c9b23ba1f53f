/*
 * Produces a CouponDetailsContract.Presenter by sending a CouponDetailsPresenter from the provider
 * through the module's couponDetailsPresenter method. get() always fetches the concrete presenter
 * first and only then calls the module. The static helper keeps a null return from the module from
 * reaching any caller.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.coupon.details.CouponDetailsContract;
import lv.jalreto.card.ui.coupon.details.CouponDetailsPresenter;

/**
 * Factory for ActivityModule.couponDetailsPresenter: passes the CouponDetailsPresenter to the
 * module and returns what it gives as CouponDetailsContract.Presenter.
 */
public final class ActivityModule_CouponDetailsPresenterFactory implements Factory<CouponDetailsContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked once for each get(); reuse of the same presenter comes from this provider's binding.
   */
  private final Provider<CouponDetailsPresenter> presenterProvider;

  private ActivityModule_CouponDetailsPresenterFactory(ActivityModule module,
      Provider<CouponDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CouponDetailsContract.Presenter get() {
    return couponDetailsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_CouponDetailsPresenterFactory create(ActivityModule module,
      Provider<CouponDetailsPresenter> presenterProvider) {
    return new ActivityModule_CouponDetailsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static helper calling the module; a null result makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static CouponDetailsContract.Presenter couponDetailsPresenter(ActivityModule instance,
      CouponDetailsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.couponDetailsPresenter(presenter));
  }
}
