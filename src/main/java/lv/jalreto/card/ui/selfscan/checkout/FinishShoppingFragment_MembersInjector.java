/*
 * Fills the fragment's injected fields. injectMembers takes one value from each of three
 * providers: it writes the base-class localization through BaseFragment's injector, then this
 * class's localization and presenter fields. The static inject methods assign the fields directly,
 * so those fields must be visible within the package for these writes to compile.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

public final class FinishShoppingFragment_MembersInjector implements MembersInjector<FinishShoppingFragment> {
  /**
   * There are two separate localization providers: one for the field in BaseFragment and one for
   * the field declared in the fragment itself.
   */
  private final Provider<Localization> baseLocalizationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FinishShoppingContract.Presenter> presenterProvider;

  private FinishShoppingFragment_MembersInjector(
      Provider<Localization> baseLocalizationProvider,
      Provider<Localization> localizationProvider,
      Provider<FinishShoppingContract.Presenter> presenterProvider) {
    this.baseLocalizationProvider = baseLocalizationProvider;
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FinishShoppingFragment instance) {
    // Base-class fields are injected before the subclass's own fields.
    BaseFragment_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The constructor is private, so create is the way to obtain an injector.
   */
  public static MembersInjector<FinishShoppingFragment> create(
      Provider<Localization> baseLocalizationProvider,
      Provider<Localization> localizationProvider,
      Provider<FinishShoppingContract.Presenter> presenterProvider) {
    return new FinishShoppingFragment_MembersInjector(baseLocalizationProvider, localizationProvider, presenterProvider);
  }

  public static void injectLocalization(FinishShoppingFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(FinishShoppingFragment instance,
      FinishShoppingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
