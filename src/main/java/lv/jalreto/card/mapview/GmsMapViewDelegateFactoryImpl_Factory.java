/*
 * Dagger factory for GmsMapViewDelegateFactoryImpl. create wraps the ImageLoader provider. Each
 * get asks that provider for an ImageLoader and builds a new instance through newInstance, the
 * plain constructor call.
 */
package lv.jalreto.card.mapview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.loader.ImageLoader;

public final class GmsMapViewDelegateFactoryImpl_Factory implements Factory<GmsMapViewDelegateFactoryImpl> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private, so instances come only from the static create method.
   */
  private GmsMapViewDelegateFactoryImpl_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GmsMapViewDelegateFactoryImpl get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static GmsMapViewDelegateFactoryImpl_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GmsMapViewDelegateFactoryImpl_Factory(imageLoaderProvider);
  }

  public static GmsMapViewDelegateFactoryImpl newInstance(ImageLoader imageLoader) {
    return new GmsMapViewDelegateFactoryImpl(imageLoader);
  }
}
