/*
 * Sets an AlertDialogFragment's Localization field from a provider. On every call, injectMembers
 * asks the provider for a value and writes it into the fragment's package-visible field through
 * injectLocalization.
 */
package lv.jalreto.card.ui.dialog.alert;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class AlertDialogFragment_MembersInjector implements MembersInjector<AlertDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private AlertDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(AlertDialogFragment instance) {
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * The only way to build an injector, since the constructor is private.
   */
  public static MembersInjector<AlertDialogFragment> create(
      Provider<Localization> localizationProvider) {
    return new AlertDialogFragment_MembersInjector(localizationProvider);
  }

  public static void injectLocalization(AlertDialogFragment instance, Localization localization) {
    instance.localization = localization;
  }
}
