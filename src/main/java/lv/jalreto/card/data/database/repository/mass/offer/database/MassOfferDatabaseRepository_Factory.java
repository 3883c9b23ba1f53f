/*
 * Dagger factory that builds a MassOfferDatabaseRepository. get() pulls a MassOfferDao from the
 * provider on every call and passes it to newInstance, so each get() yields a new repository.
 * create wraps a provider in a factory, and newInstance builds straight from a DAO.
 */
package lv.jalreto.card.data.database.repository.mass.offer.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.MassOfferDao;

public final class MassOfferDatabaseRepository_Factory implements Factory<MassOfferDatabaseRepository> {
  private final Provider<MassOfferDao> daoProvider;

  public MassOfferDatabaseRepository_Factory(Provider<MassOfferDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MassOfferDatabaseRepository get() {
    return newInstance(daoProvider.get());
  }

  public static MassOfferDatabaseRepository_Factory create(Provider<MassOfferDao> daoProvider) {
    return new MassOfferDatabaseRepository_Factory(daoProvider);
  }

  public static MassOfferDatabaseRepository newInstance(MassOfferDao dao) {
    return new MassOfferDatabaseRepository(dao);
  }
}
