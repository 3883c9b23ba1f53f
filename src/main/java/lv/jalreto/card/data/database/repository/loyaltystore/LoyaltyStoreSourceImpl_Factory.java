/*
 * Builds LoyaltyStoreSourceImpl for Dagger from four providers, one per constructor argument.
 * create wraps the providers without resolving them. Each later get call resolves all four at that
 * moment and constructs a new instance, so any sharing of instances has to come from the providers
 * or the component around them. newLoyaltyStoreSourceImpl skips providers for callers that already
 * hold the dependencies.
 */
package lv.jalreto.card.data.database.repository.loyaltystore;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.loyaltystore.database.LoyaltyStoreDatabaseDataSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class LoyaltyStoreSourceImpl_Factory implements Factory<LoyaltyStoreSourceImpl> {
  /**
   * The providers stay unresolved until get is called. The local data source provider has to
   * supply the LocalDatabase-qualified binding that the constructor asks for.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LoyaltyStoreDatabaseDataSource> localDataSourceProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  public LoyaltyStoreSourceImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<LoyaltyStoreDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  /**
   * get keeps no cached instance of its own.
   */
  @Override
  public LoyaltyStoreSourceImpl get() {
    return provideInstance(preferencesProvider, localDataSourceProvider, middlewareApiClientProvider, authStateHandlerProvider);
  }

  /**
   * Static entry point that resolves all four providers and builds the instance.
   */
  public static LoyaltyStoreSourceImpl provideInstance(Provider<Preferences> preferencesProvider,
      Provider<LoyaltyStoreDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    // The arguments follow the constructor's parameter order, and since all four types differ, a
    // wrong order fails to compile.
    return new LoyaltyStoreSourceImpl(preferencesProvider.get(), localDataSourceProvider.get(), middlewareApiClientProvider.get(), authStateHandlerProvider.get());
  }

  public static LoyaltyStoreSourceImpl_Factory create(Provider<Preferences> preferencesProvider,
      Provider<LoyaltyStoreDatabaseDataSource> localDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new LoyaltyStoreSourceImpl_Factory(preferencesProvider, localDataSourceProvider, middlewareApiClientProvider, authStateHandlerProvider);
  }

  public static LoyaltyStoreSourceImpl newLoyaltyStoreSourceImpl(Preferences preferences,
      LoyaltyStoreDatabaseDataSource localDataSource, MiddlewareApiClient middlewareApiClient,
      AuthStateHandler authStateHandler) {
    // Plain construction with dependencies already in hand, with no provider lookups.
    return new LoyaltyStoreSourceImpl(preferences, localDataSource, middlewareApiClient, authStateHandler);
  }
}
