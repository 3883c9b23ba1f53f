/*
 * Produces an OfferSource by taking an OfferSourceImpl from its provider and passing it through
 * DataModule.offerDataSource; the result must be non-null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.offer.OfferSourceImpl;

/**
 * Factory for DataModule.offerDataSource: passes the OfferSourceImpl to the module and returns
 * what it gives as OfferSource.
 */
public final class DataModule_OfferDataSourceFactory implements Factory<OfferSource> {
  private final DataModule module;

  private final Provider<OfferSourceImpl> offerSourceProvider;

  private DataModule_OfferDataSourceFactory(DataModule module,
      Provider<OfferSourceImpl> offerSourceProvider) {
    this.module = module;
    this.offerSourceProvider = offerSourceProvider;
  }

  @Override
  public OfferSource get() {
    // The provider is evaluated first, then the module method; if the provider throws, the module
    // is not called.
    return offerDataSource(module, offerSourceProvider.get());
  }

  public static DataModule_OfferDataSourceFactory create(DataModule module,
      Provider<OfferSourceImpl> offerSourceProvider) {
    return new DataModule_OfferDataSourceFactory(module, offerSourceProvider);
  }

  public static OfferSource offerDataSource(DataModule instance, OfferSourceImpl offerSource) {
    // This is the only step that touches the module, and the null check applies whether the call
    // comes from get or from outside.
    return Preconditions.checkNotNullFromProvides(instance.offerDataSource(offerSource));
  }
}
