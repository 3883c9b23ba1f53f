/*
 * Builds coupon details presenters from five providers, one per constructor argument, kept in the
 * presenter's constructor order.
 */
package lv.jalreto.card.ui.coupon.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfferSource> offerDataSourceProvider;

  private final Provider<CouponSource> couponSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private CouponDetailsPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<OfferSource> offerDataSourceProvider, Provider<CouponSource> couponSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    // The providers are only stored here; none is resolved until get is called.
    this.analyticsProvider = analyticsProvider;
    this.offerDataSourceProvider = offerDataSourceProvider;
    this.couponSourceProvider = couponSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves every provider on each call, so each call returns a new presenter. Whether its
   * collaborators are shared depends on how each provider is scoped.
   */
  @Override
  public CouponDetailsPresenter get() {
    return newInstance(analyticsProvider.get(), offerDataSourceProvider.get(), couponSourceProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static CouponDetailsPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OfferSource> offerDataSourceProvider, Provider<CouponSource> couponSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new CouponDetailsPresenter_Factory(analyticsProvider, offerDataSourceProvider, couponSourceProvider, compositeDisposableProvider, schedulersProvider);
  }

  /**
   * Builds a presenter from ready instances without providers. The arguments go straight to the
   * presenter constructor in its order: analytics, offer source, coupon source, disposable
   * container, schedulers.
   */
  public static CouponDetailsPresenter newInstance(Analytics analytics,
      OfferSource offerDataSource, CouponSource couponSource,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new CouponDetailsPresenter(analytics, offerDataSource, couponSource, compositeDisposable, schedulers);
  }
}
