/*
 * Builds AssetSourceImpl instances for Dagger from three providers. create stores them, and get
 * resolves each one on every call and passes the values through newInstance to the constructor, so
 * each get returns a new AssetSourceImpl.
 */
package lv.jalreto.card.data.database.repository.asset;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.dao.AssetDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssetSourceImpl_Factory implements Factory<AssetSourceImpl> {
  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<AssetDao> daoProvider;

  private final Provider<Preferences> preferencesProvider;

  private AssetSourceImpl_Factory(Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<AssetDao> daoProvider, Provider<Preferences> preferencesProvider) {
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.daoProvider = daoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AssetSourceImpl get() {
    // Providers are resolved only here, at call time, in constructor order.
    return newInstance(middlewareApiClientProvider.get(), daoProvider.get(), preferencesProvider.get());
  }

  public static AssetSourceImpl_Factory create(
      Provider<MiddlewareApiClient> middlewareApiClientProvider, Provider<AssetDao> daoProvider,
      Provider<Preferences> preferencesProvider) {
    return new AssetSourceImpl_Factory(middlewareApiClientProvider, daoProvider, preferencesProvider);
  }

  // Builds an AssetSourceImpl from ready values with no providers involved; get routes through it
  // so both paths construct the same way.
  public static AssetSourceImpl newInstance(MiddlewareApiClient middlewareApiClient, AssetDao dao,
      Preferences preferences) {
    return new AssetSourceImpl(middlewareApiClient, dao, preferences);
  }
}
