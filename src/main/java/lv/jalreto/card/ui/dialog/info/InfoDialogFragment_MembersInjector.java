/*
 * Fills the localization field of an InfoDialogFragment. create wraps a Localization provider, and
 * each injectMembers call asks that provider for a value and assigns it through
 * injectLocalization. Because the field is written directly from this class in the same package,
 * it cannot be private.
 */
package lv.jalreto.card.ui.dialog.info;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class InfoDialogFragment_MembersInjector implements MembersInjector<InfoDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private InfoDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(InfoDialogFragment instance) {
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<InfoDialogFragment> create(
      Provider<Localization> localizationProvider) {
    return new InfoDialogFragment_MembersInjector(localizationProvider);
  }

  public static void injectLocalization(InfoDialogFragment instance, Localization localization) {
    instance.localization = localization;
  }
}
