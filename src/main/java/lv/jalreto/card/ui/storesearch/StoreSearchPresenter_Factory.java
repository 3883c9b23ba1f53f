/*
 * Creates StoreSearchPresenter instances for Dagger. create stores six providers. Each get call
 * draws one value from every provider and passes them to newInstance, which calls the presenter's
 * constructor. Nothing here caches, so whether the presenter or its CompositeDisposable is shared
 * between calls depends on how the bindings are scoped.
 */
package lv.jalreto.card.ui.storesearch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.location.LocationProvider;

public final class StoreSearchPresenter_Factory implements Factory<StoreSearchPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<StoreSource> storeDataSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * Feeds the presenter's composite, which the presenter clears on unbind. A binding that handed
   * one composite to several owners would have them all cleared together.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private StoreSearchPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.locationProvider = locationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoreSearchPresenter get() {
    return newInstance(analyticsProvider.get(), clientSourceProvider.get(), storeDataSourceProvider.get(), locationProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static StoreSearchPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<StoreSource> storeDataSourceProvider, Provider<LocationProvider> locationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new StoreSearchPresenter_Factory(analyticsProvider, clientSourceProvider, storeDataSourceProvider, locationProvider, compositeDisposableProvider, schedulersProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a presenter without any
   * providers.
   */
  public static StoreSearchPresenter newInstance(Analytics analytics, ClientSource clientSource,
      StoreSource storeDataSource, LocationProvider locationProvider,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new StoreSearchPresenter(analytics, clientSource, storeDataSource, locationProvider, compositeDisposable, schedulers);
  }
}
