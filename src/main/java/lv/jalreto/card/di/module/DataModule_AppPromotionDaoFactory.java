/*
 * Derives the AppPromotionDao from the application database. create keeps a DataModule and an
 * AppDatabase provider. Each get() fetches the AppDatabase and asks DataModule.appPromotionDao to
 * produce the DAO from it.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.AppPromotionDao;

public final class DataModule_AppPromotionDaoFactory implements Factory<AppPromotionDao> {
  private final DataModule module;

  /**
   * The database is requested only when get() runs, so creating this factory does not open or
   * build it.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_AppPromotionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppPromotionDao get() {
    return appPromotionDao(module, appDatabaseProvider.get());
  }

  public static DataModule_AppPromotionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_AppPromotionDaoFactory(module, appDatabaseProvider);
  }

  public static AppPromotionDao appPromotionDao(DataModule instance, AppDatabase appDatabase) {
    // If the module returns a null DAO, this throws instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.appPromotionDao(appDatabase));
  }
}
