/*
 * Builds TransactionSourceImpl from providers of the auth-state handler, the database and the
 * middleware API client. Each get() resolves all three providers in constructor order and builds a
 * new instance. create() is the only way to obtain the factory, and newInstance() builds the
 * source from values that are already resolved.
 */
package lv.jalreto.card.data.database.repository.transaction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

/**
 * Values are not stored, so every get() asks the providers again, and what they return depends on
 * their own scoping.
 */
public final class TransactionSourceImpl_Factory implements Factory<TransactionSourceImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private TransactionSourceImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
  }

  @Override
  public TransactionSourceImpl get() {
    // The argument order must match the TransactionSourceImpl constructor: auth handler, database,
    // API client.
    return newInstance(authStateHandlerProvider.get(), appDatabaseProvider.get(), middlewareApiClientProvider.get());
  }

  public static TransactionSourceImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    return new TransactionSourceImpl_Factory(authStateHandlerProvider, appDatabaseProvider, middlewareApiClientProvider);
  }

  /**
   * Skips the providers entirely, which is useful where the three dependencies are already in
   * hand.
   */
  public static TransactionSourceImpl newInstance(AuthStateHandler authStateHandler,
      AppDatabase appDatabase, MiddlewareApiClient middlewareApiClient) {
    return new TransactionSourceImpl(authStateHandler, appDatabase, middlewareApiClient);
  }
}
