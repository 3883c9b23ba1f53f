/*
 * Creates RootPresenter objects for Dagger. The factory holds one provider per presenter
 * dependency; create wraps a set of providers, and each get() call asks every provider for a value
 * and passes them to newInstance, which calls the RootPresenter constructor. newInstance can also
 * be called directly with ready values, bypassing the providers. The factory caches nothing beyond
 * the providers, so each get() builds a new presenter.
 */
package lv.jalreto.card.ui.root;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.geodecoder.LocationGeocoder;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class RootPresenter_Factory implements Factory<RootPresenter> {
  private final Provider<LocationGeocoder> locationGeocoderProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SelfScanSource> selfScanSourceProvider;

  private final Provider<AssetSource> assetSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Private so that create is the only way to build the factory; the providers are stored as given
   * and not checked for null.
   */
  private RootPresenter_Factory(Provider<LocationGeocoder> locationGeocoderProvider,
      Provider<Environment> environmentProvider,
      Provider<SelfScanSource> selfScanSourceProvider, Provider<AssetSource> assetSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Preferences> preferencesProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider) {
    this.locationGeocoderProvider = locationGeocoderProvider;
    this.environmentProvider = environmentProvider;
    this.selfScanSourceProvider = selfScanSourceProvider;
    this.assetSourceProvider = assetSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RootPresenter get() {
    // Calls the providers in constructor parameter order on every call, so whether two presenters
    // share a dependency such as the CompositeDisposable depends only on that provider's scope.
    return newInstance(locationGeocoderProvider.get(), environmentProvider.get(), selfScanSourceProvider.get(), assetSourceProvider.get(), compositeDisposableProvider.get(), authStateHandlerProvider.get(), preferencesProvider.get(), clientSourceProvider.get(), schedulersProvider.get());
  }

  /**
   * Builds the factory without calling any provider, so no dependency is created until get() runs.
   */
  public static RootPresenter_Factory create(
      Provider<LocationGeocoder> locationGeocoderProvider,
      Provider<Environment> environmentProvider,
      Provider<SelfScanSource> selfScanSourceProvider, Provider<AssetSource> assetSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Preferences> preferencesProvider,
      Provider<ClientSource> clientSourceProvider, Provider<Schedulers> schedulersProvider) {
    return new RootPresenter_Factory(locationGeocoderProvider, environmentProvider, selfScanSourceProvider, assetSourceProvider, compositeDisposableProvider, authStateHandlerProvider, preferencesProvider, clientSourceProvider, schedulersProvider);
  }

  /**
   * Argument order must stay in step with the RootPresenter constructor, since both get() and
   * direct callers pass values by position; adding or reordering a constructor parameter means
   * changing this signature, get() and create together.
   */
  public static RootPresenter newInstance(LocationGeocoder locationGeocoder, Environment environment,
      SelfScanSource selfScanSource, AssetSource assetSource,
      CompositeDisposable compositeDisposable, AuthStateHandler authStateHandler,
      Preferences preferences, ClientSource clientSource, Schedulers schedulers) {
    return new RootPresenter(locationGeocoder, environment, selfScanSource, assetSource, compositeDisposable, authStateHandler, preferences, clientSource, schedulers);
  }
}
