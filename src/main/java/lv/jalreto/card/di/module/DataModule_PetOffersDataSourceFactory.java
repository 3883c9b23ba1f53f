/*
 * Turns a PetOffersSourceImpl into the PetOffersSource binding: the stored provider supplies the
 * implementation on each get, and callers receive what DataModule.petOffersDataSource returns,
 * checked for null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.petoffers.PetOffersSource;
import lv.jalreto.card.data.database.repository.petoffers.PetOffersSourceImpl;

/**
 * Factory for DataModule.petOffersDataSource: passes the PetOffersSourceImpl to the module and
 * returns what it gives as PetOffersSource.
 */
public final class DataModule_PetOffersDataSourceFactory implements Factory<PetOffersSource> {
  private final DataModule module;

  /**
   * Queried once per get and never during construction.
   */
  private final Provider<PetOffersSourceImpl> petOffersSourceProvider;

  private DataModule_PetOffersDataSourceFactory(DataModule module,
      Provider<PetOffersSourceImpl> petOffersSourceProvider) {
    this.module = module;
    this.petOffersSourceProvider = petOffersSourceProvider;
  }

  @Override
  public PetOffersSource get() {
    // The factory keeps no result, so two calls run the module method twice.
    return petOffersDataSource(module, petOffersSourceProvider.get());
  }

  public static DataModule_PetOffersDataSourceFactory create(DataModule module,
      Provider<PetOffersSourceImpl> petOffersSourceProvider) {
    return new DataModule_PetOffersDataSourceFactory(module, petOffersSourceProvider);
  }

  public static PetOffersSource petOffersDataSource(DataModule instance,
      PetOffersSourceImpl petOffersSource) {
    // Reachable without a factory object; it applies the same null check as get and throws a
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.petOffersDataSource(petOffersSource));
  }
}
