/*
 * Supplies the TokenRefreshHandler binding by passing a TokenRefreshHandlerImpl through the
 * module's tokenRefreshHandler method. get resolves the implementation from the stored provider
 * first and then delegates to the static helper. Callers that already hold an implementation can
 * call the helper directly and skip the provider.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandlerImpl;

public final class ApiModule_TokenRefreshHandlerFactory implements Factory<TokenRefreshHandler> {
  private final ApiModule module;

  private final Provider<TokenRefreshHandlerImpl> tokenRefreshHandlerProvider;

  private ApiModule_TokenRefreshHandlerFactory(ApiModule module,
      Provider<TokenRefreshHandlerImpl> tokenRefreshHandlerProvider) {
    this.module = module;
    this.tokenRefreshHandlerProvider = tokenRefreshHandlerProvider;
  }

  @Override
  public TokenRefreshHandler get() {
    // The provider is queried on every call, so whether the same handler comes back depends
    // entirely on that provider.
    return tokenRefreshHandler(module, tokenRefreshHandlerProvider.get());
  }

  public static ApiModule_TokenRefreshHandlerFactory create(ApiModule module,
      Provider<TokenRefreshHandlerImpl> tokenRefreshHandlerProvider) {
    return new ApiModule_TokenRefreshHandlerFactory(module, tokenRefreshHandlerProvider);
  }

  public static TokenRefreshHandler tokenRefreshHandler(ApiModule instance,
      TokenRefreshHandlerImpl tokenRefreshHandler) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.tokenRefreshHandler(tokenRefreshHandler));
  }
}
