/*
 * Sets the localization field of a SelfScanContinuesProductDialogFragment from a held Localization
 * provider. create builds the injector, and injectMembers fetches a value and assigns it.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

/**
 * Dagger MembersInjector for SelfScanContinuesProductDialogFragment; it fills the localization
 * field.
 */
public final class SelfScanContinuesProductDialogFragment_MembersInjector implements MembersInjector<SelfScanContinuesProductDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private SelfScanContinuesProductDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(SelfScanContinuesProductDialogFragment instance) {
    // get() is called again on each injection. Whether it returns a shared object depends on how
    // the provider is bound.
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<SelfScanContinuesProductDialogFragment> create(Provider<Localization> localizationProvider) {
    return new SelfScanContinuesProductDialogFragment_MembersInjector(localizationProvider);
  }

  /**
   * Static, so callers can set the field without an injector instance. It writes the field
   * directly, so the field must be visible from this package.
   */
  public static void injectLocalization(SelfScanContinuesProductDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
