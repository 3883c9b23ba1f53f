/*
 * Dagger members injector for the product-details dialog: create wraps a Localization provider,
 * and injectMembers takes one instance from it per call and stores it in the dialog's localization
 * field.
 */
package lv.jalreto.card.ui.selfscan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class SelfScanProductDetailsBottomDialog_MembersInjector implements MembersInjector<SelfScanProductDetailsBottomDialog> {
  private final Provider<Localization> localizationProvider;

  private SelfScanProductDetailsBottomDialog_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(SelfScanProductDetailsBottomDialog instance) {
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<SelfScanProductDetailsBottomDialog> create(
      Provider<Localization> localizationProvider) {
    return new SelfScanProductDetailsBottomDialog_MembersInjector(localizationProvider);
  }

  /**
   * Assigns the field directly, which is why that field is package-visible.
   */
  public static void injectLocalization(SelfScanProductDetailsBottomDialog instance,
      Localization localization) {
    instance.localization = localization;
  }
}
