/*
 * Supplies the login element of the HomeListItemCreator set by pulling a
 * LoginHomeListItemCreatorImpl from its provider and routing it through
 * HomeListItemModule.loginHomeListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.login.LoginHomeListItemCreatorImpl;

public final class HomeListItemModule_LoginHomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  /**
   * Read only inside get(), so the login creator is not built until the first request.
   */
  private final Provider<LoginHomeListItemCreatorImpl> loginHomeListItemCreatorProvider;

  private HomeListItemModule_LoginHomeListItemCreatorFactory(HomeListItemModule module,
      Provider<LoginHomeListItemCreatorImpl> loginHomeListItemCreatorProvider) {
    this.module = module;
    this.loginHomeListItemCreatorProvider = loginHomeListItemCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // Obtains the dependency first, then lets the module widen it to the interface type.
    return loginHomeListItemCreator(module, loginHomeListItemCreatorProvider.get());
  }

  public static HomeListItemModule_LoginHomeListItemCreatorFactory create(HomeListItemModule module,
      Provider<LoginHomeListItemCreatorImpl> loginHomeListItemCreatorProvider) {
    return new HomeListItemModule_LoginHomeListItemCreatorFactory(module, loginHomeListItemCreatorProvider);
  }

  /**
   * Static entry point for callers that already hold the implementation; a null from the module
   * becomes a NullPointerException.
   */
  public static HomeListItemCreator loginHomeListItemCreator(HomeListItemModule instance,
      LoginHomeListItemCreatorImpl loginHomeListItemCreator) {
    return Preconditions.checkNotNullFromProvides(instance.loginHomeListItemCreator(loginHomeListItemCreator));
  }
}
