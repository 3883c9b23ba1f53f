/*
 * Supplies a BlobFactory to a Dagger graph by taking a BlobStoreStrategy, a BlobsStorage and an
 * AssetManager from their providers and passing them to the module's providesBlobFactory method.
 * The instance get() and the static providesBlobFactory share one path, so callers that already
 * hold the three objects can skip building a factory. create() only stores the module and
 * providers; nothing is resolved until get() runs.
 */
package io.gallero.sdk.barcode_scanner.di;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.blob.BlobFactory;
import io.gallero.sdk.connectivity.BlobsStorage;
import io.gallero.sdk.persistence.BlobStoreStrategy;

import javax.inject.Provider;

public final class GalleroBarcodeScannerSDKModule_ProvidesBlobFactoryFactory implements Factory<BlobFactory> {
  public final GalleroBarcodeScannerSDKModule module;

  public final Provider<BlobStoreStrategy> strategyProvider;

  public final Provider<BlobsStorage> blobsStorageProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public GalleroBarcodeScannerSDKModule_ProvidesBlobFactoryFactory(
      GalleroBarcodeScannerSDKModule module, Provider<BlobStoreStrategy> strategyProvider,
      Provider<BlobsStorage> blobsStorageProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.strategyProvider = strategyProvider;
    this.blobsStorageProvider = blobsStorageProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public BlobFactory get() {
    // Every call asks all three providers again, so whether the same strategy, storage and asset
    // manager are reused depends on how those providers were built, not on this class.
    return providesBlobFactory(module, strategyProvider.get(), blobsStorageProvider.get(), assetManagerProvider.get());
  }

  public static GalleroBarcodeScannerSDKModule_ProvidesBlobFactoryFactory create(
      GalleroBarcodeScannerSDKModule module, Provider<BlobStoreStrategy> strategyProvider,
      Provider<BlobsStorage> blobsStorageProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new GalleroBarcodeScannerSDKModule_ProvidesBlobFactoryFactory(module, strategyProvider, blobsStorageProvider, assetManagerProvider);
  }

  public static BlobFactory providesBlobFactory(GalleroBarcodeScannerSDKModule instance,
      BlobStoreStrategy strategy, BlobsStorage blobsStorage, AssetManager assetManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null BlobFactory never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesBlobFactory(strategy, blobsStorage, assetManager));
  }
}
