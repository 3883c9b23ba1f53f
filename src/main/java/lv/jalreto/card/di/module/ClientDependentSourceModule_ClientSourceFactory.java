/*
 * Turns a ClientSource into a ClientDependentSource set element. get() fetches the ClientSource
 * from the stored provider and hands it to ClientDependentSourceModule.clientSource. The static
 * create pairs a module instance with that provider. The static helper performs the module call
 * directly.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class ClientDependentSourceModule_ClientSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  /**
   * This provider is queried on every get(). Whether a new ClientSource comes back each time
   * depends on how the provider itself is scoped.
   */
  private final Provider<ClientSource> clientSourceProvider;

  private ClientDependentSourceModule_ClientSourceFactory(ClientDependentSourceModule module,
      Provider<ClientSource> clientSourceProvider) {
    this.module = module;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    return clientSource(module, clientSourceProvider.get());
  }

  public static ClientDependentSourceModule_ClientSourceFactory create(
      ClientDependentSourceModule module,
      Provider<ClientSource> clientSourceProvider) {
    return new ClientDependentSourceModule_ClientSourceFactory(module, clientSourceProvider);
  }

  public static ClientDependentSource clientSource(ClientDependentSourceModule instance,
      ClientSource clientSource) {
    // A null result from the module call throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.clientSource(clientSource));
  }
}
