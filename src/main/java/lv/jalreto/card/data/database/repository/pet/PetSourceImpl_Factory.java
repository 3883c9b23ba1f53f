/*
 * Builds PetSourceImpl for Dagger: create keeps the database provider, and get asks it for a
 * database and passes that to newInstance.
 */
package lv.jalreto.card.data.database.repository.pet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;

/**
 * Dagger factory that builds PetSourceImpl from a database provider, resolving it on each get.
 */
public final class PetSourceImpl_Factory implements Factory<PetSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private PetSourceImpl_Factory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PetSourceImpl get() {
    // Returns a new PetSourceImpl on each call; only the database it wraps may be shared,
    // depending on how its provider is bound.
    return newInstance(appDatabaseProvider.get());
  }

  public static PetSourceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new PetSourceImpl_Factory(appDatabaseProvider);
  }

  public static PetSourceImpl newInstance(AppDatabase appDatabase) {
    return new PetSourceImpl(appDatabase);
  }
}
