/*
 * Turns the pet source into one element of the ClientDependentSource set. create stores a module
 * and a PetSource provider. get() feeds the provided PetSource through
 * ClientDependentSourceModule.petSource and returns the upcast result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.pet.PetSource;

public final class ClientDependentSourceModule_PetSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  private final Provider<PetSource> petSourceProvider;

  /**
   * This is reachable only via create, and it keeps the two arguments unchanged for the lifetime
   * of the factory.
   */
  private ClientDependentSourceModule_PetSourceFactory(ClientDependentSourceModule module,
      Provider<PetSource> petSourceProvider) {
    this.module = module;
    this.petSourceProvider = petSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    return petSource(module, petSourceProvider.get());
  }

  public static ClientDependentSourceModule_PetSourceFactory create(
      ClientDependentSourceModule module,
      Provider<PetSource> petSourceProvider) {
    return new ClientDependentSourceModule_PetSourceFactory(module, petSourceProvider);
  }

  /**
   * Any null coming back from petSource on the module causes an exception here.
   */
  public static ClientDependentSource petSource(ClientDependentSourceModule instance,
      PetSource petSource) {
    return Preconditions.checkNotNullFromProvides(instance.petSource(petSource));
  }
}
