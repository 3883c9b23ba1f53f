/*
 * Fills the injected fields of ArGamePrizesFragment from three providers: the localization field
 * that belongs to the base fragment, then the presenter and the image loader declared in the
 * fragment itself.
 */
package lv.jalreto.card.ui.argame.prizes;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesContract.Presenter;

public final class ArGamePrizesFragment_MembersInjector implements MembersInjector<ArGamePrizesFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private ArGamePrizesFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ArGamePrizesFragment> create(
      Provider<Localization> localizationProvider, Provider<Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ArGamePrizesFragment_MembersInjector(localizationProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ArGamePrizesFragment instance) {
    // Each get asks its provider for an instance at injection time; the base fragment's field is
    // set first, then the fragment's own two fields.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These setters write the fields directly, so presenter and imageLoader in the fragment must
   * stay visible within this package.
   */
  public static void injectPresenter(ArGamePrizesFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ArGamePrizesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
