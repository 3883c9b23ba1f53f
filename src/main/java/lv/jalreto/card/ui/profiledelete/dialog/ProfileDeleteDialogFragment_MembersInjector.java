/*
 * Fills the injected Localization field of the profile-delete dialog from a Dagger Provider.
 * injectMembers asks the provider for a value on each call and passes it to injectLocalization,
 * which only assigns the field. The constructor is private, so instances come from create.
 */
package lv.jalreto.card.ui.profiledelete.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class ProfileDeleteDialogFragment_MembersInjector implements MembersInjector<ProfileDeleteDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private ProfileDeleteDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(ProfileDeleteDialogFragment instance) {
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<ProfileDeleteDialogFragment> create(Provider<Localization> localizationProvider) {
    return new ProfileDeleteDialogFragment_MembersInjector(localizationProvider);
  }

  public static void injectLocalization(ProfileDeleteDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
