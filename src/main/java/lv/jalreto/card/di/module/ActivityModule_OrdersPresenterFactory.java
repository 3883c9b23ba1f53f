/*
 * Binds OrdersContract.Presenter: each get() asks presenterProvider for an OrdersPresenter, hands
 * it to ActivityModule.ordersPresenter and checks the result is not null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.orders.OrdersContract;
import lv.jalreto.card.ui.orders.OrdersPresenter;

/**
 * Factory for ActivityModule.ordersPresenter: passes the OrdersPresenter to the module and returns
 * what it gives as OrdersContract.Presenter.
 */
public final class ActivityModule_OrdersPresenterFactory implements Factory<OrdersContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked again on every get(); any reuse of one OrdersPresenter comes from this provider's
   * scoping.
   */
  private final Provider<OrdersPresenter> presenterProvider;

  private ActivityModule_OrdersPresenterFactory(ActivityModule module,
      Provider<OrdersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersContract.Presenter get() {
    return ordersPresenter(module, presenterProvider.get());
  }

  /**
   * Construction only records its arguments, so building the factory does not create a presenter.
   */
  public static ActivityModule_OrdersPresenterFactory create(ActivityModule module,
      Provider<OrdersPresenter> presenterProvider) {
    return new ActivityModule_OrdersPresenterFactory(module, presenterProvider);
  }

  public static OrdersContract.Presenter ordersPresenter(ActivityModule instance,
      OrdersPresenter presenter) {
    // checkNotNullFromProvides throws if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(instance.ordersPresenter(presenter));
  }
}
