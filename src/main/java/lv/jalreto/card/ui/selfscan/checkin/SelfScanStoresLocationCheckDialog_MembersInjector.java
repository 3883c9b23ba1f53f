/*
 * Copies four dependencies (map view delegate factory, preferences, localization, image loader)
 * into a SelfScanStoresLocationCheckDialog's fields through Dagger's MembersInjector contract.
 * create captures one Provider per dependency, and injectMembers later pulls a value from each
 * provider and passes it to a static setter that assigns the matching field. The static setters
 * can also be called on their own with a value already at hand.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.mapview.MapViewDelegateFactory;

public final class SelfScanStoresLocationCheckDialog_MembersInjector implements MembersInjector<SelfScanStoresLocationCheckDialog> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again;
   * whether that yields a shared instance depends on the provider's binding.
   */
  private final Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private, so instances come only from create.
   */
  private SelfScanStoresLocationCheckDialog_MembersInjector(
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mapViewDelegateFactoryProvider = mapViewDelegateFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.localizationProvider = localizationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(SelfScanStoresLocationCheckDialog instance) {
    // Fields are filled in this fixed order; if a provider's get() throws, the fields assigned
    // before it stay set and the later ones stay unset.
    injectMapViewDelegateFactory(instance, mapViewDelegateFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<SelfScanStoresLocationCheckDialog> create(
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SelfScanStoresLocationCheckDialog_MembersInjector(mapViewDelegateFactoryProvider, preferencesProvider, localizationProvider, imageLoaderProvider);
  }

  public static void injectMapViewDelegateFactory(SelfScanStoresLocationCheckDialog instance,
      MapViewDelegateFactory mapViewDelegateFactory) {
    // The setter writes the field directly, so the dialog's field must not be private for this
    // class in the same package to reach it.
    instance.mapViewDelegateFactory = mapViewDelegateFactory;
  }

  public static void injectPreferences(SelfScanStoresLocationCheckDialog instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocalization(SelfScanStoresLocationCheckDialog instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(SelfScanStoresLocationCheckDialog instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
