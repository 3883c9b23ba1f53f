/*
 * Supplies a BlobManager to a Dagger graph by resolving a BlobStoreStrategy, an AssetManager and a
 * BlobFactory from providers and handing them to the module's providesBlobManager method. Because
 * the BlobFactory arrives through a provider, this factory can be chained to whatever factory
 * supplies BlobFactory, and it is resolved only when get() runs. The static providesBlobManager
 * carries the same call for callers that already hold the three objects.
 */
package io.gallero.sdk.barcode_scanner.di;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.blob.BlobFactory;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.persistence.BlobStoreStrategy;

import javax.inject.Provider;

public final class GalleroBarcodeScannerSDKModule_ProvidesBlobManagerFactory implements Factory<BlobManager> {
  public final GalleroBarcodeScannerSDKModule module;

  public final Provider<BlobStoreStrategy> strategyProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<BlobFactory> blobFactoryProvider;

  public GalleroBarcodeScannerSDKModule_ProvidesBlobManagerFactory(
      GalleroBarcodeScannerSDKModule module, Provider<BlobStoreStrategy> strategyProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<BlobFactory> blobFactoryProvider) {
    this.module = module;
    this.strategyProvider = strategyProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.blobFactoryProvider = blobFactoryProvider;
  }

  @Override
  public BlobManager get() {
    // Provider arguments are passed in the same order as the module method's parameters: strategy,
    // asset manager, then blob factory; swapping the two Provider fields in create() would not
    // compile, since each has a distinct type.
    return providesBlobManager(module, strategyProvider.get(), assetManagerProvider.get(), blobFactoryProvider.get());
  }

  public static GalleroBarcodeScannerSDKModule_ProvidesBlobManagerFactory create(
      GalleroBarcodeScannerSDKModule module, Provider<BlobStoreStrategy> strategyProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<BlobFactory> blobFactoryProvider) {
    return new GalleroBarcodeScannerSDKModule_ProvidesBlobManagerFactory(module, strategyProvider, assetManagerProvider, blobFactoryProvider);
  }

  public static BlobManager providesBlobManager(GalleroBarcodeScannerSDKModule instance,
      BlobStoreStrategy strategy, AssetManager assetManager, BlobFactory blobFactory) {
    // A null result from the module turns into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBlobManager(strategy, assetManager, blobFactory));
  }
}
