/*
 * Creates WebPresenter instances for injection. It holds one provider per constructor dependency
 * and resolves them all each time get() is called. create() builds the factory from providers, and
 * newInstance() builds a presenter directly from already resolved values. The provider order
 * matches the WebPresenter constructor's parameter order.
 */
package lv.jalreto.card.ui.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.tokenrefreshhandler.TokenRefreshHandler;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Private, so instances are made only through create().
   */
  private WebPresenter_Factory(Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<TokenRefreshHandler> tokenRefreshHandlerProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.tokenRefreshHandlerProvider = tokenRefreshHandlerProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WebPresenter get() {
    // Calls get() on every provider on each request, so each call builds a new presenter. Whether
    // the dependencies are shared depends on how each provider is scoped.
    return newInstance(authStateHandlerProvider.get(), tokenRefreshHandlerProvider.get(), shoppingListSourceProvider.get(), shoppingListUseCaseProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Takes the providers in the same order as the WebPresenter constructor parameters and only
   * stores them; nothing is resolved until get().
   */
  public static WebPresenter_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<TokenRefreshHandler> tokenRefreshHandlerProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WebPresenter_Factory(authStateHandlerProvider, tokenRefreshHandlerProvider, shoppingListSourceProvider, shoppingListUseCaseProvider, schedulersProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, skipping the providers; get()
   * forwards to this method.
   */
  public static WebPresenter newInstance(AuthStateHandler authStateHandler,
      TokenRefreshHandler tokenRefreshHandler, ShoppingListSource shoppingListSource,
      ShoppingListUseCase shoppingListUseCase, Schedulers schedulers,
      CompositeDisposable compositeDisposable) {
    return new WebPresenter(authStateHandler, tokenRefreshHandler, shoppingListSource, shoppingListUseCase, schedulers, compositeDisposable);
  }
}
