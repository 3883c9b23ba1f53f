/*
 * Supplies DealsContentDownloadUseCaseImpl instances to Dagger and keeps one Provider per
 * constructor dependency. The constructor is private, so create() is the only way to obtain the
 * factory. get() asks each provider for a value on every call and hands the values to newInstance,
 * which calls the use case constructor in the same argument order. Nothing is cached here, so
 * whether dependencies are shared between instances is decided by the providers.
 */
package lv.jalreto.card.ui.deals;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class DealsContentDownloadUseCaseImpl_Factory implements Factory<DealsContentDownloadUseCaseImpl> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<LeafletsSource> leafletsSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<StoreTypeSource> storeTypeSourceProvider;

  /**
   * This holds a Provider, not a SyncTimeProvider, despite its name; get() unwraps it into the
   * last constructor argument.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private DealsContentDownloadUseCaseImpl_Factory(
      Provider<Schedulers> schedulersProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AssetSource> assetSourceProvider,
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.leafletsSourceProvider = leafletsSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.storeTypeSourceProvider = storeTypeSourceProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public DealsContentDownloadUseCaseImpl get() {
    // All seven dependency types are distinct, so an argument placed out of order here fails to
    // compile rather than silently swapping values.
    return newInstance(
        schedulersProvider.get(),
        authStateHandlerProvider.get(),
        assetSourceProvider.get(),
        leafletsSourceProvider.get(),
        storeSourceProvider.get(),
        storeTypeSourceProvider.get(),
        syncTimeProvider.get());
  }

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public static DealsContentDownloadUseCaseImpl_Factory create(
      Provider<Schedulers> schedulersProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AssetSource> assetSourceProvider,
      Provider<LeafletsSource> leafletsSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<StoreTypeSource> storeTypeSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    return new DealsContentDownloadUseCaseImpl_Factory(
        schedulersProvider,
        authStateHandlerProvider,
        assetSourceProvider,
        leafletsSourceProvider,
        storeSourceProvider,
        storeTypeSourceProvider,
        syncTimeProvider);
  }

  /**
   * Builds the use case from already resolved values without any providers, and each call produces
   * a new object.
   */
  public static DealsContentDownloadUseCaseImpl newInstance(
      Schedulers schedulers,
      AuthStateHandler authStateHandler,
      AssetSource assetSource,
      LeafletsSource leafletsSource,
      StoreSource storeSource,
      StoreTypeSource storeTypeSource,
      SyncTimeProvider syncTimeProvider) {
    return new DealsContentDownloadUseCaseImpl(
        schedulers,
        authStateHandler,
        assetSource,
        leafletsSource,
        storeSource,
        storeTypeSource,
        syncTimeProvider);
  }
}
