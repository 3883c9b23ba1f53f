/*
 * Builds FinishShoppingPresenter from five providers. get() takes one value from each provider and
 * passes them, in constructor order, to newInstance, which constructs a new presenter on every
 * call. Whether dependencies such as the CompositeDisposable are shared between presenters depends
 * on what the providers return. create wraps the providers, while newInstance accepts ready-made
 * values directly.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class FinishShoppingPresenter_Factory implements Factory<FinishShoppingPresenter> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SelfScanSource> scanSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  /**
   * The constructor is private; create is the entry point.
   */
  private FinishShoppingPresenter_Factory(Provider<Schedulers> schedulersProvider,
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
  public FinishShoppingPresenter get() {
    // The argument order matches the presenter constructor: schedulers, preferences, disposable,
    // data source, auth handler.
    return newInstance(schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), scanSourceProvider.get(), authStateHandlerProvider.get());
  }

  public static FinishShoppingPresenter_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new FinishShoppingPresenter_Factory(schedulersProvider, preferencesProvider, compositeDisposableProvider, scanSourceProvider, authStateHandlerProvider);
  }

  public static FinishShoppingPresenter newInstance(Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable, SelfScanSource scanSource,
      AuthStateHandler authStateHandler) {
    // The presenter's constructor is protected, and it is reachable here because both classes are
    // in the same package.
    return new FinishShoppingPresenter(schedulers, preferences, compositeDisposable, scanSource, authStateHandler);
  }
}
