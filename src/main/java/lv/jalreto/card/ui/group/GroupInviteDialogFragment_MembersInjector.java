/*
 * Dagger members injector for GroupInviteDialogFragment: it holds one provider for each of the
 * fragment's two @Inject fields, and injectMembers asks each provider for a value and assigns it.
 */
package lv.jalreto.card.ui.group;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInviteDialogFragment_MembersInjector implements MembersInjector<GroupInviteDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Preferences> preferencesProvider;

  private GroupInviteDialogFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<Preferences> preferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(GroupInviteDialogFragment instance) {
    // Localization is assigned before Preferences, and each provider's get is called once per
    // injection, so whether instances are shared depends on how the providers are scoped.
    injectLocalization(instance, localizationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<GroupInviteDialogFragment> create(
      Provider<Localization> localizationProvider, Provider<Preferences> preferencesProvider) {
    return new GroupInviteDialogFragment_MembersInjector(
        localizationProvider, preferencesProvider);
  }

  // These static injectors assign the fragment's fields directly, so those fields must stay
  // non-private within this package.
  public static void injectLocalization(GroupInviteDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(GroupInviteDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
