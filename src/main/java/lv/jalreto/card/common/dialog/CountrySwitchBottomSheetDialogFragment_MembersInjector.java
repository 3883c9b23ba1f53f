/*
 * Dagger members injector for CountrySwitchBottomSheetDialogFragment. It holds one provider per
 * @Inject field, and injectMembers assigns localization and then preferences through static
 * helpers. The helpers can write the package-private fields because they are in the same package.
 */
package lv.jalreto.card.common.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public final class CountrySwitchBottomSheetDialogFragment_MembersInjector implements MembersInjector<CountrySwitchBottomSheetDialogFragment> {
  /**
   * Asked for a new value on every injectMembers call.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<Preferences> preferencesProvider;

  private CountrySwitchBottomSheetDialogFragment_MembersInjector(
      Provider<Localization> localizationProvider,
      Provider<Preferences> preferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CountrySwitchBottomSheetDialogFragment> create(
      Provider<Localization> localizationProvider,
      Provider<Preferences> preferencesProvider) {
    return new CountrySwitchBottomSheetDialogFragment_MembersInjector(localizationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CountrySwitchBottomSheetDialogFragment instance) {
    // Injected in this order: localization first, then preferences.
    injectLocalization(instance, localizationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so that a generated component can inject a single field without this instance.
   */
  public static void injectLocalization(CountrySwitchBottomSheetDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  /**
   * Assigns preferences directly. A null provider result would be stored as is.
   */
  public static void injectPreferences(CountrySwitchBottomSheetDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
