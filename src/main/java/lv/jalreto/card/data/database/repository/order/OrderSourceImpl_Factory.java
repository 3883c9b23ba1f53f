/*
 * Builds OrderSourceImpl instances from five providers, one for each constructor dependency.
 * create only stores the providers without resolving them. get() resolves every provider anew on
 * each call, so whether the dependencies are shared or fresh depends on how those providers are
 * bound. newInstance passes its arguments straight to the constructor in the constructor's own
 * order: auth handler, API client, preferences, database, order preferences. This lets a caller
 * build the object with explicit dependencies.
 */
package lv.jalreto.card.data.database.repository.order;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class OrderSourceImpl_Factory implements Factory<OrderSourceImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OrderPreferences> orderPreferencesProvider;

  private OrderSourceImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.orderPreferencesProvider = orderPreferencesProvider;
  }

  @Override
  public OrderSourceImpl get() {
    // Each call produces a new OrderSourceImpl. Keeping the argument order the same as newInstance
    // is needed because several of the parameters could be mixed up only by their position.
    return newInstance(
        authStateHandlerProvider.get(),
        middlewareApiClientProvider.get(),
        preferencesProvider.get(),
        appDatabaseProvider.get(),
        orderPreferencesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static OrderSourceImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    return new OrderSourceImpl_Factory(
        authStateHandlerProvider,
        middlewareApiClientProvider,
        preferencesProvider,
        appDatabaseProvider,
        orderPreferencesProvider);
  }

  /**
   * The database argument is passed through as given. Any qualifier that selects which database is
   * used applies to whatever supplies this value.
   */
  public static OrderSourceImpl newInstance(
      AuthStateHandler authStateHandler,
      MiddlewareApiClient middlewareApiClient,
      Preferences preferences,
      AppDatabase appDatabase,
      OrderPreferences orderPreferences) {
    return new OrderSourceImpl(
        authStateHandler,
        middlewareApiClient,
        preferences,
        appDatabase,
        orderPreferences);
  }
}
