/*
 * Dagger factory that binds the AuthStateHandler interface. Each get() obtains an
 * AuthStateHandlerImpl from its provider and passes it through SSOModule's authStateHandler
 * method, whose return value is what callers of the interface receive.
 */
package lv.jalreto.card.di.module.sso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SSOModule_AuthStateHandlerFactory implements Factory<AuthStateHandler> {
  private final SSOModule module;

  private final Provider<AuthStateHandlerImpl> authStateHandlerProvider;

  private SSOModule_AuthStateHandlerFactory(SSOModule module,
      Provider<AuthStateHandlerImpl> authStateHandlerProvider) {
    this.module = module;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public AuthStateHandler get() {
    return authStateHandler(module, authStateHandlerProvider.get());
  }

  public static SSOModule_AuthStateHandlerFactory create(SSOModule module,
      Provider<AuthStateHandlerImpl> authStateHandlerProvider) {
    return new SSOModule_AuthStateHandlerFactory(module, authStateHandlerProvider);
  }

  public static AuthStateHandler authStateHandler(SSOModule instance,
      AuthStateHandlerImpl authStateHandler) {
    // The module method's result is checked for null, so a module that returns null fails here at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.authStateHandler(authStateHandler));
  }
}
