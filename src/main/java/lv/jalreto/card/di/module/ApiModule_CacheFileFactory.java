/*
 * Obtains a File from the module's cacheFile method, which receives a Context from the provider.
 * Each get() fetches the Context again and rejects a null File with a NullPointerException.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

/**
 * Factory for ApiModule.cacheFile: passes the Context to the module and returns what it gives as
 * File.
 */
public final class ApiModule_CacheFileFactory implements Factory<File> {
  private final ApiModule module;

  /**
   * Supplies the Context passed to cacheFile on every call.
   */
  private final Provider<Context> contextProvider;

  private ApiModule_CacheFileFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Context resolution comes first; cacheFile sees only the Context this provider returns.
    return cacheFile(module, contextProvider.get());
  }

  public static ApiModule_CacheFileFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_CacheFileFactory(module, contextProvider);
  }

  public static File cacheFile(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.cacheFile(context));
  }
}
