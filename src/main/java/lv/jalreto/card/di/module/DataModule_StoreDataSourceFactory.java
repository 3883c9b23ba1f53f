/*
 * Exposes StoreSourceImpl as StoreSource: get() fetches the implementation from the stored
 * provider and returns whatever DataModule.storeDataSource gives back for it, provided it is not
 * null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.StoreSourceImpl;

public final class DataModule_StoreDataSourceFactory implements Factory<StoreSource> {
  private final DataModule module;

  private final Provider<StoreSourceImpl> storeSourceProvider;

  private DataModule_StoreDataSourceFactory(DataModule module,
      Provider<StoreSourceImpl> storeSourceProvider) {
    this.module = module;
    this.storeSourceProvider = storeSourceProvider;
  }

  @Override
  public StoreSource get() {
    // A fresh provider lookup happens on each call; this factory holds no cached result.
    return storeDataSource(module, storeSourceProvider.get());
  }

  public static DataModule_StoreDataSourceFactory create(DataModule module,
      Provider<StoreSourceImpl> storeSourceProvider) {
    return new DataModule_StoreDataSourceFactory(module, storeSourceProvider);
  }

  /**
   * Throws NullPointerException when DataModule.storeDataSource returns null.
   */
  public static StoreSource storeDataSource(DataModule instance, StoreSourceImpl storeSource) {
    return Preconditions.checkNotNullFromProvides(instance.storeDataSource(storeSource));
  }
}
