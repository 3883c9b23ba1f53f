/*
 * Supplies LoyaltyStoreDatabaseRepository to Dagger from a single DAO provider. create stores the
 * provider unresolved, and every get resolves it and builds a new repository.
 * newLoyaltyStoreDatabaseRepository constructs one directly from a DAO already at hand.
 */
package lv.jalreto.card.data.database.repository.loyaltystore.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.LoyaltyStoreDao;

public final class LoyaltyStoreDatabaseRepository_Factory implements Factory<LoyaltyStoreDatabaseRepository> {
  private final Provider<LoyaltyStoreDao> daoProvider;

  public LoyaltyStoreDatabaseRepository_Factory(Provider<LoyaltyStoreDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltyStoreDatabaseRepository get() {
    return provideInstance(daoProvider);
  }

  public static LoyaltyStoreDatabaseRepository provideInstance(Provider<LoyaltyStoreDao> daoProvider) {
    // The DAO is looked up on each call, so the factory itself never holds one.
    return new LoyaltyStoreDatabaseRepository(daoProvider.get());
  }

  public static LoyaltyStoreDatabaseRepository_Factory create(
      Provider<LoyaltyStoreDao> daoProvider) {
    return new LoyaltyStoreDatabaseRepository_Factory(daoProvider);
  }

  public static LoyaltyStoreDatabaseRepository newLoyaltyStoreDatabaseRepository(LoyaltyStoreDao dao) {
    return new LoyaltyStoreDatabaseRepository(dao);
  }
}
