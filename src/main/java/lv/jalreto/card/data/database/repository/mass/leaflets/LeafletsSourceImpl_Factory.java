/*
 * Dagger factory that builds LeafletsSourceImpl from three providers: create() stores them, and
 * each get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor.
 */
package lv.jalreto.card.data.database.repository.mass.leaflets;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeafletsSourceImpl_Factory implements Factory<LeafletsSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

  private final Provider<Preferences> preferencesProvider;

  // Private, so instances come only through create().
  private LeafletsSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.rimiApiClientsProvider = rimiApiClientsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeafletsSourceImpl get() {
    // Providers are resolved on every call, so each get() constructs a new LeafletsSourceImpl; the
    // argument order must match the constructor's order (database, API clients map, preferences).
    return newInstance(appDatabaseProvider.get(), rimiApiClientsProvider.get(), preferencesProvider.get());
  }

  public static LeafletsSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    return new LeafletsSourceImpl_Factory(appDatabaseProvider, rimiApiClientsProvider, preferencesProvider);
  }

  // Static entry that skips providers, for callers already holding the three dependencies.
  public static LeafletsSourceImpl newInstance(AppDatabase appDatabase,
      Map<Country, RimiApiClient> rimiApiClients, Preferences preferences) {
    return new LeafletsSourceImpl(appDatabase, rimiApiClients, preferences);
  }
}
