/*
 * Dagger factory that binds ImageLoader. get() obtains a GlideImageLoader from its provider and
 * returns it through ApiModule.imageLoader, which passes it back unchanged. The helper rejects
 * null with NullPointerException. No instance is kept here, so reuse depends on the
 * GlideImageLoader provider or on a wrapper around this factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.loader.GlideImageLoader;
import lv.jalreto.card.common.loader.ImageLoader;

public final class ApiModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final ApiModule module;

  private final Provider<GlideImageLoader> imageLoaderProvider;

  private ApiModule_ImageLoaderFactory(ApiModule module,
      Provider<GlideImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageLoader get() {
    return imageLoader(module, imageLoaderProvider.get());
  }

  public static ApiModule_ImageLoaderFactory create(ApiModule module,
      Provider<GlideImageLoader> imageLoaderProvider) {
    return new ApiModule_ImageLoaderFactory(module, imageLoaderProvider);
  }

  public static ImageLoader imageLoader(ApiModule instance, GlideImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(instance.imageLoader(imageLoader));
  }
}
