/*
 * Supplies UnpaidShoppingContract.Presenter by routing an UnpaidShoppingPresenter from the
 * provider through the module's unpaidShoppingPresenter method. The result is checked for null
 * before it is returned, and each get() does both steps again.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingPresenter;

/**
 * Factory for ActivityModule.unpaidShoppingPresenter: passes the UnpaidShoppingPresenter to the
 * module and returns what it gives as UnpaidShoppingContract.Presenter.
 */
public final class ActivityModule_UnpaidShoppingPresenterFactory implements Factory<UnpaidShoppingContract.Presenter> {
  /**
   * Module fixed at construction; its method decides the returned object.
   */
  private final ActivityModule module;

  private final Provider<UnpaidShoppingPresenter> presenterProvider;

  private ActivityModule_UnpaidShoppingPresenterFactory(ActivityModule module,
      Provider<UnpaidShoppingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UnpaidShoppingContract.Presenter get() {
    // Resolves the provider first, then calls the module with that presenter.
    return unpaidShoppingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_UnpaidShoppingPresenterFactory create(ActivityModule module,
      Provider<UnpaidShoppingPresenter> presenterProvider) {
    // The only entry point, since the constructor is private.
    return new ActivityModule_UnpaidShoppingPresenterFactory(module, presenterProvider);
  }

  public static UnpaidShoppingContract.Presenter unpaidShoppingPresenter(ActivityModule instance,
      UnpaidShoppingPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.unpaidShoppingPresenter(presenter));
  }
}
