/*
 * Builds CampaignSourceImpl instances for Dagger from four providers. create stores them, and get
 * resolves each one on every call and passes the values through newInstance to the constructor, so
 * every get returns a new CampaignSourceImpl.
 */
package lv.jalreto.card.data.database.repository.campaign;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignSourceImpl_Factory implements Factory<CampaignSourceImpl> {
  // Providers rather than values are kept, so nothing is looked up until get runs.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  // Private so the factory is obtained only through create.
  private CampaignSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CampaignSourceImpl get() {
    // Arguments follow the CampaignSourceImpl constructor order: database, API client,
    // preferences, then environment.
    return newInstance(appDatabaseProvider.get(), middlewareApiClientProvider.get(), preferencesProvider.get(), environmentProvider.get());
  }

  public static CampaignSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    return new CampaignSourceImpl_Factory(appDatabaseProvider, middlewareApiClientProvider, preferencesProvider, environmentProvider);
  }

  // Builds a CampaignSourceImpl from ready values with no providers; get delegates here so both
  // paths construct the same way.
  public static CampaignSourceImpl newInstance(AppDatabase appDatabase,
      MiddlewareApiClient middlewareApiClient, Preferences preferences, Environment environment) {
    return new CampaignSourceImpl(appDatabase, middlewareApiClient, preferences, environment);
  }
}
