/*
 * Factory that builds SelfScanPresenter from nine providers. create() stores the providers, and
 * get() asks each one for a value and passes all nine to newInstance, which calls the presenter
 * constructor directly. newInstance can also be called with ready-made objects when no providers
 * are at hand. The argument order is fixed by the SelfScanPresenter constructor, so the three
 * parameter lists and the get() call must change together with it.
 */
package lv.jalreto.card.ui.selfscan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;

public final class SelfScanPresenter_Factory implements Factory<SelfScanPresenter> {
  private final Provider<Environment> environmentProvider;

  /**
   * Despite its name, this field holds a Provider<LocationProvider>, and get() unwraps it into the
   * LocationProvider the presenter expects.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SelfScanSource> scanSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private constructor: create() is the only way to obtain a factory.
   */
  private SelfScanPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<LocationProvider> locationProvider, Provider<AssetSource> assetSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider) {
    this.environmentProvider = environmentProvider;
    this.locationProvider = locationProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.scanSourceProvider = scanSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new presenter on every call, pulling one value from each provider in constructor
   * order. A provider that throws aborts construction.
   */
  @Override
  public SelfScanPresenter get() {
    return newInstance(environmentProvider.get(), locationProvider.get(), assetSourceProvider.get(),
        schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(),
        scanSourceProvider.get(), authStateHandlerProvider.get(), analyticsProvider.get());
  }

  public static SelfScanPresenter_Factory create(Provider<Environment> environmentProvider,
      Provider<LocationProvider> locationProvider, Provider<AssetSource> assetSourceProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider) {
    return new SelfScanPresenter_Factory(environmentProvider, locationProvider, assetSourceProvider,
        schedulersProvider, preferencesProvider, compositeDisposableProvider, scanSourceProvider,
        authStateHandlerProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved dependencies; here locationProvider is the LocationProvider itself, not
   * a provider of it.
   */
  public static SelfScanPresenter newInstance(Environment environment,
      LocationProvider locationProvider, AssetSource assetSource, Schedulers schedulers,
      Preferences preferences, CompositeDisposable compositeDisposable, SelfScanSource scanSource,
      AuthStateHandler authStateHandler, Analytics analytics) {
    return new SelfScanPresenter(environment, locationProvider, assetSource, schedulers,
        preferences, compositeDisposable, scanSource, authStateHandler, analytics);
  }
}
