/*
 * Fills the four @Inject fields of SelfScanStoresLocationConfirmDialog (map view delegate factory,
 * preferences, localization, image loader) following Dagger's MembersInjector contract. A single
 * injector made by create holds one Provider per field; each injectMembers call takes one value
 * from every provider and assigns it through the public static setters, which also work directly
 * with a value already obtained.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.mapview.MapViewDelegateFactory;

public final class SelfScanStoresLocationConfirmDialog_MembersInjector implements MembersInjector<SelfScanStoresLocationConfirmDialog> {
  /**
   * Holding providers means each injection asks for a value again; whether instances are shared
   * comes from the provider's binding, not from this class.
   */
  private final Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private so that create is the only way to obtain an instance.
   */
  private SelfScanStoresLocationConfirmDialog_MembersInjector(
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mapViewDelegateFactoryProvider = mapViewDelegateFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.localizationProvider = localizationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(SelfScanStoresLocationConfirmDialog instance) {
    // Order is fixed; a provider throwing midway leaves earlier fields assigned and later ones
    // untouched.
    injectMapViewDelegateFactory(instance, mapViewDelegateFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<SelfScanStoresLocationConfirmDialog> create(
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SelfScanStoresLocationConfirmDialog_MembersInjector(mapViewDelegateFactoryProvider, preferencesProvider, localizationProvider, imageLoaderProvider);
  }

  public static void injectMapViewDelegateFactory(SelfScanStoresLocationConfirmDialog instance,
      MapViewDelegateFactory mapViewDelegateFactory) {
    // Works only because the dialog's fields are package-private and this class lives in the same
    // package.
    instance.mapViewDelegateFactory = mapViewDelegateFactory;
  }

  public static void injectPreferences(SelfScanStoresLocationConfirmDialog instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocalization(SelfScanStoresLocationConfirmDialog instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(SelfScanStoresLocationConfirmDialog instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
