/*
 * Resolves ShoppingListItemEditNameDialogContract.Presenter. A call to get() takes a
 * ShoppingListItemEditNameDialogPresenter from the provider and feeds it to the module's
 * shoppingListItemEditNamePresenter method. The result is checked for null before it is returned.
 * No state changes after construction, so one factory can serve any number of get() calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogPresenter;

/**
 * Factory for ActivityModule.shoppingListItemEditNamePresenter: passes the
 * ShoppingListItemEditNameDialogPresenter to the module and returns what it gives as
 * ShoppingListItemEditNameDialogContract.Presenter.
 */
public final class ActivityModule_ShoppingListItemEditNamePresenterFactory implements Factory<ShoppingListItemEditNameDialogContract.Presenter> {
  private final ActivityModule module;

  /**
   * Source of the concrete dialog presenter, queried on every get().
   */
  private final Provider<ShoppingListItemEditNameDialogPresenter> presenterProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private ActivityModule_ShoppingListItemEditNamePresenterFactory(ActivityModule module,
      Provider<ShoppingListItemEditNameDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListItemEditNameDialogContract.Presenter get() {
    return shoppingListItemEditNamePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ShoppingListItemEditNamePresenterFactory create(ActivityModule module,
      Provider<ShoppingListItemEditNameDialogPresenter> presenterProvider) {
    return new ActivityModule_ShoppingListItemEditNamePresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller holding a module and a presenter can reach the same checked result without
   * a factory instance.
   */
  public static ShoppingListItemEditNameDialogContract.Presenter shoppingListItemEditNamePresenter(ActivityModule instance,
      ShoppingListItemEditNameDialogPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListItemEditNamePresenter(presenter));
  }
}
