/*
 * Hands out a KidSource by taking a KidSourceImpl from its provider and passing it through
 * DataModule.kidDataSource. get does this once per call, and the static kidDataSource lets code
 * that already holds both objects skip the factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.kid.KidSource;
import lv.jalreto.card.data.database.repository.kid.KidSourceImpl;

/**
 * Factory for DataModule.kidDataSource: passes the KidSourceImpl to the module and returns what it
 * gives as KidSource.
 */
public final class DataModule_KidDataSourceFactory implements Factory<KidSource> {
  private final DataModule module;

  private final Provider<KidSourceImpl> kidSourceProvider;

  private DataModule_KidDataSourceFactory(DataModule module,
      Provider<KidSourceImpl> kidSourceProvider) {
    this.module = module;
    this.kidSourceProvider = kidSourceProvider;
  }

  @Override
  public KidSource get() {
    // Nothing is cached here: every get asks the provider anew, so any sharing of the
    // KidSourceImpl comes from that provider.
    return kidDataSource(module, kidSourceProvider.get());
  }

  public static DataModule_KidDataSourceFactory create(DataModule module,
      Provider<KidSourceImpl> kidSourceProvider) {
    return new DataModule_KidDataSourceFactory(module, kidSourceProvider);
  }

  public static KidSource kidDataSource(DataModule instance, KidSourceImpl kidSource) {
    return Preconditions.checkNotNullFromProvides(instance.kidDataSource(kidSource));
  }
}
