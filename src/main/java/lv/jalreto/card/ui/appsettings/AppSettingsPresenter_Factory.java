/*
 * Dagger factory that creates AppSettingsPresenter from four providers of its dependencies. create
 * wraps the providers. Each get() call asks every provider for a value and builds a new presenter
 * through newInstance, so one factory yields a fresh presenter per request.
 */
package lv.jalreto.card.ui.appsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.location.LocationProvider;

public final class AppSettingsPresenter_Factory implements Factory<AppSettingsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so instances come only from create.
   */
  private AppSettingsPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<LocationProvider> locationProvider,
      Provider<Environment> environmentProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationProvider = locationProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AppSettingsPresenter get() {
    // Reads all four providers in constructor order on each call and constructs a new presenter;
    // nothing is cached here.
    return newInstance(analyticsProvider.get(), preferencesProvider.get(), locationProvider.get(), environmentProvider.get());
  }

  public static AppSettingsPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<LocationProvider> locationProvider,
      Provider<Environment> environmentProvider) {
    return new AppSettingsPresenter_Factory(analyticsProvider, preferencesProvider, locationProvider, environmentProvider);
  }

  /**
   * Takes ready values rather than providers and builds the presenter in one step.
   */
  public static AppSettingsPresenter newInstance(Analytics analytics, Preferences preferences,
      LocationProvider locationProvider, Environment environment) {
    return new AppSettingsPresenter(analytics, preferences, locationProvider, environment);
  }
}
