/*
 * Dagger factory for the @MiddlewareApi base URL. Each get() calls ApiModule.middlewareApiUrl
 * again, so the system property is re-read every time. A null result raises NullPointerException.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_MiddlewareApiUrlFactory implements Factory<String> {
  private final ApiModule module;

  private ApiModule_MiddlewareApiUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return middlewareApiUrl(module);
  }

  public static ApiModule_MiddlewareApiUrlFactory create(ApiModule module) {
    return new ApiModule_MiddlewareApiUrlFactory(module);
  }

  public static String middlewareApiUrl(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.middlewareApiUrl());
  }
}
