/*
 * Builds a ShoppingListInviteAcceptContract.Presenter in two steps: it pulls a
 * ShoppingListInviteAcceptPresenter from its provider, then hands it to the module's method, which
 * decides what object is returned. Each get() runs that chain again and caches no result. A null
 * result from the module stops with a NullPointerException.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptContract;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptPresenter;

/**
 * Factory for ActivityModule.shoppingListInviteAcceptPresenter: passes the
 * ShoppingListInviteAcceptPresenter to the module and returns what it gives as
 * ShoppingListInviteAcceptContract.Presenter.
 */
public final class ActivityModule_ShoppingListInviteAcceptPresenterFactory implements Factory<ShoppingListInviteAcceptContract.Presenter> {
  /**
   * Shared by every get() call and never replaced after construction.
   */
  private final ActivityModule module;

  /**
   * Asked once per get(), so this provider, not the factory, decides whether instances are reused.
   */
  private final Provider<ShoppingListInviteAcceptPresenter> presenterProvider;

  private ActivityModule_ShoppingListInviteAcceptPresenterFactory(ActivityModule module,
      Provider<ShoppingListInviteAcceptPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListInviteAcceptContract.Presenter get() {
    // The dependency is resolved before the module method runs, so if the provider throws, the
    // module is never called.
    return shoppingListInviteAcceptPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ShoppingListInviteAcceptPresenterFactory create(ActivityModule module,
      Provider<ShoppingListInviteAcceptPresenter> presenterProvider) {
    return new ActivityModule_ShoppingListInviteAcceptPresenterFactory(module, presenterProvider);
  }

  public static ShoppingListInviteAcceptContract.Presenter shoppingListInviteAcceptPresenter(ActivityModule instance,
      ShoppingListInviteAcceptPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListInviteAcceptPresenter(presenter));
  }
}
