/*
 * Provides ShoppingListChooseDialogContract.Presenter to the dependency graph: get() takes a
 * ShoppingListChooseDialogPresenter from presenterProvider and passes it to
 * ActivityModule.shoppingListChoosePresenter, rejecting a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogPresenter;

/**
 * Factory for ActivityModule.shoppingListChoosePresenter: passes the
 * ShoppingListChooseDialogPresenter to the module and returns what it gives as
 * ShoppingListChooseDialogContract.Presenter.
 */
public final class ActivityModule_ShoppingListChoosePresenterFactory implements Factory<ShoppingListChooseDialogContract.Presenter> {
  /**
   * One module instance serves every get(); only shoppingListChoosePresenter is called on it.
   */
  private final ActivityModule module;

  /**
   * Read on every get() with nothing cached here, so whether dialog presenters are shared depends
   * on this provider's scope.
   */
  private final Provider<ShoppingListChooseDialogPresenter> presenterProvider;

  private ActivityModule_ShoppingListChoosePresenterFactory(ActivityModule module,
      Provider<ShoppingListChooseDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListChooseDialogContract.Presenter get() {
    return shoppingListChoosePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ShoppingListChoosePresenterFactory create(ActivityModule module,
      Provider<ShoppingListChooseDialogPresenter> presenterProvider) {
    // Construction only records its arguments; no presenter is requested until get() runs.
    return new ActivityModule_ShoppingListChoosePresenterFactory(module, presenterProvider);
  }

  public static ShoppingListChooseDialogContract.Presenter shoppingListChoosePresenter(ActivityModule instance,
      ShoppingListChooseDialogPresenter presenter) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListChoosePresenter(presenter));
  }
}
