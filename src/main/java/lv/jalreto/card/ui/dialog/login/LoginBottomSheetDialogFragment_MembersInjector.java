/*
 * Assigns the presenter and preferences fields of a LoginBottomSheetDialogFragment from two
 * providers. create captures both providers. Each injectMembers call then takes a value from each
 * provider and hands it to the matching static inject method, presenter first and then
 * preferences. Since the static methods write the fields directly, those fields are
 * package-private rather than private.
 */
package lv.jalreto.card.ui.dialog.login;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;

public final class LoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<LoginBottomSheetDialogFragment> {
  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only the providers are stored; no presenter or preferences value is fetched until
   * injectMembers runs.
   */
  private LoginBottomSheetDialogFragment_MembersInjector(
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(LoginBottomSheetDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Preferences are requested only after the presenter has been obtained and assigned.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<LoginBottomSheetDialogFragment> create(
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginBottomSheetDialogFragment_MembersInjector(presenterProvider, preferencesProvider);
  }

  public static void injectPresenter(LoginBottomSheetDialogFragment instance,
      LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(LoginBottomSheetDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
