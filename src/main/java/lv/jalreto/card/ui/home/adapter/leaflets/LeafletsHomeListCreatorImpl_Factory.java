/*
 * Dagger factory that builds LeafletsHomeListCreatorImpl from providers for its three
 * dependencies.
 */
package lv.jalreto.card.ui.home.adapter.leaflets;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class LeafletsHomeListCreatorImpl_Factory
    implements Factory<LeafletsHomeListCreatorImpl> {
  private final Provider<LeafletsSource> leafletsSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Private, so instances come only from create, which stores the providers without resolving
   * them.
   */
  private LeafletsHomeListCreatorImpl_Factory(
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Features> featuresProvider) {
    this.leafletsSourceProvider = leafletsSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public LeafletsHomeListCreatorImpl get() {
    // Every provider is queried on each call, so each get returns a new creator. Whether the
    // dependencies themselves are shared depends on how the providers are scoped.
    return newInstance(
        leafletsSourceProvider.get(), authStateHandlerProvider.get(), featuresProvider.get());
  }

  public static LeafletsHomeListCreatorImpl_Factory create(
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Features> featuresProvider) {
    return new LeafletsHomeListCreatorImpl_Factory(
        leafletsSourceProvider, authStateHandlerProvider, featuresProvider);
  }

  /**
   * Builds a creator directly from ready dependencies, bypassing the providers; get delegates here
   * after resolving them.
   */
  public static LeafletsHomeListCreatorImpl newInstance(
      LeafletsSource leafletsSource,
      AuthStateHandler authStateHandler,
      Features features) {
    return new LeafletsHomeListCreatorImpl(leafletsSource, authStateHandler, features);
  }
}
