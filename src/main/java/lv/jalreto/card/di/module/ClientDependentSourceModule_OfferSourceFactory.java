/*
 * Supplies the offer source as a ClientDependentSource set element. The factory holds a module and
 * an OfferSource provider, both fixed by create. get() fetches the OfferSource and runs it through
 * ClientDependentSourceModule.offerSource.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;

public final class ClientDependentSourceModule_OfferSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  private final Provider<OfferSource> offerSourceProvider;

  private ClientDependentSourceModule_OfferSourceFactory(ClientDependentSourceModule module,
      Provider<OfferSource> offerSourceProvider) {
    this.module = module;
    this.offerSourceProvider = offerSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    // Every call goes back to the provider, so this method adds no caching of its own.
    return offerSource(module, offerSourceProvider.get());
  }

  public static ClientDependentSourceModule_OfferSourceFactory create(
      ClientDependentSourceModule module,
      Provider<OfferSource> offerSourceProvider) {
    return new ClientDependentSourceModule_OfferSourceFactory(module, offerSourceProvider);
  }

  public static ClientDependentSource offerSource(ClientDependentSourceModule instance,
      OfferSource offerSource) {
    // This can be called without a factory instance, and it applies the same null check that get()
    // relies on.
    return Preconditions.checkNotNullFromProvides(instance.offerSource(offerSource));
  }
}
