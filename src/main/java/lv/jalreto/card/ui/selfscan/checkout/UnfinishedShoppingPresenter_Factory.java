/*
 * Dagger factory that builds UnfinishedShoppingPresenter from five providers. create stores the
 * providers. Each get asks every provider for a value and passes the values through newInstance to
 * the presenter constructor, so every get returns a new presenter. The provider order here must
 * match the constructor's parameter order.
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
public final class UnfinishedShoppingPresenter_Factory implements Factory<UnfinishedShoppingPresenter> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SelfScanSource> scanSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  // Private, so instances come only from create.
  private UnfinishedShoppingPresenter_Factory(Provider<Schedulers> schedulersProvider,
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
  public UnfinishedShoppingPresenter get() {
    // Values are pulled fresh from the providers on each call, in constructor order: schedulers,
    // preferences, composite disposable, scan source, auth handler.
    return newInstance(schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), scanSourceProvider.get(), authStateHandlerProvider.get());
  }

  public static UnfinishedShoppingPresenter_Factory create(
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new UnfinishedShoppingPresenter_Factory(schedulersProvider, preferencesProvider, compositeDisposableProvider, scanSourceProvider, authStateHandlerProvider);
  }

  // Static entry that calls the @Inject constructor directly with already-resolved values, with no
  // providers involved.
  public static UnfinishedShoppingPresenter newInstance(Schedulers schedulers,
      Preferences preferences, CompositeDisposable compositeDisposable,
      SelfScanSource selfScanSource, AuthStateHandler authStateHandler) {
    return new UnfinishedShoppingPresenter(schedulers, preferences, compositeDisposable, selfScanSource, authStateHandler);
  }
}
