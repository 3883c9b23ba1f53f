/*
 * Dagger members injector that fills CameraErrorDialogFragment's two package-private @Inject
 * fields. create() keeps one provider per field, and injectMembers asks each provider for a value
 * and assigns it through the matching static method.
 */
package lv.jalreto.card.common.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;

public final class CameraErrorDialogFragment_MembersInjector implements MembersInjector<CameraErrorDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Environment> environmentProvider;

  private CameraErrorDialogFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<Environment> environmentProvider) {
    this.localizationProvider = localizationProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<CameraErrorDialogFragment> create(
      Provider<Localization> localizationProvider, Provider<Environment> environmentProvider) {
    return new CameraErrorDialogFragment_MembersInjector(localizationProvider, environmentProvider);
  }

  @Override
  public void injectMembers(CameraErrorDialogFragment instance) {
    // Localization is assigned before environment. Each call asks its provider again.
    injectLocalization(instance, localizationProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Static, and package-level access is enough because the fields are package-private in the same
   * package.
   */
  public static void injectLocalization(CameraErrorDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  /**
   * Writes the field directly. Nothing here checks for null.
   */
  public static void injectEnvironment(CameraErrorDialogFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
