/*
 * Dagger members injector that fills the dialog's localization field. injectMembers asks the
 * provider for a value on every call and hands it to the static injectLocalization, which assigns
 * the field directly. That assignment compiles only because the field is package-visible and this
 * class sits in the same package.
 */
package lv.jalreto.card.ui.deals.filters;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class DealPreferenceBottomSheetDialog_MembersInjector implements MembersInjector<DealPreferenceBottomSheetDialog> {
  private final Provider<Localization> localizationProvider;

  private DealPreferenceBottomSheetDialog_MembersInjector(
      Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(DealPreferenceBottomSheetDialog instance) {
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<DealPreferenceBottomSheetDialog> create(
      Provider<Localization> localizationProvider) {
    return new DealPreferenceBottomSheetDialog_MembersInjector(localizationProvider);
  }

  public static void injectLocalization(DealPreferenceBottomSheetDialog instance,
      Localization localization) {
    instance.localization = localization;
  }
}
