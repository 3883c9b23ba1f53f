/*
 * Dagger factory that builds BannerAttentionBlockCreatorImpl from providers of its two
 * dependencies. create stores the providers, and each get call pulls values from them and passes
 * those values to newInstance, which calls the constructor directly.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;

public final class BannerAttentionBlockCreatorImpl_Factory implements Factory<BannerAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<LocationProvider> locationProvider;

  private BannerAttentionBlockCreatorImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<LocationProvider> locationProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public BannerAttentionBlockCreatorImpl get() {
    // The providers are queried on every get, so whether instances are shared depends on what the
    // providers return, not on this factory.
    return newInstance(authStateHandlerProvider.get(), locationProvider.get());
  }

  public static BannerAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<LocationProvider> locationProvider) {
    return new BannerAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, locationProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a creator without going
   * through the providers.
   */
  public static BannerAttentionBlockCreatorImpl newInstance(AuthStateHandler authStateHandler,
      LocationProvider locationProvider) {
    return new BannerAttentionBlockCreatorImpl(authStateHandler, locationProvider);
  }
}
