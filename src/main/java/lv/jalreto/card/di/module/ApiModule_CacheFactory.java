/*
 * Dagger factory for the OkHttp Cache. Each get() takes the cache directory and the StatFs probe
 * from their providers and passes both to ApiModule.cache, which sizes the cache from the probe.
 */
package lv.jalreto.card.di.module;

import android.os.StatFs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import okhttp3.Cache;

public final class ApiModule_CacheFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<File> cacheFileProvider;

  private final Provider<StatFs> statFsProvider;

  private ApiModule_CacheFactory(ApiModule module, Provider<File> cacheFileProvider,
      Provider<StatFs> statFsProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
    this.statFsProvider = statFsProvider;
  }

  @Override
  public Cache get() {
    return cache(module, cacheFileProvider.get(), statFsProvider.get());
  }

  public static ApiModule_CacheFactory create(ApiModule module, Provider<File> cacheFileProvider,
      Provider<StatFs> statFsProvider) {
    return new ApiModule_CacheFactory(module, cacheFileProvider, statFsProvider);
  }

  public static Cache cache(ApiModule instance, File cacheFile, StatFs statFs) {
    // The StatFs argument may be null, which cache accepts. Only a null result is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.cache(cacheFile, statFs));
  }
}
