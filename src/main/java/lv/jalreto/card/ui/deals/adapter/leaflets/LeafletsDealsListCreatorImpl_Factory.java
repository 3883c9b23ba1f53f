/*
 * Creates LeafletsDealsListCreatorImpl instances for dependency injection. create() wraps the
 * three providers, and each get() asks every provider for a value and passes the three values
 * through newInstance to the constructor.
 */
package lv.jalreto.card.ui.deals.adapter.leaflets;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class LeafletsDealsListCreatorImpl_Factory implements Factory<LeafletsDealsListCreatorImpl> {
  private final Provider<LeafletsSource> leafletsSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Private, so instances come only through create().
   */
  private LeafletsDealsListCreatorImpl_Factory(Provider<LeafletsSource> leafletsSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Features> featuresProvider) {
    this.leafletsSourceProvider = leafletsSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public LeafletsDealsListCreatorImpl get() {
    // The providers are read on every call, and each get() builds a new creator with its own
    // placement and appearance state.
    return newInstance(leafletsSourceProvider.get(), authStateHandlerProvider.get(), featuresProvider.get());
  }

  public static LeafletsDealsListCreatorImpl_Factory create(
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Features> featuresProvider) {
    return new LeafletsDealsListCreatorImpl_Factory(leafletsSourceProvider, authStateHandlerProvider, featuresProvider);
  }

  /**
   * Builds a creator directly from ready dependencies, in the constructor's argument order.
   */
  public static LeafletsDealsListCreatorImpl newInstance(LeafletsSource leafletsSource,
      AuthStateHandler authStateHandler, Features features) {
    return new LeafletsDealsListCreatorImpl(leafletsSource, authStateHandler, features);
  }
}
