/*
 * Builds PromotionSourceImpl instances for dependency injection from three providers: the local
 * database, the country-to-client map and the preferences. create wraps the providers in a
 * factory; get resolves each provider anew and passes the results to newInstance; newInstance
 * calls the constructor directly. Because newInstance always uses new, every get call yields a
 * fresh PromotionSourceImpl.
 */
package lv.jalreto.card.data.database.repository.promotion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.RimiApiClient;
import lv.jalreto.card.data.database.AppDatabase;

public final class PromotionSourceImpl_Factory implements Factory<PromotionSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private, so a factory is obtained only through create.
   */
  private PromotionSourceImpl_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.rimiApiClientsProvider = rimiApiClientsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PromotionSourceImpl get() {
    // Arguments follow the constructor's parameter order: database, client map, preferences.
    return newInstance(
        appDatabaseProvider.get(), rimiApiClientsProvider.get(), preferencesProvider.get());
  }

  public static PromotionSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Map<Country, RimiApiClient>> rimiApiClientsProvider,
      Provider<Preferences> preferencesProvider) {
    return new PromotionSourceImpl_Factory(
        appDatabaseProvider, rimiApiClientsProvider, preferencesProvider);
  }

  /**
   * Lets callers construct the source from ready values without going through providers.
   */
  public static PromotionSourceImpl newInstance(
      AppDatabase appDatabase,
      Map<Country, RimiApiClient> rimiApiClients,
      Preferences preferences) {
    return new PromotionSourceImpl(appDatabase, rimiApiClients, preferences);
  }
}
