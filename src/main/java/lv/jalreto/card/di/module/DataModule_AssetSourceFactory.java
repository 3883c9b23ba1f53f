/*
 * Gives callers the AssetSource interface backed by an AssetSourceImpl: on each get the provider
 * yields the implementation and DataModule.assetSource decides the returned value. The factory
 * stores only the module and provider and caches no result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.asset.AssetSourceImpl;

/**
 * Factory for DataModule.assetSource: passes the AssetSourceImpl to the module and returns what it
 * gives as AssetSource.
 */
public final class DataModule_AssetSourceFactory implements Factory<AssetSource> {
  private final DataModule module;

  /**
   * Not touched by the constructor or create, only by get.
   */
  private final Provider<AssetSourceImpl> assetSourceImplProvider;

  private DataModule_AssetSourceFactory(DataModule module,
      Provider<AssetSourceImpl> assetSourceImplProvider) {
    this.module = module;
    this.assetSourceImplProvider = assetSourceImplProvider;
  }

  @Override
  public AssetSource get() {
    return assetSource(module, assetSourceImplProvider.get());
  }

  public static DataModule_AssetSourceFactory create(DataModule module,
      Provider<AssetSourceImpl> assetSourceImplProvider) {
    return new DataModule_AssetSourceFactory(module, assetSourceImplProvider);
  }

  public static AssetSource assetSource(DataModule instance, AssetSourceImpl assetSourceImpl) {
    // Null from assetSource ends in a NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(instance.assetSource(assetSourceImpl));
  }
}
