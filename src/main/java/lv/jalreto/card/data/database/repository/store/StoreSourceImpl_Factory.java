/*
 * Builds StoreSourceImpl for dependency injection by holding one Provider for each constructor
 * argument. get draws a value from every provider and passes them to newInstance, so each get call
 * constructs a separate StoreSourceImpl. create is the static way to obtain the factory, and
 * newInstance builds an instance directly from values the caller already holds.
 */
package lv.jalreto.card.data.database.repository.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.eventnotifier.EventNotifier;

public final class StoreSourceImpl_Factory implements Factory<StoreSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<StoreTypeSource> storeTypeDataSourceProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  /**
   * Private, so instances come only through create.
   */
  private StoreSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<StoreTypeSource> storeTypeDataSourceProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.storeTypeDataSourceProvider = storeTypeDataSourceProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.rimiApiClientsProvider = rimiApiClientsProvider;
    this.eventNotifierProvider = eventNotifierProvider;
  }

  @Override
  public StoreSourceImpl get() {
    // Arguments are drawn at call time and passed in the same order as StoreSourceImpl's
    // constructor parameters; reordering the calls here would not change which provider feeds
    // which parameter.
    return newInstance(appDatabaseProvider.get(), storeTypeDataSourceProvider.get(), environmentProvider.get(), preferencesProvider.get(), rimiApiClientsProvider.get(), eventNotifierProvider.get());
  }

  public static StoreSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<StoreTypeSource> storeTypeDataSourceProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<EventNotifier> eventNotifierProvider) {
    return new StoreSourceImpl_Factory(appDatabaseProvider, storeTypeDataSourceProvider, environmentProvider, preferencesProvider, rimiApiClientsProvider, eventNotifierProvider);
  }

  public static StoreSourceImpl newInstance(AppDatabase appDatabase,
      StoreTypeSource storeTypeDataSource, Environment environment, Preferences preferences,
      Map<Country, RimiApiClient> rimiApiClients, EventNotifier eventNotifier) {
    // Calls the constructor directly, so no provider is involved.
    return new StoreSourceImpl(appDatabase, storeTypeDataSource, environment, preferences, rimiApiClients, eventNotifier);
  }
}
