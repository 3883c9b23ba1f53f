/*
 * Fills the two injected fields of SelfScanOptionsDialogFragment from providers. injectMembers
 * pulls one value from each provider per call and writes it through the static setters. Those
 * setters assign the fields directly, which requires the fields to be non-private and in the same
 * package.
 */
package lv.jalreto.card.ui.selfscan;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public final class SelfScanOptionsDialogFragment_MembersInjector
    implements MembersInjector<SelfScanOptionsDialogFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Localization> localizationProvider;

  private SelfScanOptionsDialogFragment_MembersInjector(
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(SelfScanOptionsDialogFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<SelfScanOptionsDialogFragment> create(
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider) {
    return new SelfScanOptionsDialogFragment_MembersInjector(
        preferencesProvider, localizationProvider);
  }

  /**
   * The annotation string names the exact field being written, and it must match the field's
   * declared name.
   */
  @InjectedFieldSignature("lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment.preferences")
  public static void injectPreferences(
      SelfScanOptionsDialogFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment.localization")
  public static void injectLocalization(
      SelfScanOptionsDialogFragment instance, Localization localization) {
    instance.localization = localization;
  }
}
