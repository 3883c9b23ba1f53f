/*
 * Builds DealsPresenter instances for Dagger from fifteen providers, one per constructor argument.
 * The constructor is private, so create() is the only way to wrap the providers. get() pulls one
 * value from every provider on each call and passes the values to newInstance, which invokes the
 * presenter constructor in the same argument order. A new presenter is created on each get(). It
 * receives whatever CompositeDisposable and list cache its providers return at that moment, so
 * sharing between presenters is decided by the providers.
 */
package lv.jalreto.card.ui.deals;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class DealsPresenter_Factory implements Factory<DealsPresenter> {
  private final Provider<StoreTypeSource> storeTypeSourceProvider;

  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<LeafletsSource> leafletsSourceProvider;

  /**
   * Supplies the deals themselves. The store type, asset, leaflet and store sources are the same
   * types that DealsContentDownloadUseCaseImpl refreshes.
   */
  private final Provider<DealsSource> dealsSourceProvider;

  /**
   * This is the same list item cache type that DealsFragment_MembersInjector assigns to the
   * fragment.
   */
  private final Provider<DealListItemCache> dealListItemCacheProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This holds a Provider despite its name; get() unwraps it into the SyncTimeProvider argument.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  /**
   * The presenter receives its CompositeDisposable from a provider instead of constructing one
   * itself.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * The providers are stored unchanged, and none is asked for a value during construction.
   */
  private DealsPresenter_Factory(
      Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<AssetSource> assetSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Features> featuresProvider,
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<DealsSource> dealsSourceProvider,
      Provider<DealListItemCache> dealListItemCacheProvider,
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SyncTimeProvider> syncTimeProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.storeTypeSourceProvider = storeTypeSourceProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.featuresProvider = featuresProvider;
    this.leafletsSourceProvider = leafletsSourceProvider;
    this.dealsSourceProvider = dealsSourceProvider;
    this.dealListItemCacheProvider = dealListItemCacheProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DealsPresenter get() {
    // The order follows newInstance, which follows the DealsPresenter constructor. Since all
    // fifteen types are distinct, an argument out of place fails to compile rather than silently
    // swapping values.
    return newInstance(
        storeTypeSourceProvider.get(),
        assetSourceProvider.get(),
        authStateHandlerProvider.get(),
        featuresProvider.get(),
        leafletsSourceProvider.get(),
        dealsSourceProvider.get(),
        dealListItemCacheProvider.get(),
        environmentProvider.get(),
        preferencesProvider.get(),
        analyticsProvider.get(),
        syncTimeProvider.get(),
        clientSourceProvider.get(),
        storeSourceProvider.get(),
        compositeDisposableProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; it only wraps the given providers.
   */
  public static DealsPresenter_Factory create(
      Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<AssetSource> assetSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Features> featuresProvider,
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<DealsSource> dealsSourceProvider,
      Provider<DealListItemCache> dealListItemCacheProvider,
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SyncTimeProvider> syncTimeProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new DealsPresenter_Factory(
        storeTypeSourceProvider,
        assetSourceProvider,
        authStateHandlerProvider,
        featuresProvider,
        leafletsSourceProvider,
        dealsSourceProvider,
        dealListItemCacheProvider,
        environmentProvider,
        preferencesProvider,
        analyticsProvider,
        syncTimeProvider,
        clientSourceProvider,
        storeSourceProvider,
        compositeDisposableProvider,
        schedulersProvider);
  }

  /**
   * Builds a presenter from already resolved values without any providers, and each call produces
   * a new DealsPresenter.
   */
  public static DealsPresenter newInstance(
      StoreTypeSource storeTypeSource,
      AssetSource assetSource,
      AuthStateHandler authStateHandler,
      Features features,
      LeafletsSource leafletsSource,
      DealsSource dealsSource,
      DealListItemCache dealListItemCache,
      Environment environment,
      Preferences preferences,
      Analytics analytics,
      SyncTimeProvider syncTimeProvider,
      ClientSource clientSource,
      StoreSource storeSource,
      CompositeDisposable compositeDisposable,
      Schedulers schedulers) {
    // The presenter is given the underlying sources directly and receives no
    // DealsContentDownloadUseCase.
    return new DealsPresenter(
        storeTypeSource,
        assetSource,
        authStateHandler,
        features,
        leafletsSource,
        dealsSource,
        dealListItemCache,
        environment,
        preferences,
        analytics,
        syncTimeProvider,
        clientSource,
        storeSource,
        compositeDisposable,
        schedulers);
  }
}
