/*
 * Adapts a KidSource into an entry of the ClientDependentSource set. create captures the module
 * and a KidSource provider. Each get() pulls a KidSource and sends it through
 * ClientDependentSourceModule.kidSource.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.kid.KidSource;

public final class ClientDependentSourceModule_KidSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  private final Provider<KidSource> kidSourceProvider;

  /**
   * The constructor is private, so instances are obtained only through create.
   */
  private ClientDependentSourceModule_KidSourceFactory(ClientDependentSourceModule module,
      Provider<KidSource> kidSourceProvider) {
    this.module = module;
    this.kidSourceProvider = kidSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    return kidSource(module, kidSourceProvider.get());
  }

  public static ClientDependentSourceModule_KidSourceFactory create(
      ClientDependentSourceModule module,
      Provider<KidSource> kidSourceProvider) {
    return new ClientDependentSourceModule_KidSourceFactory(module, kidSourceProvider);
  }

  public static ClientDependentSource kidSource(ClientDependentSourceModule instance,
      KidSource kidSource) {
    // A null return from the module's kidSource is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.kidSource(kidSource));
  }
}
