/*
 * Produces ShoppingListContract.Presenter by asking the provider for a ShoppingListPresenter and
 * routing it through the module's shoppingListPresenter method. The module's result is checked for
 * null and returned as is. Each get() repeats both steps.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;
import lv.jalreto.card.ui.shoppinglist.ShoppingListPresenter;

/**
 * Factory for ActivityModule.shoppingListPresenter: passes the ShoppingListPresenter to the
 * module and returns what it gives as ShoppingListContract.Presenter.
 */
public final class ActivityModule_ShoppingListPresenterFactory implements Factory<ShoppingListContract.Presenter> {
  private final ActivityModule module;

  /**
   * Reached once per get(); whether callers share a presenter depends on this provider.
   */
  private final Provider<ShoppingListPresenter> presenterProvider;

  private ActivityModule_ShoppingListPresenterFactory(ActivityModule module,
      Provider<ShoppingListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListContract.Presenter get() {
    return shoppingListPresenter(module, presenterProvider.get());
  }

  /**
   * Stores both arguments without checking them; a null one fails later, with a
   * NullPointerException inside get().
   */
  public static ActivityModule_ShoppingListPresenterFactory create(ActivityModule module,
      Provider<ShoppingListPresenter> presenterProvider) {
    return new ActivityModule_ShoppingListPresenterFactory(module, presenterProvider);
  }

  public static ShoppingListContract.Presenter shoppingListPresenter(ActivityModule instance,
      ShoppingListPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListPresenter(presenter));
  }
}
