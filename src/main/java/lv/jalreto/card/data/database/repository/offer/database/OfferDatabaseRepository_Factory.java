/*
 * Dagger factory for OfferDatabaseRepository. get() fetches an OfferDao from the provider on each
 * call and hands it to newInstance, so every call builds a new repository. create wraps a provider
 * in a factory.
 */
package lv.jalreto.card.data.database.repository.offer.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.OfferDao;

public final class OfferDatabaseRepository_Factory implements Factory<OfferDatabaseRepository> {
  private final Provider<OfferDao> daoProvider;

  public OfferDatabaseRepository_Factory(Provider<OfferDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public OfferDatabaseRepository get() {
    return newInstance(daoProvider.get());
  }

  public static OfferDatabaseRepository_Factory create(Provider<OfferDao> daoProvider) {
    return new OfferDatabaseRepository_Factory(daoProvider);
  }

  public static OfferDatabaseRepository newInstance(OfferDao dao) {
    return new OfferDatabaseRepository(dao);
  }
}
