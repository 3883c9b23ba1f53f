/*
 * Returns a ClientSource on every get by fetching a ClientSourceImpl from its provider and handing
 * it to DataModule.clientDataSource. Nothing is cached, so each get repeats both the provider and
 * module calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.client.ClientSourceImpl;

/**
 * Factory for DataModule.clientDataSource: passes the ClientSourceImpl to the module and returns
 * what it gives as ClientSource.
 */
public final class DataModule_ClientDataSourceFactory implements Factory<ClientSource> {
  private final DataModule module;

  /**
   * Queried inside get only, so building the factory builds no ClientSourceImpl.
   */
  private final Provider<ClientSourceImpl> clientSourceProvider;

  private DataModule_ClientDataSourceFactory(DataModule module,
      Provider<ClientSourceImpl> clientSourceProvider) {
    this.module = module;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public ClientSource get() {
    return clientDataSource(module, clientSourceProvider.get());
  }

  public static DataModule_ClientDataSourceFactory create(DataModule module,
      Provider<ClientSourceImpl> clientSourceProvider) {
    return new DataModule_ClientDataSourceFactory(module, clientSourceProvider);
  }

  public static ClientSource clientDataSource(DataModule instance, ClientSourceImpl clientSource) {
    // A null from clientDataSource raises a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.clientDataSource(clientSource));
  }
}
