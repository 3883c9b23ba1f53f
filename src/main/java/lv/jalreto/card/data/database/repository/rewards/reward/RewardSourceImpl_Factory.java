/*
 * Builds RewardSourceImpl instances for Dagger from four providers. get asks each provider for a
 * value at that moment and hands the values to newInstance. The scope of each provider therefore
 * decides whether instances share the same database, environment, preferences and API client.
 */
package lv.jalreto.card.data.database.repository.rewards.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;

public final class RewardSourceImpl_Factory implements Factory<RewardSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  public RewardSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
  }

  @Override
  public RewardSourceImpl get() {
    // A new RewardSourceImpl is made on every call, with the providers queried in constructor
    // order.
    return newInstance(appDatabaseProvider.get(), environmentProvider.get(), preferencesProvider.get(), middlewareApiClientProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling them; no instance is created until
   * get runs.
   */
  public static RewardSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider) {
    return new RewardSourceImpl_Factory(appDatabaseProvider, environmentProvider, preferencesProvider, middlewareApiClientProvider);
  }

  /**
   * Constructs directly from ready values, bypassing the providers, for callers that already hold
   * the four dependencies.
   */
  public static RewardSourceImpl newInstance(AppDatabase appDatabase, Environment environment,
      Preferences preferences, MiddlewareApiClient middlewareApiClient) {
    return new RewardSourceImpl(appDatabase, environment, preferences, middlewareApiClient);
  }
}
