/*
 * Dagger factory that builds a WaitingPaymentPresenter from five providers. create stores the
 * providers. Each get asks every provider for a value and passes the values to newInstance, which
 * calls the presenter's @Inject constructor with the arguments in the same order. Nothing is
 * cached here, so every get call builds a separate presenter.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class WaitingPaymentPresenter_Factory implements Factory<WaitingPaymentPresenter> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Each presenter gets whatever this provider returns, and the presenter clears that container in
   * unbind.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SelfScanSource> scanSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private WaitingPaymentPresenter_Factory(Provider<Schedulers> schedulersProvider,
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
  public WaitingPaymentPresenter get() {
    // Provider values are fetched again on every call, in constructor order.
    return newInstance(schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), scanSourceProvider.get(), authStateHandlerProvider.get());
  }

  public static WaitingPaymentPresenter_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new WaitingPaymentPresenter_Factory(schedulersProvider, preferencesProvider, compositeDisposableProvider, scanSourceProvider, authStateHandlerProvider);
  }

  /**
   * newInstance bypasses the providers, so a caller that already holds the five dependencies can
   * build a presenter directly.
   */
  public static WaitingPaymentPresenter newInstance(Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable, SelfScanSource scanSource,
      AuthStateHandler authStateHandler) {
    return new WaitingPaymentPresenter(schedulers, preferences, compositeDisposable, scanSource, authStateHandler);
  }
}
