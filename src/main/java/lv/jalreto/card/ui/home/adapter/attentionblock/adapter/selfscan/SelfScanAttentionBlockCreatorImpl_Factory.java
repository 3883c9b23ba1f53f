/*
 * Builds SelfScanAttentionBlockCreatorImpl for dependency injection. create stores one Provider
 * per constructor dependency, and each get call pulls a value from all three and passes them to
 * newInstance, which calls the constructor.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;

public final class SelfScanAttentionBlockCreatorImpl_Factory implements Factory<SelfScanAttentionBlockCreatorImpl> {
  /**
   * The argument order throughout must match the constructor: auth state, self-scan source,
   * location provider.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<SelfScanSource> selfScanSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * Private, so instances come only from create.
   */
  private SelfScanAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<SelfScanSource> selfScanSourceProvider,
      Provider<LocationProvider> locationProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.selfScanSourceProvider = selfScanSourceProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public SelfScanAttentionBlockCreatorImpl get() {
    // Builds a new creator on every call; whether the dependencies are shared depends on how each
    // Provider is bound.
    return newInstance(authStateHandlerProvider.get(), selfScanSourceProvider.get(), locationProvider.get());
  }

  public static SelfScanAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<SelfScanSource> selfScanSourceProvider,
      Provider<LocationProvider> locationProvider) {
    return new SelfScanAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, selfScanSourceProvider, locationProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, bypassing the providers.
   */
  public static SelfScanAttentionBlockCreatorImpl newInstance(AuthStateHandler authStateHandler,
      SelfScanSource selfScanSource, LocationProvider locationProvider) {
    return new SelfScanAttentionBlockCreatorImpl(authStateHandler, selfScanSource, locationProvider);
  }
}
