/*
 * Creates OrderPresenter instances from four providers. get builds a new presenter on every call
 * from the providers' current values, and newInstance constructs one directly from ready objects.
 * Because the constructor is private, create is the only way to obtain the factory, and its
 * arguments must follow the constructor's order.
 */
package lv.jalreto.card.ui.orders.order;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.order.OrderSource;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderSource> orderSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private OrderPresenter_Factory(Provider<OrderSource> orderSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.orderSourceProvider = orderSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OrderPresenter get() {
    // Each call asks every provider again, so repeated get calls never return a shared presenter
    // from this factory.
    return newInstance(orderSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<OrderSource> orderSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OrderPresenter_Factory(orderSourceProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
  }

  public static OrderPresenter newInstance(OrderSource orderSource, Schedulers schedulers,
      Preferences preferences, CompositeDisposable compositeDisposable) {
    return new OrderPresenter(orderSource, schedulers, preferences, compositeDisposable);
  }
}
