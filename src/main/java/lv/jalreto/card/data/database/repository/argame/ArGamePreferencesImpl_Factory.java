/*
 * Dagger factory for ArGamePreferencesImpl. get resolves the shared preferences and Gson from
 * their providers and builds a new instance on each call. create wraps the providers, and
 * newInstance builds from resolved values.
 */
package lv.jalreto.card.data.database.repository.argame;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArGamePreferencesImpl_Factory implements Factory<ArGamePreferencesImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private ArGamePreferencesImpl_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArGamePreferencesImpl get() {
    // Argument order follows the constructor: preferences first, then Gson. The constructor's
    // qualifier does not appear here, so the provider passed to create decides which preferences
    // instance is used.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static ArGamePreferencesImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new ArGamePreferencesImpl_Factory(preferencesProvider, gsonProvider);
  }

  public static ArGamePreferencesImpl newInstance(SharedPreferences preferences, Gson gson) {
    return new ArGamePreferencesImpl(preferences, gson);
  }
}
