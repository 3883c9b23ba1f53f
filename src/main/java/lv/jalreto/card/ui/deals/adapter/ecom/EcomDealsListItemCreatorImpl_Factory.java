/*
 * A Dagger Factory that builds EcomDealsListItemCreatorImpl from three Providers. create() only
 * stores the providers. Each get() call pulls a value from every provider and passes them to
 * newInstance, which calls the injected constructor directly. As a result, every get() returns a
 * new creator instance.
 */
package lv.jalreto.card.ui.deals.adapter.ecom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

@SuppressWarnings("all")
public final class EcomDealsListItemCreatorImpl_Factory implements Factory<EcomDealsListItemCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private EcomDealsListItemCreatorImpl_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AssetSource> assetSourceProvider, Provider<Preferences> preferencesProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The dependencies are read in constructor order on every call, and the factory keeps no creator
   * between calls.
   */
  @Override
  public EcomDealsListItemCreatorImpl get() {
    return newInstance(authStateHandlerProvider.get(), assetSourceProvider.get(), preferencesProvider.get());
  }

  public static EcomDealsListItemCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AssetSource> assetSourceProvider,
      Provider<Preferences> preferencesProvider) {
    return new EcomDealsListItemCreatorImpl_Factory(authStateHandlerProvider, assetSourceProvider, preferencesProvider);
  }

  /**
   * Builds the creator from objects the caller already holds, without going through the providers.
   */
  public static EcomDealsListItemCreatorImpl newInstance(AuthStateHandler authStateHandler,
      AssetSource assetSource, Preferences preferences) {
    return new EcomDealsListItemCreatorImpl(authStateHandler, assetSource, preferences);
  }
}
