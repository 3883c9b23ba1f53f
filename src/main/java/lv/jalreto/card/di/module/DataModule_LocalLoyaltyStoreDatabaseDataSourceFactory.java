/*
 * Wraps a LoyaltyStoreDao into the LoyaltyStoreDatabaseDataSource binding through
 * DataModule.localLoyaltyStoreDatabaseDataSource. Construction stores the module and daoProvider;
 * get then runs provideInstance, which pulls a DAO and passes it to the static proxy, where the
 * module method is invoked and its result null-checked.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.LoyaltyStoreDao;
import lv.jalreto.card.data.database.repository.loyaltystore.database.LoyaltyStoreDatabaseDataSource;

public final class DataModule_LocalLoyaltyStoreDatabaseDataSourceFactory implements Factory<LoyaltyStoreDatabaseDataSource> {
  private final DataModule module;

  private final Provider<LoyaltyStoreDao> daoProvider;

  public DataModule_LocalLoyaltyStoreDatabaseDataSourceFactory(DataModule module,
      Provider<LoyaltyStoreDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltyStoreDatabaseDataSource get() {
    return provideInstance(module, daoProvider);
  }

  public static LoyaltyStoreDatabaseDataSource provideInstance(DataModule module,
      Provider<LoyaltyStoreDao> daoProvider) {
    // The DAO is fetched first, so any exception from daoProvider propagates before the module
    // method runs.
    return proxyLocalLoyaltyStoreDatabaseDataSource(module, daoProvider.get());
  }

  public static DataModule_LocalLoyaltyStoreDatabaseDataSourceFactory create(DataModule module,
      Provider<LoyaltyStoreDao> daoProvider) {
    return new DataModule_LocalLoyaltyStoreDatabaseDataSourceFactory(module, daoProvider);
  }

  public static LoyaltyStoreDatabaseDataSource proxyLocalLoyaltyStoreDatabaseDataSource(
      DataModule instance, LoyaltyStoreDao dao) {
    // Being static and public, this can be called with an already resolved DAO without a factory
    // instance.
    return Preconditions.checkNotNull(instance.localLoyaltyStoreDatabaseDataSource(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
