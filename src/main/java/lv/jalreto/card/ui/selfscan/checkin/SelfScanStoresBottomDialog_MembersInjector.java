/*
 * Dagger members injector for the store confirmation dialog. It keeps one Provider per injected
 * field and, in injectMembers, takes a value from each and writes it straight into the dialog's
 * package-visible field. The static inject methods let single fields be set without an injector
 * instance.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.mapview.MapViewDelegateFactory;

public final class SelfScanStoresBottomDialog_MembersInjector implements MembersInjector<SelfScanStoresBottomDialog> {
  private final Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Localization> localizationProvider;

  public SelfScanStoresBottomDialog_MembersInjector(
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider) {
    this.mapViewDelegateFactoryProvider = mapViewDelegateFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<SelfScanStoresBottomDialog> create(
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider) {
    return new SelfScanStoresBottomDialog_MembersInjector(mapViewDelegateFactoryProvider, preferencesProvider, localizationProvider);
  }

  @Override
  public void injectMembers(SelfScanStoresBottomDialog instance) {
    // Each call asks the providers again, so whether a dialog receives a new or shared object
    // depends on each provider's binding.
    injectMapViewDelegateFactory(instance, mapViewDelegateFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectMapViewDelegateFactory(SelfScanStoresBottomDialog instance,
      MapViewDelegateFactory mapViewDelegateFactory) {
    // Assigning the field directly requires it to stay non-private and in the same package as this
    // class.
    instance.mapViewDelegateFactory = mapViewDelegateFactory;
  }

  public static void injectPreferences(SelfScanStoresBottomDialog instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocalization(SelfScanStoresBottomDialog instance,
      Localization localization) {
    instance.localization = localization;
  }
}
