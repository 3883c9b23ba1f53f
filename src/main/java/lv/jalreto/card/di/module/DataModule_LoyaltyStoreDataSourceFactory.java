/*
 * Binds LoyaltyStoreSource to a LoyaltyStoreSourceImpl supplied by localDataSourceProvider, passed
 * through DataModule.loyaltyStoreDataSource. Control runs from get to provideInstance to the
 * static proxy; only the proxy calls the module and checks its return value.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.loyaltystore.LoyaltyStoreSource;
import lv.jalreto.card.data.database.repository.loyaltystore.LoyaltyStoreSourceImpl;

public final class DataModule_LoyaltyStoreDataSourceFactory implements Factory<LoyaltyStoreSource> {
  private final DataModule module;

  /**
   * Yields the LoyaltyStoreSourceImpl handed to the module on each get call.
   */
  private final Provider<LoyaltyStoreSourceImpl> localDataSourceProvider;

  public DataModule_LoyaltyStoreDataSourceFactory(DataModule module,
      Provider<LoyaltyStoreSourceImpl> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LoyaltyStoreSource get() {
    return provideInstance(module, localDataSourceProvider);
  }

  public static LoyaltyStoreSource provideInstance(DataModule module,
      Provider<LoyaltyStoreSourceImpl> localDataSourceProvider) {
    return proxyLoyaltyStoreDataSource(module, localDataSourceProvider.get());
  }

  public static DataModule_LoyaltyStoreDataSourceFactory create(DataModule module,
      Provider<LoyaltyStoreSourceImpl> localDataSourceProvider) {
    return new DataModule_LoyaltyStoreDataSourceFactory(module, localDataSourceProvider);
  }

  public static LoyaltyStoreSource proxyLoyaltyStoreDataSource(DataModule instance,
      LoyaltyStoreSourceImpl localDataSource) {
    // If loyaltyStoreDataSource returns null, Preconditions.checkNotNull throws
    // NullPointerException with this message instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.loyaltyStoreDataSource(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
