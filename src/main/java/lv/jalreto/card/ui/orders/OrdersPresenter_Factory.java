/*
 * Builds OrdersPresenter instances for the Dagger graph from seven providers. create is the only
 * way to get a factory, because the constructor is private. Each get() call asks every provider
 * for a value and passes the values to newInstance in the presenter's constructor order, so each
 * call yields a new presenter. newInstance lets callers build the presenter directly from
 * dependencies they have already resolved.
 */
package lv.jalreto.card.ui.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.data.database.repository.order.OrderSource;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrderSource> orderSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<OrderPreferences> orderPreferencesProvider;

  private OrdersPresenter_Factory(Provider<AssetSource> assetSourceProvider,
      Provider<Analytics> analyticsProvider, Provider<OrderSource> orderSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    this.assetSourceProvider = assetSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.orderSourceProvider = orderSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.orderPreferencesProvider = orderPreferencesProvider;
  }

  @Override
  public OrdersPresenter get() {
    // All seven parameter types differ, so a swapped argument here fails to compile rather than
    // wiring the wrong dependency.
    return newInstance(assetSourceProvider.get(), analyticsProvider.get(), orderSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), orderPreferencesProvider.get());
  }

  public static OrdersPresenter_Factory create(Provider<AssetSource> assetSourceProvider,
      Provider<Analytics> analyticsProvider, Provider<OrderSource> orderSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    return new OrdersPresenter_Factory(assetSourceProvider, analyticsProvider, orderSourceProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider, orderPreferencesProvider);
  }

  public static OrdersPresenter newInstance(AssetSource assetSource, Analytics analytics,
      OrderSource orderSource, Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable, OrderPreferences orderPreferences) {
    return new OrdersPresenter(assetSource, analytics, orderSource, schedulers, preferences, compositeDisposable, orderPreferences);
  }
}
