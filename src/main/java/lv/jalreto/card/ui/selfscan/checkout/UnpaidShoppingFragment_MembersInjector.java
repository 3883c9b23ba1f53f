/*
 * Dagger members injector that fills the fragment's @Inject fields. injectMembers first sets
 * BaseFragment's localization field through that class's own injector, then this class's separate
 * localization field, then the presenter, each from its own provider. The static inject methods
 * write the package-private fields directly, which is why those fields in the fragment cannot be
 * private.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnpaidShoppingFragment_MembersInjector implements MembersInjector<UnpaidShoppingFragment> {
  // Feeds BaseFragment's localization field. fragmentLocalizationProvider feeds the field of the
  // same name that the subclass declares.
  private final Provider<Localization> localizationProvider;

  private final Provider<Localization> fragmentLocalizationProvider;

  private final Provider<UnpaidShoppingContract.Presenter> presenterProvider;

  private UnpaidShoppingFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<Localization> fragmentLocalizationProvider,
      Provider<UnpaidShoppingContract.Presenter> presenterProvider) {
    this.localizationProvider = localizationProvider;
    this.fragmentLocalizationProvider = fragmentLocalizationProvider;
    this.presenterProvider = presenterProvider;
  }

  // The only way to get an injector, since the constructor is private; the three providers must be
  // passed in the order injectMembers uses them.
  public static MembersInjector<UnpaidShoppingFragment> create(
      Provider<Localization> localizationProvider,
      Provider<Localization> fragmentLocalizationProvider,
      Provider<UnpaidShoppingContract.Presenter> presenterProvider) {
    return new UnpaidShoppingFragment_MembersInjector(localizationProvider, fragmentLocalizationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnpaidShoppingFragment instance) {
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectLocalization(instance, fragmentLocalizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLocalization(UnpaidShoppingFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(UnpaidShoppingFragment instance,
      UnpaidShoppingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
