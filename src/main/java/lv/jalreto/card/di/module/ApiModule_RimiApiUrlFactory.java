/*
 * Dagger factory for the @RimiApi URL template. get() calls ApiModule.rimiApiUrl each time,
 * re-reading its system property. A null result raises NullPointerException.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_RimiApiUrlFactory implements Factory<String> {
  private final ApiModule module;

  private ApiModule_RimiApiUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return rimiApiUrl(module);
  }

  public static ApiModule_RimiApiUrlFactory create(ApiModule module) {
    return new ApiModule_RimiApiUrlFactory(module);
  }

  public static String rimiApiUrl(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rimiApiUrl());
  }
}
