/*
 * Builds ReportPresenter instances for Dagger from six providers, one per constructor argument.
 * create stores the providers, get pulls a value from each and passes them through newInstance,
 * and newInstance calls the constructor directly for callers that already hold the dependencies.
 */
package lv.jalreto.card.ui.report;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  /**
   * Providers are kept rather than their values, so each get call asks every provider again;
   * whether that yields new objects depends on the providers' scopes.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<StoreSource> storeDataSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Private so instances come only through create.
   */
  private ReportPresenter_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ReportPresenter get() {
    // Arguments follow the constructor's order: auth handler, API client, client source, store
    // source, disposable container, schedulers. Changing the constructor signature means updating
    // this call, create and newInstance together.
    return newInstance(authStateHandlerProvider.get(), middlewareApiClientProvider.get(), clientDataSourceProvider.get(), storeDataSourceProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static ReportPresenter_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<StoreSource> storeDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ReportPresenter_Factory(authStateHandlerProvider, middlewareApiClientProvider, clientDataSourceProvider, storeDataSourceProvider, compositeDisposableProvider, schedulersProvider);
  }

  public static ReportPresenter newInstance(AuthStateHandler authStateHandler,
      MiddlewareApiClient middlewareApiClient, ClientSource clientDataSource,
      StoreSource storeDataSource, CompositeDisposable compositeDisposable, Schedulers schedulers) {
    // There is no caching: each call returns a new presenter, sharing only what the passed
    // arguments share.
    return new ReportPresenter(authStateHandler, middlewareApiClient, clientDataSource, storeDataSource, compositeDisposable, schedulers);
  }
}
