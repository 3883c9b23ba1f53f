/*
 * Dagger members injector that assigns the single @Inject localization field of
 * PermissionErrorDialogFragment. create() keeps the provider, and injectMembers asks it for a
 * value on every call.
 */
package lv.jalreto.card.common.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class PermissionErrorDialogFragment_MembersInjector implements MembersInjector<PermissionErrorDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private PermissionErrorDialogFragment_MembersInjector(
      Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<PermissionErrorDialogFragment> create(
      Provider<Localization> localizationProvider) {
    return new PermissionErrorDialogFragment_MembersInjector(localizationProvider);
  }

  @Override
  public void injectMembers(PermissionErrorDialogFragment instance) {
    // Asks the provider for a value on each injection.
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * Static, and same-package access lets it write the package-private field directly.
   */
  public static void injectLocalization(PermissionErrorDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
