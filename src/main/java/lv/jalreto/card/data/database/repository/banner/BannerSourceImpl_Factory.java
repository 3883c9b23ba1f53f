/*
 * Supplies BannerSourceImpl objects to Dagger by holding one provider for each constructor
 * argument. Each get() call resolves the database, API client and preferences providers at that
 * moment and passes them in constructor order to newInstance, which calls the constructor
 * directly. create only stores the providers, so nothing is resolved until get() is called.
 */
package lv.jalreto.card.data.database.repository.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerSourceImpl_Factory implements Factory<BannerSourceImpl> {
  // Provides the database. The constructor it feeds carries the LocalDatabase qualifier, but this
  // factory simply calls get on whichever provider it was given.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  public BannerSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BannerSourceImpl get() {
    // The arguments must follow the constructor's order, database, API client, preferences,
    // because the three types are not interchangeable and the constructor fixes that order.
    return newInstance(appDatabaseProvider.get(), middlewareApiClientProvider.get(), preferencesProvider.get());
  }

  public static BannerSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new BannerSourceImpl_Factory(appDatabaseProvider, middlewareApiClientProvider, preferencesProvider);
  }

  // Lets callers that already hold the three dependencies build the source without providers.
  public static BannerSourceImpl newInstance(AppDatabase appDatabase,
      MiddlewareApiClient middlewareApiClient, Preferences preferences) {
    return new BannerSourceImpl(appDatabase, middlewareApiClient, preferences);
  }
}
