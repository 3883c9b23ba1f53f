/*
 * Builds ThemeChangePresenter instances from one Preferences provider. create wraps the provider,
 * and get reads it on every call and passes the value to newInstance, which calls the constructor
 * directly.
 */
package lv.jalreto.card.ui.appsettings.themechange;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;

public final class ThemeChangePresenter_Factory implements Factory<ThemeChangePresenter> {
  private final Provider<Preferences> preferencesProvider;

  private ThemeChangePresenter_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ThemeChangePresenter get() {
    // Each call builds a new presenter; whether they share one Preferences depends on the
    // provider.
    return newInstance(preferencesProvider.get());
  }

  public static ThemeChangePresenter_Factory create(Provider<Preferences> preferencesProvider) {
    return new ThemeChangePresenter_Factory(preferencesProvider);
  }

  public static ThemeChangePresenter newInstance(Preferences preferences) {
    return new ThemeChangePresenter(preferences);
  }
}
