/*
 * Fills an IntroFragment's two injected fields. Localization goes into the BaseFragment field
 * through that class's injector, and the page presenter goes into IntroFragment.presenter through
 * injectPresenter. Subclass injectors reuse injectPresenter.
 */
package lv.jalreto.card.ui.intro;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<IntroFragmentContract.Presenter> presenterProvider;

  private IntroFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<IntroFragmentContract.Presenter> presenterProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Base-class fields are filled first, then the page's own presenter.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<IntroFragment> create(Provider<Localization> localizationProvider,
      Provider<IntroFragmentContract.Presenter> presenterProvider) {
    return new IntroFragment_MembersInjector(localizationProvider, presenterProvider);
  }

  /**
   * Static so that subclass injectors, such as IntroItemFragment's, can set the same field.
   */
  public static void injectPresenter(IntroFragment instance,
      IntroFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
