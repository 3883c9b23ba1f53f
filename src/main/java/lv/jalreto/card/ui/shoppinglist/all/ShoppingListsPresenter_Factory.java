/*
 * Builds ShoppingListsPresenter objects for Dagger from six providers. The constructor is private,
 * so a factory is obtained only through create(), which stores the providers unchanged. Each get()
 * call asks every provider for a value in constructor-argument order and passes the results to
 * newInstance(). newInstance() builds a presenter from values the caller already has, with no
 * providers involved. Whether two presenters share an Analytics, Preferences or
 * CompositeDisposable depends only on what each provider returns when it is called.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class ShoppingListsPresenter_Factory implements Factory<ShoppingListsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private ShoppingListsPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ShoppingListsPresenter get() {
    // Every provider is asked again on each call, so nothing is cached between presenters built by
    // the same factory.
    return newInstance(analyticsProvider.get(), shoppingListUseCaseProvider.get(), shoppingListSourceProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
  }

  public static ShoppingListsPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ShoppingListsPresenter_Factory(analyticsProvider, shoppingListUseCaseProvider, shoppingListSourceProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
  }

  public static ShoppingListsPresenter newInstance(Analytics analytics,
      ShoppingListUseCase shoppingListUseCase, ShoppingListSource shoppingListSource,
      Schedulers schedulers, Preferences preferences, CompositeDisposable compositeDisposable) {
    // Each of the six parameters has a distinct type, so passing them in the wrong order to the
    // constructor would not compile.
    return new ShoppingListsPresenter(analytics, shoppingListUseCase, shoppingListSource, schedulers, preferences, compositeDisposable);
  }
}
