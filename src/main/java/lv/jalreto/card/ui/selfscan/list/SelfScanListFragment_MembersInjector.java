/*
 * Dagger members injector for SelfScanListFragment: injectMembers takes one instance from each
 * provider and writes it straight into the fragment. The base class's localization is set first
 * through BaseFragment_MembersInjector, then the presenter and the fragment's own localization,
 * each from its own provider.
 */
package lv.jalreto.card.ui.selfscan.list;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemContract;

public final class SelfScanListFragment_MembersInjector implements MembersInjector<SelfScanListFragment> {
  private final Provider<Localization> baseLocalizationProvider;

  private final Provider<SelfScanItemContract.Presenter> selfScanItemPresenterProvider;

  private final Provider<Localization> localizationProvider;

  private SelfScanListFragment_MembersInjector(Provider<Localization> baseLocalizationProvider,
      Provider<SelfScanItemContract.Presenter> selfScanItemPresenterProvider,
      Provider<Localization> localizationProvider) {
    this.baseLocalizationProvider = baseLocalizationProvider;
    this.selfScanItemPresenterProvider = selfScanItemPresenterProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(SelfScanListFragment instance) {
    BaseFragment_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
    injectSelfScanItemPresenter(instance, selfScanItemPresenterProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<SelfScanListFragment> create(
      Provider<Localization> baseLocalizationProvider,
      Provider<SelfScanItemContract.Presenter> selfScanItemPresenterProvider,
      Provider<Localization> localizationProvider) {
    return new SelfScanListFragment_MembersInjector(baseLocalizationProvider, selfScanItemPresenterProvider, localizationProvider);
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectSelfScanItemPresenter(SelfScanListFragment instance,
      SelfScanItemContract.Presenter selfScanItemPresenter) {
    instance.selfScanItemPresenter = selfScanItemPresenter;
  }

  public static void injectLocalization(SelfScanListFragment instance, Localization localization) {
    instance.localization = localization;
  }
}
