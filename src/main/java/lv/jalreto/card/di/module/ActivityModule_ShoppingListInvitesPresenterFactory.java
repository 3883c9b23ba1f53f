/*
 * Supplies ShoppingListInvitesContract.Presenter. Each get() obtains a
 * ShoppingListInvitesPresenter from the provider, passes it to the module's method and returns
 * that method's result after a non-null check. Nothing is cached, so repeated calls repeat the
 * whole chain.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesContract;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesPresenter;

/**
 * Factory for ActivityModule.shoppingListInvitesPresenter: passes the ShoppingListInvitesPresenter
 * to the module and returns what it gives as ShoppingListInvitesContract.Presenter.
 */
public final class ActivityModule_ShoppingListInvitesPresenterFactory implements Factory<ShoppingListInvitesContract.Presenter> {
  /**
   * Module whose shoppingListInvitesPresenter method makes the final choice of returned object.
   */
  private final ActivityModule module;

  private final Provider<ShoppingListInvitesPresenter> presenterProvider;

  private ActivityModule_ShoppingListInvitesPresenterFactory(ActivityModule module,
      Provider<ShoppingListInvitesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListInvitesContract.Presenter get() {
    // The provider runs first and the module second, so the module receives the presenter the
    // provider already built.
    return shoppingListInvitesPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ShoppingListInvitesPresenterFactory create(ActivityModule module,
      Provider<ShoppingListInvitesPresenter> presenterProvider) {
    return new ActivityModule_ShoppingListInvitesPresenterFactory(module, presenterProvider);
  }

  public static ShoppingListInvitesContract.Presenter shoppingListInvitesPresenter(ActivityModule instance,
      ShoppingListInvitesPresenter presenter) {
    // A null from the module triggers a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListInvitesPresenter(presenter));
  }
}
