/*
 * Supplies ArGameTasksPresenter instances to Dagger: create stores six providers, and each get
 * call asks every provider for a value in constructor order and hands them to newInstance, which
 * calls the presenter constructor directly. Each get builds a new presenter; whether its arguments
 * are fresh or shared depends on the providers passed to create.
 */
package lv.jalreto.card.ui.argame.tasks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.location.LocationProvider;

public final class ArGameTasksPresenter_Factory implements Factory<ArGameTasksPresenter> {
  /**
   * The six providers are held unresolved and queried only when get runs, so creating the factory
   * builds no dependency.
   */
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Private so that instances come only through create.
   */
  private ArGameTasksPresenter_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.arGameSourceProvider = arGameSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.locationProvider = locationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArGameTasksPresenter get() {
    // Argument order must match the presenter constructor: client, AR game, store, location,
    // disposable container, schedulers.
    return newInstance(clientSourceProvider.get(), arGameSourceProvider.get(), storeSourceProvider.get(), locationProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  /**
   * Does no null checks; a null provider fails only later, when get calls it.
   */
  public static ArGameTasksPresenter_Factory create(Provider<ClientSource> clientSourceProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ArGameTasksPresenter_Factory(clientSourceProvider, arGameSourceProvider, storeSourceProvider, locationProvider, compositeDisposableProvider, schedulersProvider);
  }

  /**
   * Lets callers that already hold the six values build a presenter without going through
   * providers.
   */
  public static ArGameTasksPresenter newInstance(ClientSource clientSource,
      ArGameSource arGameSource, StoreSource storeSource, LocationProvider locationProvider,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new ArGameTasksPresenter(clientSource, arGameSource, storeSource, locationProvider, compositeDisposable, schedulers);
  }
}
