/*
 * A Dagger Factory for LocationAttentionBlockCreatorImpl. create() keeps the providers for auth
 * state, preferences and location. Each get() pulls one value from every provider and hands the
 * values to newInstance(), producing a new creator on each call.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;

public final class LocationAttentionBlockCreatorImpl_Factory implements Factory<LocationAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationProvider> locationProvider;

  private LocationAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Preferences> preferencesProvider, Provider<LocationProvider> locationProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationAttentionBlockCreatorImpl get() {
    // Providers are queried in constructor parameter order.
    return newInstance(authStateHandlerProvider.get(), preferencesProvider.get(), locationProvider.get());
  }

  public static LocationAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Preferences> preferencesProvider, Provider<LocationProvider> locationProvider) {
    return new LocationAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, preferencesProvider, locationProvider);
  }

  /**
   * A static constructor helper for when the dependencies are already at hand, without going
   * through the providers.
   */
  public static LocationAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, Preferences preferences,
      LocationProvider locationProvider) {
    return new LocationAttentionBlockCreatorImpl(authStateHandler, preferences, locationProvider);
  }
}
