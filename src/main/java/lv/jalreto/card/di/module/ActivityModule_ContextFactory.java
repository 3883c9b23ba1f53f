/*
 * Exposes the Context held by an ActivityModule for injection, calling the module's context method
 * on every get() and failing on null.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ActivityModule.context: returns what the module holds as Context.
 */
public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  private ActivityModule_ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ActivityModule_ContextFactory create(ActivityModule module) {
    return new ActivityModule_ContextFactory(module);
  }

  /**
   * Static so the context can be read without a factory; if the module returns null,
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static Context context(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
