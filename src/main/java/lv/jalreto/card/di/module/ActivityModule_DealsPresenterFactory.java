/*
 * Gives out a DealsContract.Presenter for injection. get() pulls a DealsPresenter from the
 * provider and lets the held module return it as the contract type. A null from the module is
 * turned into an exception.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsPresenter;

/**
 * Factory for ActivityModule.dealsPresenter: passes the DealsPresenter to the module and returns
 * what it gives as DealsContract.Presenter.
 */
public final class ActivityModule_DealsPresenterFactory implements Factory<DealsContract.Presenter> {
  private final ActivityModule module;

  /**
   * Queried on every get(); whether the same DealsPresenter comes back depends on how this
   * provider is bound.
   */
  private final Provider<DealsPresenter> presenterProvider;

  private ActivityModule_DealsPresenterFactory(ActivityModule module,
      Provider<DealsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DealsContract.Presenter get() {
    return dealsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_DealsPresenterFactory create(ActivityModule module,
      Provider<DealsPresenter> presenterProvider) {
    return new ActivityModule_DealsPresenterFactory(module, presenterProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws a NullPointerException on a
   * null return.
   */
  public static DealsContract.Presenter dealsPresenter(ActivityModule instance,
      DealsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.dealsPresenter(presenter));
  }
}
