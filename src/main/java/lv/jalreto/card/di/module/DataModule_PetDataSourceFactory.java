/*
 * Makes a PetSource out of a PetSourceImpl. get fetches the implementation from its provider, and
 * the static petDataSource passes it to DataModule.petDataSource and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.pet.PetSource;
import lv.jalreto.card.data.database.repository.pet.PetSourceImpl;

/**
 * Factory for DataModule.petDataSource: passes the PetSourceImpl to the module and returns what it
 * gives as PetSource.
 */
public final class DataModule_PetDataSourceFactory implements Factory<PetSource> {
  /**
   * Fixed at construction, so every PetSource this factory hands out comes from this single
   * module.
   */
  private final DataModule module;

  private final Provider<PetSourceImpl> petSourceProvider;

  private DataModule_PetDataSourceFactory(DataModule module,
      Provider<PetSourceImpl> petSourceProvider) {
    this.module = module;
    this.petSourceProvider = petSourceProvider;
  }

  @Override
  public PetSource get() {
    return petDataSource(module, petSourceProvider.get());
  }

  public static DataModule_PetDataSourceFactory create(DataModule module,
      Provider<PetSourceImpl> petSourceProvider) {
    // This is the only entry point for building the factory because the constructor is private; it
    // calls neither argument.
    return new DataModule_PetDataSourceFactory(module, petSourceProvider);
  }

  public static PetSource petDataSource(DataModule instance, PetSourceImpl petSource) {
    return Preconditions.checkNotNullFromProvides(instance.petDataSource(petSource));
  }
}
