/*
 * Dagger factory for NewsBannerSourceImpl: create() captures four providers, and every get() reads
 * each provider once and hands the values to newInstance, which calls the constructor.
 */
package lv.jalreto.card.data.database.repository.newsbanner;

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
public final class NewsBannerSourceImpl_Factory implements Factory<NewsBannerSourceImpl> {
  // Kept in constructor parameter order: API client, database, preferences, environment; get()
  // must pass them in this same order.
  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  // Private, so instances come only from create().
  private NewsBannerSourceImpl_Factory(Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider) {
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NewsBannerSourceImpl get() {
    // A fresh NewsBannerSourceImpl is built per call; whether its dependencies are shared depends
    // on the providers given to create().
    return newInstance(middlewareApiClientProvider.get(), appDatabaseProvider.get(), preferencesProvider.get(), environmentProvider.get());
  }

  // Static factory method; no provider is resolved here, only at get().
  public static NewsBannerSourceImpl_Factory create(
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider) {
    return new NewsBannerSourceImpl_Factory(middlewareApiClientProvider, appDatabaseProvider, preferencesProvider, environmentProvider);
  }

  // Builds the source directly from ready dependencies, bypassing the providers.
  public static NewsBannerSourceImpl newInstance(MiddlewareApiClient middlewareApiClient,
      AppDatabase appDatabase, Preferences preferences, Environment environment) {
    return new NewsBannerSourceImpl(middlewareApiClient, appDatabase, preferences, environment);
  }
}
