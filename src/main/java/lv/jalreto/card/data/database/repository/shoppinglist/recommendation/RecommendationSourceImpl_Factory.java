/*
 * Dagger factory for RecommendationSourceImpl. It holds providers for the database and the
 * environment, and each get() builds a new instance from their current values. The static create
 * and newInstance methods let generated component code either keep a factory or construct the
 * object directly.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.recommendation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.AppDatabase;

public final class RecommendationSourceImpl_Factory implements Factory<RecommendationSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Environment> environmentProvider;

  private RecommendationSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RecommendationSourceImpl get() {
    // Calls both providers on every get(), so whether the database or environment is shared
    // depends on how those providers are scoped.
    return newInstance(appDatabaseProvider.get(), environmentProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get a factory.
   */
  public static RecommendationSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<Environment> environmentProvider) {
    return new RecommendationSourceImpl_Factory(appDatabaseProvider, environmentProvider);
  }

  /**
   * Skips the providers entirely and passes ready values straight to the injected constructor.
   */
  public static RecommendationSourceImpl newInstance(
      AppDatabase appDatabase, Environment environment) {
    return new RecommendationSourceImpl(appDatabase, environment);
  }
}
