/*
 * Maps StoreTypeSourceImpl to the StoreTypeSource type: each get() requests the implementation
 * from its provider, passes it with the stored module to storeTypeDataSource, and returns the
 * non-null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSourceImpl;

public final class DataModule_StoreTypeDataSourceFactory implements Factory<StoreTypeSource> {
  private final DataModule module;

  /**
   * Provides the implementation argument; stored at construction and queried again on every get()
   * call.
   */
  private final Provider<StoreTypeSourceImpl> storeTypeSourceProvider;

  private DataModule_StoreTypeDataSourceFactory(DataModule module,
      Provider<StoreTypeSourceImpl> storeTypeSourceProvider) {
    this.module = module;
    this.storeTypeSourceProvider = storeTypeSourceProvider;
  }

  @Override
  public StoreTypeSource get() {
    return storeTypeDataSource(module, storeTypeSourceProvider.get());
  }

  public static DataModule_StoreTypeDataSourceFactory create(DataModule module,
      Provider<StoreTypeSourceImpl> storeTypeSourceProvider) {
    return new DataModule_StoreTypeDataSourceFactory(module, storeTypeSourceProvider);
  }

  /**
   * Delegates to the module's storeTypeDataSource method and lets checkNotNullFromProvides throw
   * NullPointerException on a null return.
   */
  public static StoreTypeSource storeTypeDataSource(DataModule instance,
      StoreTypeSourceImpl storeTypeSource) {
    return Preconditions.checkNotNullFromProvides(instance.storeTypeDataSource(storeTypeSource));
  }
}
