/*
 * Supplies a BlobStoreStrategy to a Dagger graph by resolving the Application and a
 * SharedPreferences instance and passing both to the module's providesBlobStoreStrategy method.
 * get() resolves both providers each time it is called and then delegates to the static method,
 * which performs the actual module call. create() just records the module and the providers.
 */
package io.gallero.sdk.barcode_scanner.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.persistence.BlobStoreStrategy;

import javax.inject.Provider;

public final class GalleroBarcodeScannerSDKModule_ProvidesBlobStoreStrategyFactory implements Factory<BlobStoreStrategy> {
  public final GalleroBarcodeScannerSDKModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public GalleroBarcodeScannerSDKModule_ProvidesBlobStoreStrategyFactory(
      GalleroBarcodeScannerSDKModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BlobStoreStrategy get() {
    // The Application and SharedPreferences are fetched lazily at this point, so the strategy
    // cannot be built before those providers can produce values.
    return providesBlobStoreStrategy(module, applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static GalleroBarcodeScannerSDKModule_ProvidesBlobStoreStrategyFactory create(
      GalleroBarcodeScannerSDKModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GalleroBarcodeScannerSDKModule_ProvidesBlobStoreStrategyFactory(module, applicationProvider, sharedPreferencesProvider);
  }

  public static BlobStoreStrategy providesBlobStoreStrategy(GalleroBarcodeScannerSDKModule instance,
      Application application, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides rejects a null strategy with a NullPointerException, so the
    // factories that take a BlobStoreStrategy never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.providesBlobStoreStrategy(application, sharedPreferences));
  }
}
