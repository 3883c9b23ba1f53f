/*
 * Supplies SharedPreferences built from an Android Context: get() fetches a Context from its
 * provider and passes it to DataModule.widgetSharedPreferences, returning the non-null result.
 */
package lv.jalreto.card.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_WidgetSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * The Context is requested from this provider on every get(), so which Context reaches the
   * module depends on how that provider is bound.
   */
  private final Provider<Context> ctxProvider;

  private DataModule_WidgetSharedPreferencesFactory(DataModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    return widgetSharedPreferences(module, ctxProvider.get());
  }

  public static DataModule_WidgetSharedPreferencesFactory create(DataModule module,
      Provider<Context> ctxProvider) {
    return new DataModule_WidgetSharedPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences widgetSharedPreferences(DataModule instance, Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.widgetSharedPreferences(ctx));
  }
}
