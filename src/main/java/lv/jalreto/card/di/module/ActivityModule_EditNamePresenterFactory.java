/*
 * Supplies the presenter contract for the shopping-list edit-name dialog. get() fetches a
 * ShoppingListEditNameDialogPresenter from the stored provider and passes it to the module's
 * editNamePresenter method through the static helper below. The helper rejects a null return, so
 * get() either yields a presenter or throws. Module and provider are fixed when create builds the
 * factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogPresenter;

/**
 * Factory for ActivityModule.editNamePresenter: passes the ShoppingListEditNameDialogPresenter to
 * the module and returns what it gives as ShoppingListEditNameDialogContract.Presenter.
 */
public final class ActivityModule_EditNamePresenterFactory implements Factory<ShoppingListEditNameDialogContract.Presenter> {
  private final ActivityModule module;

  /**
   * Each get() asks this provider again; any sharing of dialog presenters is set by its binding,
   * not by this factory.
   */
  private final Provider<ShoppingListEditNameDialogPresenter> presenterProvider;

  private ActivityModule_EditNamePresenterFactory(ActivityModule module,
      Provider<ShoppingListEditNameDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListEditNameDialogContract.Presenter get() {
    return editNamePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_EditNamePresenterFactory create(ActivityModule module,
      Provider<ShoppingListEditNameDialogPresenter> presenterProvider) {
    return new ActivityModule_EditNamePresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the module call can be made directly; a null from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static ShoppingListEditNameDialogContract.Presenter editNamePresenter(ActivityModule instance,
      ShoppingListEditNameDialogPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.editNamePresenter(presenter));
  }
}
