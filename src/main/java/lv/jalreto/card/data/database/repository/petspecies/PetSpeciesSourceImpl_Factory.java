/*
 * Builds PetSpeciesSourceImpl for Dagger. create only stores four providers for the database, the
 * middleware API client, the preferences and the auth state handler. get asks each for a value in
 * constructor order and passes them to newInstance, which calls the constructor directly. Every
 * get resolves all four again, so sharing depends on how each provider is bound.
 */
package lv.jalreto.card.data.database.repository.petspecies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

/**
 * Dagger factory that builds PetSpeciesSourceImpl from its providers, resolving them on each get.
 */
public final class PetSpeciesSourceImpl_Factory implements Factory<PetSpeciesSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  /**
   * Private, so a factory can only come from create.
   */
  private PetSpeciesSourceImpl_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public PetSpeciesSourceImpl get() {
    // If one provider throws, later providers are not asked and no instance is built; otherwise a
    // new PetSpeciesSourceImpl is returned each time.
    return newInstance(appDatabaseProvider.get(), middlewareApiClientProvider.get(), preferencesProvider.get(), authStateHandlerProvider.get());
  }

  /**
   * Stores the providers without resolving any, so nothing is built until get.
   */
  public static PetSpeciesSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new PetSpeciesSourceImpl_Factory(appDatabaseProvider, middlewareApiClientProvider, preferencesProvider, authStateHandlerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build an instance directly, bypassing
   * the providers.
   */
  public static PetSpeciesSourceImpl newInstance(AppDatabase appDatabase, MiddlewareApiClient middlewareApiClient, Preferences preferences, AuthStateHandler authStateHandler) {
    return new PetSpeciesSourceImpl(appDatabase, middlewareApiClient, preferences, authStateHandler);
  }
}
