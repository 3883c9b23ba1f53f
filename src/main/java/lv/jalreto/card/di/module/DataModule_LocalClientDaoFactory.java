/*
 * Builds a ClientDao on demand by fetching an AppDatabase from its provider and letting
 * DataModule.localClientDao obtain the DAO from it.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.ClientDao;

/**
 * Factory for DataModule.localClientDao: passes the AppDatabase to the module and returns what it
 * gives as ClientDao.
 */
public final class DataModule_LocalClientDaoFactory implements Factory<ClientDao> {
  private final DataModule module;

  /**
   * Read once per get call; this class keeps no reference to the database it returns.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_LocalClientDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClientDao get() {
    return localClientDao(module, appDatabaseProvider.get());
  }

  public static DataModule_LocalClientDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_LocalClientDaoFactory(module, appDatabaseProvider);
  }

  public static ClientDao localClientDao(DataModule instance, AppDatabase appDatabase) {
    // Fails with an exception instead of returning null when the module method gives null, so a
    // ClientDao from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.localClientDao(appDatabase));
  }
}
