/*
 * Dagger factory for TokenRefreshHandlerImpl: create stores providers for AuthStateHandler and
 * Analytics, and each get call pulls one of each and builds an instance through newInstance.
 */
package lv.jalreto.card.data.tokenrefreshhandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class TokenRefreshHandlerImpl_Factory implements Factory<TokenRefreshHandlerImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private TokenRefreshHandlerImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenRefreshHandlerImpl get() {
    // Every call makes a new handler with its own executor thread and refreshing flag, so two
    // handlers never see each other's refresh in progress.
    return newInstance(authStateHandlerProvider.get(), analyticsProvider.get());
  }

  public static TokenRefreshHandlerImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider) {
    return new TokenRefreshHandlerImpl_Factory(authStateHandlerProvider, analyticsProvider);
  }

  public static TokenRefreshHandlerImpl newInstance(
      AuthStateHandler authStateHandler, Analytics analytics) {
    return new TokenRefreshHandlerImpl(authStateHandler, analytics);
  }
}
