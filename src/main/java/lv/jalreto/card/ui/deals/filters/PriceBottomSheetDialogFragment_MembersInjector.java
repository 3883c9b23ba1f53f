/*
 * Fills the fragment's package-visible localization field for Dagger. create wraps a provider, and
 * each injectMembers call takes a value from that provider and assigns it through the static
 * injectLocalization, which can also be called directly with a ready Localization.
 */
package lv.jalreto.card.ui.deals.filters;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class PriceBottomSheetDialogFragment_MembersInjector implements MembersInjector<PriceBottomSheetDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private PriceBottomSheetDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(PriceBottomSheetDialogFragment instance) {
    // A new get() runs on every call, so whether instances share one Localization depends on the
    // provider's scope.
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<PriceBottomSheetDialogFragment> create(
      Provider<Localization> localizationProvider) {
    return new PriceBottomSheetDialogFragment_MembersInjector(localizationProvider);
  }

  public static void injectLocalization(PriceBottomSheetDialogFragment instance,
      Localization localization) {
    // A plain field write, which works because the field is package-visible and this class is in
    // the same package.
    instance.localization = localization;
  }
}
