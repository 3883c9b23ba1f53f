/*
 * Builds PromotionsPresenter instances for Dagger from four providers: the promotion source, the
 * environment, a CompositeDisposable and the schedulers. get takes one value from each provider
 * and passes them to newInstance, which calls the presenter's constructor with them in its
 * parameter order. The constructor is private, so factories come only from create.
 */
package lv.jalreto.card.ui.promotions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.promotion.PromotionSource;

public final class PromotionsPresenter_Factory implements Factory<PromotionsPresenter> {
  private final Provider<PromotionSource> promotionDataSourceProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private PromotionsPresenter_Factory(Provider<PromotionSource> promotionDataSourceProvider,
      Provider<Environment> environmentProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.promotionDataSourceProvider = promotionDataSourceProvider;
    this.environmentProvider = environmentProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PromotionsPresenter get() {
    // Every call asks each provider again, so whether presenters share a source or a
    // CompositeDisposable depends on how those providers are bound.
    return newInstance(promotionDataSourceProvider.get(), environmentProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static PromotionsPresenter_Factory create(
      Provider<PromotionSource> promotionDataSourceProvider,
      Provider<Environment> environmentProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    // The providers are stored in the order given, and get uses them in that same order.
    return new PromotionsPresenter_Factory(promotionDataSourceProvider, environmentProvider, compositeDisposableProvider, schedulersProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through providers.
   */
  public static PromotionsPresenter newInstance(PromotionSource promotionDataSource,
      Environment environment, CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new PromotionsPresenter(promotionDataSource, environment, compositeDisposable, schedulers);
  }
}
