/*
 * Builds RecipeSourceImpl instances for dependency injection from three providers: the
 * country-to-client map, the local database and the preferences. create wraps the providers in a
 * factory; get resolves each provider anew and passes the results to newInstance; newInstance
 * calls the constructor directly. Because newInstance always uses new, every get call yields a
 * fresh RecipeSourceImpl.
 */
package lv.jalreto.card.data.database.repository.recipe;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;

public final class RecipeSourceImpl_Factory implements Factory<RecipeSourceImpl> {
  private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private, so a factory is obtained only through create.
   */
  private RecipeSourceImpl_Factory(
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.rimiApiClientsProvider = rimiApiClientsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RecipeSourceImpl get() {
    // Arguments follow the constructor's parameter order: client map, database, preferences.
    return newInstance(
        rimiApiClientsProvider.get(), appDatabaseProvider.get(), preferencesProvider.get());
  }

  public static RecipeSourceImpl_Factory create(
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new RecipeSourceImpl_Factory(
        rimiApiClientsProvider, appDatabaseProvider, preferencesProvider);
  }

  /**
   * Lets callers construct the source from ready values without going through providers.
   */
  public static RecipeSourceImpl newInstance(
      Map<Country, RimiApiClient> rimiApiClients,
      AppDatabase appDatabase,
      Preferences preferences) {
    return new RecipeSourceImpl(rimiApiClients, appDatabase, preferences);
  }
}
