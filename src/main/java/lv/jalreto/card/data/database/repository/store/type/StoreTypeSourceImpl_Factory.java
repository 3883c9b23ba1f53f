/*
 * Builds StoreTypeSourceImpl from three providers: the database, the country-to-API-client map and
 * the preferences. get() pulls a value from each provider and passes them to the constructor.
 * Wiring code calls create() once and can then call get() as often as it needs.
 */
package lv.jalreto.card.data.database.repository.store.type;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;

/**
 * Holds only providers, not the values they supply, so each dependency is resolved when get()
 * runs.
 */
public final class StoreTypeSourceImpl_Factory implements Factory<StoreTypeSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

  private final Provider<Preferences> preferencesProvider;

  private StoreTypeSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.rimiApiClientsProvider = rimiApiClientsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new StoreTypeSourceImpl from the providers'
   * current values.
   */
  @Override
  public StoreTypeSourceImpl get() {
    return newInstance(appDatabaseProvider.get(), rimiApiClientsProvider.get(), preferencesProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static StoreTypeSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    return new StoreTypeSourceImpl_Factory(appDatabaseProvider, rimiApiClientsProvider, preferencesProvider);
  }

  /**
   * Builds the source directly from ready values, with no providers involved.
   */
  public static StoreTypeSourceImpl newInstance(AppDatabase appDatabase,
      Map<Country, RimiApiClient> rimiApiClients, Preferences preferences) {
    return new StoreTypeSourceImpl(appDatabase, rimiApiClients, preferences);
  }
}
