/*
 * Produces an AssetDao from the AppDatabase: get fetches the database from its provider,
 * DataModule.localAssetDao derives the DAO from it, and a null result is turned into an exception.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.AssetDao;

/**
 * Factory for DataModule.localAssetDao: passes the AppDatabase to the module and returns what it
 * gives as AssetDao.
 */
public final class DataModule_LocalAssetDaoFactory implements Factory<AssetDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_LocalAssetDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AssetDao get() {
    // The database is requested only when a DAO is asked for, and again on every call; whether
    // that is the same AppDatabase each time is up to the provider.
    return localAssetDao(module, appDatabaseProvider.get());
  }

  public static DataModule_LocalAssetDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_LocalAssetDaoFactory(module, appDatabaseProvider);
  }

  public static AssetDao localAssetDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.localAssetDao(appDatabase));
  }
}
