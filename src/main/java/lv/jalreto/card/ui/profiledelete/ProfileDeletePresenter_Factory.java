/*
 * Dagger factory that builds ProfileDeletePresenter from five providers. create stores the
 * providers. Each get() asks every provider for a value and passes the values through newInstance
 * to the constructor, so every call yields a new presenter; any reuse depends on the scope chosen
 * in the component. newInstance can also be called directly with ready-made dependencies.
 */
package lv.jalreto.card.ui.profiledelete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDeletePresenter_Factory implements Factory<ProfileDeletePresenter> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  // Named after the presenter's field, while the constructor parameter it feeds is called
  // clientSource.
  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<MiddlewareApiClient> middlewareApiClientProvider;

  private final Provider<Schedulers> schedulersProvider;

  // Each presenter gets whatever CompositeDisposable this provider returns; if two presenters
  // shared one, unbinding either would clear the other's requests too.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private ProfileDeletePresenter_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.middlewareApiClientProvider = middlewareApiClientProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfileDeletePresenter get() {
    // Argument order must match the constructor: auth handler, client source, API client,
    // schedulers, then the disposable container.
    return newInstance(authStateHandlerProvider.get(), clientDataSourceProvider.get(), middlewareApiClientProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  // The only way to obtain a factory, since the constructor is private.
  public static ProfileDeletePresenter_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientDataSourceProvider,
      Provider<MiddlewareApiClient> middlewareApiClientProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfileDeletePresenter_Factory(authStateHandlerProvider, clientDataSourceProvider, middlewareApiClientProvider, schedulersProvider, compositeDisposableProvider);
  }

  public static ProfileDeletePresenter newInstance(AuthStateHandler authStateHandler,
      ClientSource clientSource, MiddlewareApiClient middlewareApiClient, Schedulers schedulers,
      CompositeDisposable compositeDisposable) {
    // Can reach the protected constructor because this class is in the same package.
    return new ProfileDeletePresenter(authStateHandler, clientSource, middlewareApiClient, schedulers, compositeDisposable);
  }
}
