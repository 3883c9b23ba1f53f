/*
 * Builds AccountDatabaseRepository objects for Dagger: each get() call asks the stored provider
 * for a DAO at that moment and hands it to newInstance, which calls the repository constructor
 * directly.
 */
package lv.jalreto.card.data.database.repository.account.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.AccountDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDatabaseRepository_Factory implements Factory<AccountDatabaseRepository> {
  private final Provider<AccountDao> daoProvider;

  public AccountDatabaseRepository_Factory(Provider<AccountDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AccountDatabaseRepository get() {
    return newInstance(daoProvider.get());
  }

  // Only wraps the provider; no DAO is resolved until get() runs.
  public static AccountDatabaseRepository_Factory create(Provider<AccountDao> daoProvider) {
    return new AccountDatabaseRepository_Factory(daoProvider);
  }

  public static AccountDatabaseRepository newInstance(AccountDao dao) {
    return new AccountDatabaseRepository(dao);
  }
}
