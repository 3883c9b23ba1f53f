/*
 * Sets the five injected fields of ArGamePermissionsBottomSheetDialogFragment from providers.
 * create stores the providers, and injectMembers takes one value from each and assigns it through
 * the matching static setter. The fragment runs this through its activity component in onAttach,
 * before any of these fields are read.
 */
package lv.jalreto.card.ui.argame;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.location.LocationProvider;

public final class ArGamePermissionsBottomSheetDialogFragment_MembersInjector implements MembersInjector<ArGamePermissionsBottomSheetDialogFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * The constructor is private, so instances come only from create, which passes the providers in
   * the same order.
   */
  private ArGamePermissionsBottomSheetDialogFragment_MembersInjector(
      Provider<Preferences> preferencesProvider, Provider<LocationProvider> locationProvider,
      Provider<Environment> environmentProvider, Provider<Features> featuresProvider,
      Provider<Localization> localizationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.locationProvider = locationProvider;
    this.environmentProvider = environmentProvider;
    this.featuresProvider = featuresProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<ArGamePermissionsBottomSheetDialogFragment> create(
      Provider<Preferences> preferencesProvider, Provider<LocationProvider> locationProvider,
      Provider<Environment> environmentProvider, Provider<Features> featuresProvider,
      Provider<Localization> localizationProvider) {
    return new ArGamePermissionsBottomSheetDialogFragment_MembersInjector(preferencesProvider, locationProvider, environmentProvider, featuresProvider, localizationProvider);
  }

  @Override
  public void injectMembers(ArGamePermissionsBottomSheetDialogFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * Each static setter writes the fragment's package-visible field directly, so one dependency can
   * be set without going through a provider.
   */
  public static void injectPreferences(ArGamePermissionsBottomSheetDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocationProvider(ArGamePermissionsBottomSheetDialogFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectEnvironment(ArGamePermissionsBottomSheetDialogFragment instance,
      Environment environment) {
    instance.environment = environment;
  }

  public static void injectFeatures(ArGamePermissionsBottomSheetDialogFragment instance,
      Features features) {
    instance.features = features;
  }

  public static void injectLocalization(ArGamePermissionsBottomSheetDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
