/*
 * Dagger factory for the RefreshStrategy that ApiModule contributes to the set handed to the
 * refresh-token interceptor. get() fetches a MiddlewareApiRefreshStrategy from its provider and
 * passes it through ApiModule.middlewareApiRefreshStrategy, which returns it unchanged.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.tokenrefreshhandler.MiddlewareApiRefreshStrategy;
import lv.jalreto.card.data.tokenrefreshhandler.RefreshStrategy;

public final class ApiModule_MiddlewareApiRefreshStrategyFactory implements Factory<RefreshStrategy> {
  private final ApiModule module;

  private final Provider<MiddlewareApiRefreshStrategy> refreshStrategyProvider;

  private ApiModule_MiddlewareApiRefreshStrategyFactory(ApiModule module,
      Provider<MiddlewareApiRefreshStrategy> refreshStrategyProvider) {
    this.module = module;
    this.refreshStrategyProvider = refreshStrategyProvider;
  }

  @Override
  public RefreshStrategy get() {
    return middlewareApiRefreshStrategy(module, refreshStrategyProvider.get());
  }

  public static ApiModule_MiddlewareApiRefreshStrategyFactory create(ApiModule module,
      Provider<MiddlewareApiRefreshStrategy> refreshStrategyProvider) {
    return new ApiModule_MiddlewareApiRefreshStrategyFactory(module, refreshStrategyProvider);
  }

  public static RefreshStrategy middlewareApiRefreshStrategy(ApiModule instance,
      MiddlewareApiRefreshStrategy middlewareApiRefreshStrategy) {
    // Throws NullPointerException if the module method returns null. Nothing is cached, so each
    // get() repeats the lookup through the provider.
    return Preconditions.checkNotNullFromProvides(instance.middlewareApiRefreshStrategy(middlewareApiRefreshStrategy));
  }
}
