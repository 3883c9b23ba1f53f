/*
 * Supplies a SharedPreferences instance by calling the module's notificationSharedPreferences
 * method with a Context. get resolves the context from the stored provider and passes it to the
 * static helper. The helper calls the module and null-checks the result.
 */
package lv.jalreto.card.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_NotificationSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> ctxProvider;

  private AppModule_NotificationSharedPreferencesFactory(AppModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved on every call; this class keeps no reference to the returned
    // preferences.
    return notificationSharedPreferences(module, ctxProvider.get());
  }

  public static AppModule_NotificationSharedPreferencesFactory create(AppModule module,
      Provider<Context> ctxProvider) {
    return new AppModule_NotificationSharedPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences notificationSharedPreferences(AppModule instance, Context ctx) {
    // A null from the module method would throw NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.notificationSharedPreferences(ctx));
  }
}
