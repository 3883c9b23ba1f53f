/*
 * Builds ArGamePresenter instances for Dagger. create stores one Provider per constructor
 * argument. Each get call pulls a value from every provider and hands them to newInstance, which
 * calls the constructor directly. Arguments are passed in the constructor's order, so any change
 * to that constructor must be mirrored in get, create and newInstance.
 */
package lv.jalreto.card.ui.argame;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;

public final class ArGamePresenter_Factory implements Factory<ArGamePresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<ArGameSource> arGameSourceProvider;

  /**
   * This field holds a Provider, not a SyncTimeProvider, even though it shares its name with the
   * constructor parameter.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ArGamePresenter_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<ArGameSource> arGameSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.arGameSourceProvider = arGameSourceProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArGamePresenter get() {
    return newInstance(
        analyticsProvider.get(),
        clientSourceProvider.get(),
        storeSourceProvider.get(),
        arGameSourceProvider.get(),
        syncTimeProvider.get(),
        compositeDisposableProvider.get(),
        schedulersProvider.get());
  }

  public static ArGamePresenter_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<ArGameSource> arGameSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ArGamePresenter_Factory(
        analyticsProvider,
        clientSourceProvider,
        storeSourceProvider,
        arGameSourceProvider,
        syncTimeProvider,
        compositeDisposableProvider,
        schedulersProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build a presenter without going
   * through providers.
   */
  public static ArGamePresenter newInstance(
      Analytics analytics,
      ClientSource clientSource,
      StoreSource storeSource,
      ArGameSource arGameSource,
      SyncTimeProvider syncTimeProvider,
      CompositeDisposable compositeDisposable,
      Schedulers schedulers) {
    return new ArGamePresenter(
        analytics,
        clientSource,
        storeSource,
        arGameSource,
        syncTimeProvider,
        compositeDisposable,
        schedulers);
  }
}
