/*
 * Builds LoginHomeListItemCreatorImpl instances for dependency injection: create wraps a Provider
 * of AuthStateHandler, and each get call pulls a handler from that provider and passes it through
 * newInstance to the constructor.
 */
package lv.jalreto.card.ui.home.adapter.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class LoginHomeListItemCreatorImpl_Factory implements Factory<LoginHomeListItemCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private LoginHomeListItemCreatorImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public LoginHomeListItemCreatorImpl get() {
    // The provider is queried on every get, so whether creators share one handler depends on how
    // that provider is scoped.
    return newInstance(authStateHandlerProvider.get());
  }

  public static LoginHomeListItemCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new LoginHomeListItemCreatorImpl_Factory(authStateHandlerProvider);
  }

  public static LoginHomeListItemCreatorImpl newInstance(AuthStateHandler authStateHandler) {
    return new LoginHomeListItemCreatorImpl(authStateHandler);
  }
}
