/*
 * Sets the injected fields of a SecurityCheckFragment from three providers. injectMembers writes
 * the base-class localization through BaseFragment_MembersInjector first, then this class's
 * localization, then the presenter. Each provider's get() is called once per injectMembers call.
 * The static inject methods set a single field directly, so each can be used without building an
 * injector.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

public final class SecurityCheckFragment_MembersInjector implements MembersInjector<SecurityCheckFragment> {
  private final Provider<Localization> baseLocalizationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<SecurityCheckContract.Presenter> presenterProvider;

  private SecurityCheckFragment_MembersInjector(Provider<Localization> baseLocalizationProvider,
      Provider<Localization> localizationProvider,
      Provider<SecurityCheckContract.Presenter> presenterProvider) {
    this.baseLocalizationProvider = baseLocalizationProvider;
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SecurityCheckFragment> create(
      Provider<Localization> baseLocalizationProvider,
      Provider<Localization> localizationProvider,
      Provider<SecurityCheckContract.Presenter> presenterProvider) {
    return new SecurityCheckFragment_MembersInjector(baseLocalizationProvider, localizationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SecurityCheckFragment instance) {
    // The base-class field is filled before the subclass fields. The two Localization providers
    // are separate, so each field gets its own get() result.
    BaseFragment_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLocalization(SecurityCheckFragment instance, Localization localization) {
    // Plain field assignment: the field must be visible from this package.
    instance.localization = localization;
  }

  public static void injectPresenter(SecurityCheckFragment instance,
      SecurityCheckContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
