/*
 * Builds PetOffersSourceImpl for Dagger. create only stores the database and environment
 * providers; get asks each for a value in constructor order and passes both to newInstance, which
 * calls the constructor directly.
 */
package lv.jalreto.card.data.database.repository.petoffers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.AppDatabase;

/**
 * Dagger factory that builds PetOffersSourceImpl from its providers, resolving them on each get.
 */
public final class PetOffersSourceImpl_Factory implements Factory<PetOffersSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so a factory can only come from create.
   */
  private PetOffersSourceImpl_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PetOffersSourceImpl get() {
    // Both providers are asked on each call, and a new PetOffersSourceImpl is returned each time.
    return newInstance(appDatabaseProvider.get(), environmentProvider.get());
  }

  public static PetOffersSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider) {
    return new PetOffersSourceImpl_Factory(appDatabaseProvider, environmentProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an instance without providers.
   */
  public static PetOffersSourceImpl newInstance(AppDatabase appDatabase, Environment environment) {
    return new PetOffersSourceImpl(appDatabase, environment);
  }
}
