/*
 * Fills an IntroItemFragment's four injected fields. The first two go through the inherited
 * injectors, for BaseFragment's localization and IntroFragment's presenter. The last two are the
 * fragment's own localization and imageLoader, written by the static setters here.
 */
package lv.jalreto.card.ui.intro;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;

public final class IntroItemFragment_MembersInjector implements MembersInjector<IntroItemFragment> {
  /**
   * Feeds BaseFragment's localization field.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<IntroFragmentContract.Presenter> presenterProvider;

  /**
   * Feeds IntroItemFragment's own localization field, which is separate from the BaseFragment one.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<ImageLoader> imageLoaderProvider;

  private IntroItemFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<IntroFragmentContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<ImageLoader> imageLoaderProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider2 = localizationProvider2;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(IntroItemFragment instance) {
    // Fills inherited fields first, then this class's own. Each step is a plain field write.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    // Reuses IntroFragment's setter, so the presenter field lives on the parent class.
    IntroFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<IntroItemFragment> create(
      Provider<Localization> localizationProvider,
      Provider<IntroFragmentContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<ImageLoader> imageLoaderProvider) {
    return new IntroItemFragment_MembersInjector(localizationProvider, presenterProvider, localizationProvider2, imageLoaderProvider);
  }

  /**
   * Writes the subclass's own localization field, which setup uses for its texts.
   */
  public static void injectLocalization(IntroItemFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(IntroItemFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
