/*
 * Builds SelfScanStoresPresenter instances from eleven dependency providers. create wraps the
 * providers, and get resolves each one and hands them to newInstance, which calls the presenter's
 * protected constructor from the same package. The argument order in get and newInstance must
 * match the constructor's parameter order, because several parameters are passed straight through
 * by position.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;

public final class SelfScanStoresPresenter_Factory implements Factory<SelfScanStoresPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<SelfScanSource> scanSourceProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  /**
   * Private, so create is the only way to build a factory.
   */
  private SelfScanStoresPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<Features> featuresProvider, Provider<AssetSource> assetSourceProvider,
      Provider<LocationProvider> locationProvider, Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClientSource> clientDataSourceProvider) {
    this.environmentProvider = environmentProvider;
    this.featuresProvider = featuresProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.locationProvider = locationProvider;
    this.scanSourceProvider = scanSourceProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
  }

  @Override
  public SelfScanStoresPresenter get() {
    // Each call asks every provider once and builds a new presenter. Whether two presenters share,
    // for example, one CompositeDisposable depends only on what that provider returns.
    return newInstance(environmentProvider.get(), featuresProvider.get(), assetSourceProvider.get(), locationProvider.get(), scanSourceProvider.get(), authStateHandlerProvider.get(), analyticsProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), clientDataSourceProvider.get());
  }

  public static SelfScanStoresPresenter_Factory create(
      Provider<Environment> environmentProvider, Provider<Features> featuresProvider,
      Provider<AssetSource> assetSourceProvider, Provider<LocationProvider> locationProvider,
      Provider<SelfScanSource> scanSourceProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClientSource> clientDataSourceProvider) {
    return new SelfScanStoresPresenter_Factory(environmentProvider, featuresProvider, assetSourceProvider, locationProvider, scanSourceProvider, authStateHandlerProvider, analyticsProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider, clientDataSourceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. It works
   * because it is in the same package as the protected constructor.
   */
  public static SelfScanStoresPresenter newInstance(Environment environment, Features features,
      AssetSource assetSource, LocationProvider locationProvider, SelfScanSource scanSource,
      AuthStateHandler authStateHandler, Analytics analytics, Schedulers schedulers,
      Preferences preferences, CompositeDisposable compositeDisposable,
      ClientSource clientDataSource) {
    return new SelfScanStoresPresenter(environment, features, assetSource, locationProvider, scanSource, authStateHandler, analytics, schedulers, preferences, compositeDisposable, clientDataSource);
  }
}
