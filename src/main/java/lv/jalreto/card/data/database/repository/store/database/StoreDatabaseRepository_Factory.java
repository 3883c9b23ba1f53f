/*
 * Builds a StoreDatabaseRepository for Dagger from a StoreDao provider, asking the provider on
 * every get call; create wraps a provider and newInstance takes a ready DAO.
 */
package lv.jalreto.card.data.database.repository.store.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.StoreDao;

public final class StoreDatabaseRepository_Factory implements Factory<StoreDatabaseRepository> {
  private final Provider<StoreDao> daoProvider;

  public StoreDatabaseRepository_Factory(Provider<StoreDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public StoreDatabaseRepository get() {
    // A new repository is made on each call.
    return newInstance(daoProvider.get());
  }

  public static StoreDatabaseRepository_Factory create(Provider<StoreDao> daoProvider) {
    return new StoreDatabaseRepository_Factory(daoProvider);
  }

  public static StoreDatabaseRepository newInstance(StoreDao dao) {
    return new StoreDatabaseRepository(dao);
  }
}
