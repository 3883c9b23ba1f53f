/*
 * Dagger factory for AccountSourceImpl. get pulls the database from its provider and constructs a
 * new instance on every call, while create only wraps the provider.
 */
package lv.jalreto.card.data.database.repository.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;

public final class AccountSourceImpl_Factory implements Factory<AccountSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private AccountSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountSourceImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static AccountSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AccountSourceImpl_Factory(appDatabaseProvider);
  }

  /**
   * Constructs directly from a database the caller already holds, without any provider.
   */
  public static AccountSourceImpl newInstance(AppDatabase appDatabase) {
    return new AccountSourceImpl(appDatabase);
  }
}
