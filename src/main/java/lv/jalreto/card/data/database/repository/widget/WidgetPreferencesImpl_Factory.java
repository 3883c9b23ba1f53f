/*
 * Builds WidgetPreferencesImpl from a SharedPreferences provider and a Gson provider. Each get()
 * resolves both and builds a new instance, and newInstance() does the same from resolved values.
 */
package lv.jalreto.card.data.database.repository.widget;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WidgetPreferencesImpl_Factory implements Factory<WidgetPreferencesImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private WidgetPreferencesImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WidgetPreferencesImpl get() {
    // No instance is kept, so sharing one object relies on how the factory is bound.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static WidgetPreferencesImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new WidgetPreferencesImpl_Factory(preferencesProvider, gsonProvider);
  }

  public static WidgetPreferencesImpl newInstance(SharedPreferences preferences, Gson gson) {
    return new WidgetPreferencesImpl(preferences, gson);
  }
}
