/*
 * Dagger factory with no dependencies. Each get() calls ApiModule.gson again and throws
 * NullPointerException if that returns null.
 */
package lv.jalreto.card.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GsonFactory implements Factory<Gson> {
  private final ApiModule module;

  private ApiModule_GsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static ApiModule_GsonFactory create(ApiModule module) {
    return new ApiModule_GsonFactory(module);
  }

  public static Gson gson(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
