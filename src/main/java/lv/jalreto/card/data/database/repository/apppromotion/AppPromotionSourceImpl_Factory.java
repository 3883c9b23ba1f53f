/*
 * Dagger factory for AppPromotionSourceImpl. It holds one provider per constructor argument, and
 * on each get it asks every provider for a value and builds a fresh instance. The static create
 * wraps the providers, while newInstance builds directly from values that are already resolved.
 */
package lv.jalreto.card.data.database.repository.apppromotion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.dao.AppPromotionDao;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class AppPromotionSourceImpl_Factory implements Factory<AppPromotionSourceImpl> {
  /**
   * Providers are queried only inside get, so no dependency is resolved when the factory itself is
   * built.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppPromotionDao> appPromotionDaoProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private; instances come only from create.
   */
  private AppPromotionSourceImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppPromotionDao> appPromotionDaoProvider,
      Provider<Environment> environmentProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.appPromotionDaoProvider = appPromotionDaoProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AppPromotionSourceImpl get() {
    // The argument order must match the AppPromotionSourceImpl constructor: auth handler, API
    // client, preferences, DAO, environment. A new object is returned on every call, and nothing
    // is cached here.
    return newInstance(
        authStateHandlerProvider.get(),
        middlewareApiClientProvider.get(),
        preferencesProvider.get(),
        appPromotionDaoProvider.get(),
        environmentProvider.get());
  }

  public static AppPromotionSourceImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppPromotionDao> appPromotionDaoProvider,
      Provider<Environment> environmentProvider) {
    return new AppPromotionSourceImpl_Factory(
        authStateHandlerProvider,
        middlewareApiClientProvider,
        preferencesProvider,
        appPromotionDaoProvider,
        environmentProvider);
  }

  /**
   * Bypasses the providers, so the caller must supply each of the five dependencies already
   * resolved.
   */
  public static AppPromotionSourceImpl newInstance(
      AuthStateHandler authStateHandler,
      MiddlewareApiClient middlewareApiClient,
      Preferences preferences,
      AppPromotionDao appPromotionDao,
      Environment environment) {
    return new AppPromotionSourceImpl(
        authStateHandler, middlewareApiClient, preferences, appPromotionDao, environment);
  }
}
