/*
 * Builds MarkdownSourceImpl instances from providers of the auth state handler, API client,
 * database and environment. Each get call reads all four providers and passes the values to
 * newInstance, which constructs a new source, so nothing is cached here. A factory can only be
 * obtained through create, because the constructor is private.
 */
package lv.jalreto.card.data.database.repository.markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class MarkdownSourceImpl_Factory implements Factory<MarkdownSourceImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Environment> environmentProvider;

  private MarkdownSourceImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Environment> environmentProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MarkdownSourceImpl get() {
    // Values are passed in the constructor's order: auth handler, API client, database,
    // environment.
    return newInstance(authStateHandlerProvider.get(), middlewareApiClientProvider.get(), appDatabaseProvider.get(), environmentProvider.get());
  }

  /**
   * Wraps the four providers without reading them; no value is obtained until get is called.
   */
  public static MarkdownSourceImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Environment> environmentProvider) {
    return new MarkdownSourceImpl_Factory(authStateHandlerProvider, middlewareApiClientProvider, appDatabaseProvider, environmentProvider);
  }

  /**
   * Constructs a source straight from ready values, for callers that do not use providers.
   */
  public static MarkdownSourceImpl newInstance(AuthStateHandler authStateHandler,
      MiddlewareApiClient middlewareApiClient, AppDatabase appDatabase,
      Environment environment) {
    return new MarkdownSourceImpl(authStateHandler, middlewareApiClient, appDatabase, environment);
  }
}
