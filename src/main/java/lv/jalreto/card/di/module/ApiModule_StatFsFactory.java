/*
 * Dagger factory for the StatFs probe of the cache directory. get() resolves the directory and
 * asks ApiModule.statFs to examine it.
 */
package lv.jalreto.card.di.module;

import android.os.StatFs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class ApiModule_StatFsFactory implements Factory<StatFs> {
  private final ApiModule module;

  private final Provider<File> cacheFileProvider;

  private ApiModule_StatFsFactory(ApiModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public StatFs get() {
    return statFs(module, cacheFileProvider.get());
  }

  public static ApiModule_StatFsFactory create(ApiModule module, Provider<File> cacheFileProvider) {
    return new ApiModule_StatFsFactory(module, cacheFileProvider);
  }

  public static StatFs statFs(ApiModule instance, File cacheFile) {
    // Unlike the other factories here, no non-null check wraps this call. A null that statFs
    // returns for a rejected path therefore reaches cache unchanged.
    return instance.statFs(cacheFile);
  }
}
