/*
 * Supplies the account source as an element of the ClientDependentSource set. get() takes an
 * AccountSource from its provider and passes it through ClientDependentSourceModule.accountSource.
 * The static create builds the factory from a module instance and that provider. The static
 * accountSource method runs the same module call without needing a factory instance.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.account.AccountSource;

public final class ClientDependentSourceModule_AccountSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  private final Provider<AccountSource> accountSourceProvider;

  private ClientDependentSourceModule_AccountSourceFactory(ClientDependentSourceModule module,
      Provider<AccountSource> accountSourceProvider) {
    this.module = module;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    // Nothing is cached here, so each call asks the provider again and repeats the module call.
    return accountSource(module, accountSourceProvider.get());
  }

  public static ClientDependentSourceModule_AccountSourceFactory create(
      ClientDependentSourceModule module,
      Provider<AccountSource> accountSourceProvider) {
    return new ClientDependentSourceModule_AccountSourceFactory(module, accountSourceProvider);
  }

  public static ClientDependentSource accountSource(ClientDependentSourceModule instance,
      AccountSource accountSource) {
    // If the module method returns null, this throws rather than letting null into the set.
    return Preconditions.checkNotNullFromProvides(instance.accountSource(accountSource));
  }
}
