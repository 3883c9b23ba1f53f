/*
 * Creates AppPromotionPagePresenter instances from one provider per constructor dependency. The
 * constructor is private, so callers go through create, which stores the six providers. On each
 * call, get asks every provider for a value and passes them to newInstance, which calls the
 * presenter constructor in the same argument order. Each get therefore yields a new presenter with
 * whatever the providers return at that moment, including the CompositeDisposable it will clear on
 * unbind.
 */
package lv.jalreto.card.ui.apppromotionpage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.apppromotion.AppPromotionSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.location.LocationProvider;

public final class AppPromotionPagePresenter_Factory implements Factory<AppPromotionPagePresenter> {
  /**
   * Providers rather than values are kept, so dependencies are resolved at each get, not when the
   * factory is created.
   */
  private final Provider<AppPromotionSource> appPromotionSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<StoreTypeSource> storeTypeSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private AppPromotionPagePresenter_Factory(Provider<AppPromotionSource> appPromotionSourceProvider,
      Provider<StoreSource> storeSourceProvider, Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.appPromotionSourceProvider = appPromotionSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.storeTypeSourceProvider = storeTypeSourceProvider;
    this.locationProvider = locationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppPromotionPagePresenter get() {
    // Values are requested in constructor parameter order, and nothing is cached between calls.
    return newInstance(appPromotionSourceProvider.get(), storeSourceProvider.get(),
        storeTypeSourceProvider.get(), locationProvider.get(), compositeDisposableProvider.get(),
        schedulersProvider.get());
  }

  public static AppPromotionPagePresenter_Factory create(
      Provider<AppPromotionSource> appPromotionSourceProvider,
      Provider<StoreSource> storeSourceProvider, Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new AppPromotionPagePresenter_Factory(appPromotionSourceProvider, storeSourceProvider,
        storeTypeSourceProvider, locationProvider, compositeDisposableProvider, schedulersProvider);
  }

  public static AppPromotionPagePresenter newInstance(AppPromotionSource appPromotionSource,
      StoreSource storeSource, StoreTypeSource storeTypeSource, LocationProvider locationProvider,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    // Builds a presenter directly from values already at hand, with no providers involved.
    return new AppPromotionPagePresenter(appPromotionSource, storeSource, storeTypeSource, locationProvider, compositeDisposable, schedulers);
  }
}
