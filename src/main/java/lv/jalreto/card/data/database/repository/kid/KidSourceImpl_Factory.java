/*
 * Builds KidSourceImpl instances from a database provider; each get call asks the provider for a
 * database and constructs a new source through newInstance.
 */
package lv.jalreto.card.data.database.repository.kid;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;

public final class KidSourceImpl_Factory implements Factory<KidSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private KidSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KidSourceImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  /**
   * Only entry point for obtaining a factory, since the constructor is private.
   */
  public static KidSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new KidSourceImpl_Factory(appDatabaseProvider);
  }

  public static KidSourceImpl newInstance(AppDatabase appDatabase) {
    return new KidSourceImpl(appDatabase);
  }
}
