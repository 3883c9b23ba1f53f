/*
 * Builds KidDatabaseRepository objects for Dagger: each get() call takes a DAO from the stored
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package lv.jalreto.card.data.database.repository.kid.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.KidDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KidDatabaseRepository_Factory implements Factory<KidDatabaseRepository> {
  private final Provider<KidDao> daoProvider;

  public KidDatabaseRepository_Factory(Provider<KidDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public KidDatabaseRepository get() {
    return newInstance(daoProvider.get());
  }

  // Only stores the provider; nothing is resolved until get() is called.
  public static KidDatabaseRepository_Factory create(Provider<KidDao> daoProvider) {
    return new KidDatabaseRepository_Factory(daoProvider);
  }

  public static KidDatabaseRepository newInstance(KidDao dao) {
    return new KidDatabaseRepository(dao);
  }
}
