/*
 * Builds LandingPageSourceImpl instances from providers of the API client and the preferences. get
 * reads both providers on each call and passes the values to newInstance, so each call makes a new
 * source. create is the public entry point, because the constructor is private.
 */
package lv.jalreto.card.data.database.repository.landingpage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;

public final class LandingPageSourceImpl_Factory implements Factory<LandingPageSourceImpl> {
  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private LandingPageSourceImpl_Factory(Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LandingPageSourceImpl get() {
    // Argument order must match the source's constructor: API client first, preferences second.
    return newInstance(middlewareApiClientProvider.get(), preferencesProvider.get());
  }

  public static LandingPageSourceImpl_Factory create(
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new LandingPageSourceImpl_Factory(middlewareApiClientProvider, preferencesProvider);
  }

  public static LandingPageSourceImpl newInstance(MiddlewareApiClient middlewareApiClient,
      Preferences preferences) {
    return new LandingPageSourceImpl(middlewareApiClient, preferences);
  }
}
