/*
 * Provides a LoyaltyStoreDao by giving the AppDatabase from appDatabaseProvider to
 * DataModule.localLoyaltyStoreDao. get delegates to provideInstance, which resolves the database
 * and calls the static proxy; the proxy rejects a null DAO with a NullPointerException.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.LoyaltyStoreDao;

public final class DataModule_LocalLoyaltyStoreDaoFactory implements Factory<LoyaltyStoreDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_LocalLoyaltyStoreDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LoyaltyStoreDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static LoyaltyStoreDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Every get resolves the provider again, so whether the same database object comes back is up
    // to that provider.
    return proxyLocalLoyaltyStoreDao(module, appDatabaseProvider.get());
  }

  public static DataModule_LocalLoyaltyStoreDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // create only wraps the arguments; the database is not requested until get is called.
    return new DataModule_LocalLoyaltyStoreDaoFactory(module, appDatabaseProvider);
  }

  public static LoyaltyStoreDao proxyLocalLoyaltyStoreDao(DataModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.localLoyaltyStoreDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
