/*
 * Binds OrderContract.Presenter for the dependency graph: get() fetches an OrderPresenter from
 * presenterProvider and lets the stored ActivityModule return it as the contract type.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.orders.order.OrderContract;
import lv.jalreto.card.ui.orders.order.OrderPresenter;

/**
 * Factory for ActivityModule.orderPresenter: passes the OrderPresenter to the module and returns
 * what it gives as OrderContract.Presenter.
 */
public final class ActivityModule_OrderPresenterFactory implements Factory<OrderContract.Presenter> {
  /**
   * Held for the factory's lifetime and reused by every get(); only its orderPresenter method is
   * called.
   */
  private final ActivityModule module;

  private final Provider<OrderPresenter> presenterProvider;

  private ActivityModule_OrderPresenterFactory(ActivityModule module,
      Provider<OrderPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderContract.Presenter get() {
    return orderPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_OrderPresenterFactory create(ActivityModule module,
      Provider<OrderPresenter> presenterProvider) {
    return new ActivityModule_OrderPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the binding can run with a module and presenter supplied directly; a null module
   * result ends in an exception from checkNotNullFromProvides.
   */
  public static OrderContract.Presenter orderPresenter(ActivityModule instance,
      OrderPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.orderPresenter(presenter));
  }
}
