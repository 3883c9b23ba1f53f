/*
 * Supplies a BlobsStorage to a Dagger graph by resolving SharedPreferences and passing it to the
 * module's providesBlobsStorage method. get() resolves the provider and delegates to the static
 * method, which both it and direct callers use.
 */
package io.gallero.sdk.barcode_scanner.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.connectivity.BlobsStorage;

import javax.inject.Provider;

public final class GalleroBarcodeScannerSDKModule_ProvidesBlobsStorageFactory implements Factory<BlobsStorage> {
  public final GalleroBarcodeScannerSDKModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public GalleroBarcodeScannerSDKModule_ProvidesBlobsStorageFactory(
      GalleroBarcodeScannerSDKModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BlobsStorage get() {
    return providesBlobsStorage(module, sharedPreferencesProvider.get());
  }

  public static GalleroBarcodeScannerSDKModule_ProvidesBlobsStorageFactory create(
      GalleroBarcodeScannerSDKModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GalleroBarcodeScannerSDKModule_ProvidesBlobsStorageFactory(module, sharedPreferencesProvider);
  }

  public static BlobsStorage providesBlobsStorage(GalleroBarcodeScannerSDKModule instance,
      SharedPreferences sharedPreferences) {
    // A null return from the module raises a NullPointerException here rather than flowing on into
    // the BlobFactory built from this storage.
    return Preconditions.checkNotNullFromProvides(instance.providesBlobsStorage(sharedPreferences));
  }
}
