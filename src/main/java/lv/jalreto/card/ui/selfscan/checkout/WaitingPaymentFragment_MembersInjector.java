/*
 * Dagger members injector that fills the injected fields of a WaitingPaymentFragment from three
 * providers. create stores the providers, and each injectMembers call asks every provider for a
 * value at that moment. It sets the base fragment's localization through
 * BaseFragment_MembersInjector, then this fragment's localization field, then the presenter. The
 * static inject methods write fields directly, so they can also be called without an injector
 * instance.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

public final class WaitingPaymentFragment_MembersInjector implements MembersInjector<WaitingPaymentFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Localization> fragmentLocalizationProvider;

  private final Provider<WaitingPaymentContract.Presenter> presenterProvider;

  private WaitingPaymentFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<Localization> fragmentLocalizationProvider,
      Provider<WaitingPaymentContract.Presenter> presenterProvider) {
    this.localizationProvider = localizationProvider;
    this.fragmentLocalizationProvider = fragmentLocalizationProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WaitingPaymentFragment instance) {
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    // This runs after the base injection. If both calls write the same field, the value from
    // fragmentLocalizationProvider is the one that stays.
    injectLocalization(instance, fragmentLocalizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WaitingPaymentFragment> create(
      Provider<Localization> localizationProvider,
      Provider<Localization> fragmentLocalizationProvider,
      Provider<WaitingPaymentContract.Presenter> presenterProvider) {
    return new WaitingPaymentFragment_MembersInjector(localizationProvider,
        fragmentLocalizationProvider, presenterProvider);
  }

  public static void injectLocalization(WaitingPaymentFragment instance,
      Localization localization) {
    // The field is assigned from another class in the same package, so it cannot be private in
    // WaitingPaymentFragment.
    instance.localization = localization;
  }

  public static void injectPresenter(WaitingPaymentFragment instance,
      WaitingPaymentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
