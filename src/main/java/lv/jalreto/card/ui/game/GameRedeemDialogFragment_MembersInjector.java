/*
 * Sets the injected image loader on a GameRedeemDialogFragment. injectMembers takes one value from
 * the provider on each call, and injectImageLoader assigns it directly to the fragment's
 * package-visible field.
 */
package lv.jalreto.card.ui.game;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.loader.ImageLoader;

public final class GameRedeemDialogFragment_MembersInjector implements MembersInjector<GameRedeemDialogFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private GameRedeemDialogFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(GameRedeemDialogFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<GameRedeemDialogFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GameRedeemDialogFragment_MembersInjector(imageLoaderProvider);
  }

  /**
   * Static, so component code can assign a loader it already holds.
   */
  public static void injectImageLoader(GameRedeemDialogFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
