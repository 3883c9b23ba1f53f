/*
 * Builds GameSourceImpl instances for dependency injection from three providers of its constructor
 * arguments. get pulls a fresh value from each provider and hands them to newInstance, so every
 * call yields a new GameSourceImpl. create is the only way to obtain a factory from outside,
 * because the constructor is private.
 */
package lv.jalreto.card.data.database.repository.game;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class GameSourceImpl_Factory implements Factory<GameSourceImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private GameSourceImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
  }

  @Override
  public GameSourceImpl get() {
    // Providers are read in constructor order: auth state handler, database, then API client.
    return newInstance(authStateHandlerProvider.get(), appDatabaseProvider.get(), middlewareApiClientProvider.get());
  }

  public static GameSourceImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    return new GameSourceImpl_Factory(authStateHandlerProvider, appDatabaseProvider, middlewareApiClientProvider);
  }

  /**
   * Creates the source directly from ready values, bypassing the providers; get delegates here.
   */
  public static GameSourceImpl newInstance(AuthStateHandler authStateHandler, AppDatabase appDatabase,
      MiddlewareApiClient middlewareApiClient) {
    return new GameSourceImpl(authStateHandler, appDatabase, middlewareApiClient);
  }
}
