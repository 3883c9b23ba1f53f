/*
 * Dagger members injector that fills GeolocationBottomSheetDialog's localization field.
 */
package lv.jalreto.card.ui.geolocation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class GeolocationBottomSheetDialog_MembersInjector implements MembersInjector<GeolocationBottomSheetDialog> {
  private final Provider<Localization> localizationProvider;

  private GeolocationBottomSheetDialog_MembersInjector(
      Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<GeolocationBottomSheetDialog> create(
      Provider<Localization> localizationProvider) {
    return new GeolocationBottomSheetDialog_MembersInjector(localizationProvider);
  }

  @Override
  public void injectMembers(GeolocationBottomSheetDialog instance) {
    // Asks the provider for a Localization on each call and passes it to injectLocalization.
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectLocalization(GeolocationBottomSheetDialog instance,
      Localization localization) {
    // Public and static, so the field can be set without an injector instance. It writes the
    // package-visible field directly.
    instance.localization = localization;
  }
}
