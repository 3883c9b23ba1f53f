/*
 * Provides the deals source as one member of the ClientDependentSource set. The factory keeps a
 * module and a DealsSource provider, both set once through create. On each get() it forwards the
 * provided value to ClientDependentSourceModule.dealsSource.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;

public final class ClientDependentSourceModule_DealsSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  private final Provider<DealsSource> dealsSourceProvider;

  private ClientDependentSourceModule_DealsSourceFactory(ClientDependentSourceModule module,
      Provider<DealsSource> dealsSourceProvider) {
    this.module = module;
    // Both fields are final and assigned only here, so a factory never changes which module or
    // provider it uses.
    this.dealsSourceProvider = dealsSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    return dealsSource(module, dealsSourceProvider.get());
  }

  public static ClientDependentSourceModule_DealsSourceFactory create(
      ClientDependentSourceModule module,
      Provider<DealsSource> dealsSourceProvider) {
    return new ClientDependentSourceModule_DealsSourceFactory(module, dealsSourceProvider);
  }

  public static ClientDependentSource dealsSource(ClientDependentSourceModule instance,
      DealsSource dealsSource) {
    // Because dealsSource on the module is an identity return, this null check is the only
    // behavior added on top of it.
    return Preconditions.checkNotNullFromProvides(instance.dealsSource(dealsSource));
  }
}
