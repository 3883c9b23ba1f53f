/*
 * Supplies the Preferences binding by routing a DefaultPreferences through the module's
 * preferences method. get resolves DefaultPreferences from the stored provider and passes it with
 * the module to the static helper. The helper calls the module and rejects a null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.DefaultPreferences;
import lv.jalreto.card.common.preferences.Preferences;

public final class AppModule_PreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private AppModule_PreferencesFactory(AppModule module,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.module = module;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public Preferences get() {
    // Each call asks the provider again; the result is the same object only if that provider
    // returns one.
    return preferences(module, defaultPreferencesProvider.get());
  }

  public static AppModule_PreferencesFactory create(AppModule module,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new AppModule_PreferencesFactory(module, defaultPreferencesProvider);
  }

  public static Preferences preferences(AppModule instance, DefaultPreferences defaultPreferences) {
    // The module returns its argument unchanged, so the caller gets the DefaultPreferences object
    // under the Preferences type.
    return Preconditions.checkNotNullFromProvides(instance.preferences(defaultPreferences));
  }
}
