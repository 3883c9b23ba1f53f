/*
 * Supplies TransactionSource from a TransactionSourceImpl: get() pulls the implementation from its
 * provider, gives it to DataModule.transactionDataSource, and returns that method's result after
 * confirming it is not null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.transaction.TransactionSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSourceImpl;

public final class DataModule_TransactionDataSourceFactory implements Factory<TransactionSource> {
  private final DataModule module;

  private final Provider<TransactionSourceImpl> transactionSourceProvider;

  private DataModule_TransactionDataSourceFactory(DataModule module,
      Provider<TransactionSourceImpl> transactionSourceProvider) {
    this.module = module;
    this.transactionSourceProvider = transactionSourceProvider;
  }

  @Override
  public TransactionSource get() {
    // The provider is consulted before the module method because the method needs the
    // implementation as its argument; an exception from the provider propagates out of get().
    return transactionDataSource(module, transactionSourceProvider.get());
  }

  public static DataModule_TransactionDataSourceFactory create(DataModule module,
      Provider<TransactionSourceImpl> transactionSourceProvider) {
    return new DataModule_TransactionDataSourceFactory(module, transactionSourceProvider);
  }

  /**
   * Throws NullPointerException if transactionDataSource returns null.
   */
  public static TransactionSource transactionDataSource(DataModule instance,
      TransactionSourceImpl transactionSource) {
    return Preconditions.checkNotNullFromProvides(instance.transactionDataSource(transactionSource));
  }
}
