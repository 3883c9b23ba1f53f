/*
 * Builds StoresPresenter instances for dependency injection. create() stores five providers. Each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * presenter's constructor, so every get() yields a new presenter. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers.
 */
package lv.jalreto.card.ui.stores;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;

/**
 * Dagger Factory holding providers, not values, so nothing is resolved until get() runs.
 */
public final class StoresPresenter_Factory implements Factory<StoresPresenter> {
  private final Provider<StoreSource> storeDataSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreTypeSource> storeTypeDataSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Private, so factories come only from create().
   */
  private StoresPresenter_Factory(Provider<StoreSource> storeDataSourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreTypeSource> storeTypeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeTypeDataSourceProvider = storeTypeDataSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoresPresenter get() {
    // Arguments follow newInstance's parameter order: store source, analytics, store type source,
    // disposables, schedulers.
    return newInstance(storeDataSourceProvider.get(), analyticsProvider.get(), storeTypeDataSourceProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static StoresPresenter_Factory create(Provider<StoreSource> storeDataSourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreTypeSource> storeTypeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new StoresPresenter_Factory(storeDataSourceProvider, analyticsProvider, storeTypeDataSourceProvider, compositeDisposableProvider, schedulersProvider);
  }

  /**
   * Forwards straight to the injected constructor in the same parameter order, with no provider
   * lookups.
   */
  public static StoresPresenter newInstance(StoreSource storeDataSource, Analytics analytics,
      StoreTypeSource storeTypeDataSource, CompositeDisposable compositeDisposable,
      Schedulers schedulers) {
    return new StoresPresenter(storeDataSource, analytics, storeTypeDataSource, compositeDisposable, schedulers);
  }
}
