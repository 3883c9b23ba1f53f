/*
 * Builds SecurityCheckPresenter instances for Dagger from four providers. create only stores the
 * providers. Each get() call reads one value from every provider in constructor-parameter order
 * and passes them to newInstance. newInstance always calls the constructor, so the factory itself
 * hands out a new presenter on every get(). The public static newInstance lets code in other
 * packages build a presenter, although the constructor is protected.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class SecurityCheckPresenter_Factory implements Factory<SecurityCheckPresenter> {
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SelfScanSource> scanSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private SecurityCheckPresenter_Factory(Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.scanSourceProvider = scanSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  @Override
  public SecurityCheckPresenter get() {
    // One get() on each provider per call: a provider that returns fresh objects gives each
    // presenter its own schedulers, disposable and sources.
    return newInstance(schedulersProvider.get(), compositeDisposableProvider.get(), scanSourceProvider.get(), authStateHandlerProvider.get());
  }

  public static SecurityCheckPresenter_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    // The constructor is private, so create is the only way to obtain a factory.
    return new SecurityCheckPresenter_Factory(schedulersProvider, compositeDisposableProvider, scanSourceProvider, authStateHandlerProvider);
  }

  public static SecurityCheckPresenter newInstance(Schedulers schedulers,
      CompositeDisposable compositeDisposable, SelfScanSource scanSource,
      AuthStateHandler authStateHandler) {
    // Reaches the protected constructor because the factory shares the presenter's package.
    return new SecurityCheckPresenter(schedulers, compositeDisposable, scanSource, authStateHandler);
  }
}
