/*
 * Exposes the Context held by the module: get() calls the module's context method with no other
 * inputs and throws NullPointerException if it returns null.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppModule.context: returns what the module holds as Context.
 */
public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  private AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Asks the module on each call rather than storing the Context.
    return context(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  public static Context context(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
