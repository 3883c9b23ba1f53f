/*
 * Builds LocationPresenter instances from two providers: get() resolves Preferences and
 * LocationProvider and hands them to newInstance, which calls the injected constructor. create
 * only stores the providers, so each get() builds a new presenter from whatever the providers
 * return at that moment.
 */
package lv.jalreto.card.ui.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.location.LocationProvider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationProvider> locationProvider;

  public LocationPresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<LocationProvider> locationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationPresenter get() {
    return newInstance(preferencesProvider.get(), locationProvider.get());
  }

  public static LocationPresenter_Factory create(Provider<Preferences> preferencesProvider,
      Provider<LocationProvider> locationProvider) {
    return new LocationPresenter_Factory(preferencesProvider, locationProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a presenter without a
   * factory.
   */
  public static LocationPresenter newInstance(Preferences preferences,
      LocationProvider locationProvider) {
    return new LocationPresenter(preferences, locationProvider);
  }
}
