/*
 * Supplies a PetSpeciesSource. The factory holds the module and a provider of
 * PetSpeciesSourceImpl, and get combines them by fetching the implementation and passing it to
 * DataModule.petSpeciesDataSource, whose result must be non-null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSource;
import lv.jalreto.card.data.database.repository.petspecies.PetSpeciesSourceImpl;

/**
 * Factory for DataModule.petSpeciesDataSource: passes the PetSpeciesSourceImpl to the module and
 * returns what it gives as PetSpeciesSource.
 */
public final class DataModule_PetSpeciesDataSourceFactory implements Factory<PetSpeciesSource> {
  private final DataModule module;

  private final Provider<PetSpeciesSourceImpl> petSpeciesSourceProvider;

  private DataModule_PetSpeciesDataSourceFactory(DataModule module,
      Provider<PetSpeciesSourceImpl> petSpeciesSourceProvider) {
    this.module = module;
    this.petSpeciesSourceProvider = petSpeciesSourceProvider;
  }

  @Override
  public PetSpeciesSource get() {
    // The provider runs first and the module second; if the provider throws, the module method is
    // never called.
    return petSpeciesDataSource(module, petSpeciesSourceProvider.get());
  }

  public static DataModule_PetSpeciesDataSourceFactory create(DataModule module,
      Provider<PetSpeciesSourceImpl> petSpeciesSourceProvider) {
    return new DataModule_PetSpeciesDataSourceFactory(module, petSpeciesSourceProvider);
  }

  public static PetSpeciesSource petSpeciesDataSource(DataModule instance,
      PetSpeciesSourceImpl petSpeciesSource) {
    // A null from the module becomes a NullPointerException here, so the returned PetSpeciesSource
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.petSpeciesDataSource(petSpeciesSource));
  }
}
