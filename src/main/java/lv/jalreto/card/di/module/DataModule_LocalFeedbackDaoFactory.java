/*
 * Obtains the FeedbackDao by passing the AppDatabase from appDatabaseProvider to
 * DataModule.localFeedbackDao. Calls flow from get to provideInstance to the static proxy, which
 * applies the non-null check to the module's result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.FeedbackDao;

public final class DataModule_LocalFeedbackDaoFactory implements Factory<FeedbackDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_LocalFeedbackDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeedbackDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static FeedbackDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is requested before the DAO is built, so every get call needs a working
    // AppDatabase provider.
    return proxyLocalFeedbackDao(module, appDatabaseProvider.get());
  }

  public static DataModule_LocalFeedbackDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_LocalFeedbackDaoFactory(module, appDatabaseProvider);
  }

  public static FeedbackDao proxyLocalFeedbackDao(DataModule instance, AppDatabase appDatabase) {
    // A null DAO from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.localFeedbackDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
