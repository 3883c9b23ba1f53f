/*
 * Supplies ShoppingListShareDialogContract.Presenter. get() obtains a
 * ShoppingListShareDialogPresenter, passes it to the module method of the same name, and returns
 * the module's answer once the null check passes. The factory keeps only its two constructor
 * arguments and caches no result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogPresenter;

/**
 * Factory for ActivityModule.ShoppingListShareDialogPresenter: passes the
 * ShoppingListShareDialogPresenter to the module and returns what it gives as
 * ShoppingListShareDialogContract.Presenter.
 */
public final class ActivityModule_ShoppingListShareDialogPresenterFactory implements Factory<ShoppingListShareDialogContract.Presenter> {
  private final ActivityModule module;

  /**
   * Provider for the concrete presenter, called afresh for each get().
   */
  private final Provider<ShoppingListShareDialogPresenter> presenterProvider;

  private ActivityModule_ShoppingListShareDialogPresenterFactory(ActivityModule module,
      Provider<ShoppingListShareDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListShareDialogContract.Presenter get() {
    // A provider failure propagates before the module is touched.
    return ShoppingListShareDialogPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ShoppingListShareDialogPresenterFactory create(ActivityModule module,
      Provider<ShoppingListShareDialogPresenter> presenterProvider) {
    return new ActivityModule_ShoppingListShareDialogPresenterFactory(module, presenterProvider);
  }

  /**
   * Throws NullPointerException on a null result from the module; otherwise the module's return
   * value comes back unchanged.
   */
  public static ShoppingListShareDialogContract.Presenter ShoppingListShareDialogPresenter(ActivityModule instance,
      ShoppingListShareDialogPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.ShoppingListShareDialogPresenter(presenter));
  }
}
