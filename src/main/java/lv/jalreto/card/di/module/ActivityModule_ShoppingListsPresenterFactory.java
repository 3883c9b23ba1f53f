/*
 * Builds ShoppingListsContract.Presenter. The provider yields a ShoppingListsPresenter, the
 * module's shoppingListsPresenter method turns it into the contract's Presenter, and the static
 * helper requires that result to be non-null. Both steps run on each get().
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsContract;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsPresenter;

/**
 * Factory for ActivityModule.shoppingListsPresenter: passes the ShoppingListsPresenter to the
 * module and returns what it gives as ShoppingListsContract.Presenter.
 */
public final class ActivityModule_ShoppingListsPresenterFactory implements Factory<ShoppingListsContract.Presenter> {
  /**
   * Fixed at construction and reused by every get() call.
   */
  private final ActivityModule module;

  private final Provider<ShoppingListsPresenter> presenterProvider;

  private ActivityModule_ShoppingListsPresenterFactory(ActivityModule module,
      Provider<ShoppingListsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListsContract.Presenter get() {
    return shoppingListsPresenter(module, presenterProvider.get());
  }

  /**
   * The only way in from outside the class, since the constructor is private.
   */
  public static ActivityModule_ShoppingListsPresenterFactory create(ActivityModule module,
      Provider<ShoppingListsPresenter> presenterProvider) {
    return new ActivityModule_ShoppingListsPresenterFactory(module, presenterProvider);
  }

  public static ShoppingListsContract.Presenter shoppingListsPresenter(ActivityModule instance,
      ShoppingListsPresenter presenter) {
    // checkNotNullFromProvides passes a non-null value through untouched.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListsPresenter(presenter));
  }
}
