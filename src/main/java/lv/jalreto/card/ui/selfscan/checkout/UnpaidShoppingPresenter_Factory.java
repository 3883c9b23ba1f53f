/*
 * Dagger factory for UnpaidShoppingPresenter. create wraps the five providers. get pulls one value
 * from each and hands them to newInstance, which calls the @Inject constructor, so each get yields
 * a new presenter. Parameters follow the constructor order: schedulers, preferences, composite
 * disposable, scan source, auth handler.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnpaidShoppingPresenter_Factory implements Factory<UnpaidShoppingPresenter> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SelfScanSource> scanSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  // Private constructor; callers obtain factories through create.
  private UnpaidShoppingPresenter_Factory(Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.scanSourceProvider = scanSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public UnpaidShoppingPresenter get() {
    // Every call asks each provider again rather than caching a presenter.
    return newInstance(schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), scanSourceProvider.get(), authStateHandlerProvider.get());
  }

  public static UnpaidShoppingPresenter_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new UnpaidShoppingPresenter_Factory(schedulersProvider, preferencesProvider, compositeDisposableProvider, scanSourceProvider, authStateHandlerProvider);
  }

  // Builds a presenter from already-resolved values, bypassing the providers.
  public static UnpaidShoppingPresenter newInstance(Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable, SelfScanSource selfScanSource,
      AuthStateHandler authStateHandler) {
    return new UnpaidShoppingPresenter(schedulers, preferences, compositeDisposable, selfScanSource, authStateHandler);
  }
}
