/*
 * Builds CampaignDatabaseRepository objects for Dagger: get() resolves a DAO from the stored
 * provider on every call and passes it to newInstance, which calls the repository constructor.
 */
package lv.jalreto.card.data.database.repository.campaign.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.CampaignDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignDatabaseRepository_Factory implements Factory<CampaignDatabaseRepository> {
  private final Provider<CampaignDao> daoProvider;

  public CampaignDatabaseRepository_Factory(Provider<CampaignDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CampaignDatabaseRepository get() {
    return newInstance(daoProvider.get());
  }

  // Only stores the provider; the DAO is not requested until get() runs.
  public static CampaignDatabaseRepository_Factory create(Provider<CampaignDao> daoProvider) {
    return new CampaignDatabaseRepository_Factory(daoProvider);
  }

  public static CampaignDatabaseRepository newInstance(CampaignDao dao) {
    return new CampaignDatabaseRepository(dao);
  }
}
