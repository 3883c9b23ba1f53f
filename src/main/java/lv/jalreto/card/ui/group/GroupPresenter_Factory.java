/*
 * Dagger factory that builds GroupPresenter from six providers, one per constructor parameter.
 * create captures the providers, and get asks every provider for a value and passes the values
 * through newInstance. Each get call therefore constructs a new GroupPresenter; any reuse has to
 * come from the component that calls this factory. newInstance is the only place the constructor
 * is called. Its argument order must match the constructor: client source, auth state handler, API
 * client, schedulers, disposable container, analytics.
 */
package lv.jalreto.card.ui.group;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Analytics> analyticsProvider;

  // Private, so instances come only through create.
  private GroupPresenter_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Analytics> analyticsProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GroupPresenter get() {
    // Every provider is queried on each call, so an unscoped CompositeDisposable provider gives
    // each presenter its own container.
    return newInstance(clientSourceProvider.get(), authStateHandlerProvider.get(), middlewareApiClientProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get(), analyticsProvider.get());
  }

  public static GroupPresenter_Factory create(Provider<ClientSource> clientSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Analytics> analyticsProvider) {
    return new GroupPresenter_Factory(clientSourceProvider, authStateHandlerProvider, middlewareApiClientProvider, schedulersProvider, compositeDisposableProvider, analyticsProvider);
  }

  public static GroupPresenter newInstance(ClientSource clientSource,
      AuthStateHandler authStateHandler, MiddlewareApiClient middlewareApiClient,
      Schedulers schedulers, CompositeDisposable compositeDisposable, Analytics analytics) {
    return new GroupPresenter(clientSource, authStateHandler, middlewareApiClient, schedulers, compositeDisposable, analytics);
  }
}
