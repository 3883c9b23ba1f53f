/*
 * Contributes the transaction source to the ClientDependentSource set. A factory holds a module
 * and a TransactionSource provider, both given through create. Calling get() takes the provided
 * TransactionSource and returns what ClientDependentSourceModule.transactionSource makes of it.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;

public final class ClientDependentSourceModule_TransactionSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  /**
   * This field is read on every get() and never reassigned, since it is final and set only in the
   * constructor.
   */
  private final Provider<TransactionSource> transactionSourceProvider;

  private ClientDependentSourceModule_TransactionSourceFactory(ClientDependentSourceModule module,
      Provider<TransactionSource> transactionSourceProvider) {
    this.module = module;
    this.transactionSourceProvider = transactionSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    // No result is kept between calls, so two calls can return different objects if the provider
    // does.
    return transactionSource(module, transactionSourceProvider.get());
  }

  public static ClientDependentSourceModule_TransactionSourceFactory create(
      ClientDependentSourceModule module,
      Provider<TransactionSource> transactionSourceProvider) {
    return new ClientDependentSourceModule_TransactionSourceFactory(module, transactionSourceProvider);
  }

  public static ClientDependentSource transactionSource(ClientDependentSourceModule instance,
      TransactionSource transactionSource) {
    // The module method returns its argument as is, so this null check is the only extra behavior;
    // a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.transactionSource(transactionSource));
  }
}
