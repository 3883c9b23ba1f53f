/*
 * Builds WidgetSourceImpl from five providers: widget preferences, app preferences, the middleware
 * API client, the database and the environment clock. get() resolves each provider in constructor
 * order and builds a new source, so no instance is cached here. The private constructor means
 * callers go through create(), and newInstance() builds the source from values they already hold.
 */
package lv.jalreto.card.data.database.repository.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;

/**
 * Each field holds a provider rather than a value, so dependencies are only resolved when get() is
 * called.
 */
public final class WidgetSourceImpl_Factory implements Factory<WidgetSourceImpl> {
  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Environment> environmentProvider;

  private WidgetSourceImpl_Factory(Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Environment> environmentProvider) {
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public WidgetSourceImpl get() {
    // The order of the arguments must match the WidgetSourceImpl constructor; swapping two of the
    // same type would compile but wire them wrongly.
    return newInstance(widgetPreferencesProvider.get(), preferencesProvider.get(), middlewareApiClientProvider.get(), appDatabaseProvider.get(), environmentProvider.get());
  }

  /**
   * Keeps the providers exactly as given, with no validation, so a null provider fails only when
   * get() runs.
   */
  public static WidgetSourceImpl_Factory create(
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Environment> environmentProvider) {
    return new WidgetSourceImpl_Factory(widgetPreferencesProvider, preferencesProvider, middlewareApiClientProvider, appDatabaseProvider, environmentProvider);
  }

  /**
   * Builds the source from ready values, skipping the providers.
   */
  public static WidgetSourceImpl newInstance(WidgetPreferences widgetPreferences,
      Preferences preferences, MiddlewareApiClient middlewareApiClient, AppDatabase appDatabase,
      Environment environment) {
    return new WidgetSourceImpl(widgetPreferences, preferences, middlewareApiClient, appDatabase, environment);
  }
}
