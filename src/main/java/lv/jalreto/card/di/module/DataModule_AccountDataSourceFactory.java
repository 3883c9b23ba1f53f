/*
 * Exposes the concrete AccountSourceImpl as the AccountSource interface through
 * DataModule.accountDataSource. The AccountSource it yields is the same type that the account
 * set-element factory takes as input. create stores the module and an AccountSourceImpl provider,
 * and get() combines them on each call.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.account.AccountSource;
import lv.jalreto.card.data.database.repository.account.AccountSourceImpl;

public final class DataModule_AccountDataSourceFactory implements Factory<AccountSource> {
  private final DataModule module;

  private final Provider<AccountSourceImpl> accountSourceProvider;

  private DataModule_AccountDataSourceFactory(DataModule module,
      Provider<AccountSourceImpl> accountSourceProvider) {
    this.module = module;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public AccountSource get() {
    // The provider is queried again on every call, and this factory keeps no instance of its own.
    return accountDataSource(module, accountSourceProvider.get());
  }

  public static DataModule_AccountDataSourceFactory create(DataModule module,
      Provider<AccountSourceImpl> accountSourceProvider) {
    return new DataModule_AccountDataSourceFactory(module, accountSourceProvider);
  }

  public static AccountSource accountDataSource(DataModule instance,
      AccountSourceImpl accountSource) {
    // A null from the module's accountDataSource is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.accountDataSource(accountSource));
  }
}
