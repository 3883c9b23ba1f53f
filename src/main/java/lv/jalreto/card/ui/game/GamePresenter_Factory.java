/*
 * Builds GamePresenter instances for Dagger from six providers, one for each constructor argument.
 * create wraps the providers in a factory, and get asks each provider for a value on every call
 * and hands the values to newInstance, which calls the constructor. Each get call therefore
 * produces a new presenter.
 */
package lv.jalreto.card.ui.game;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.game.GameSource;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  /**
   * The providers are kept rather than their values, so each get call reads them again; whether
   * that yields new or shared objects depends on each provider.
   */
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<GameSource> gameSourceProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private, so instances come only through create.
   */
  private GamePresenter_Factory(Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GameSource> gameSourceProvider, Provider<ClientSource> clientDataSourceProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gameSourceProvider = gameSourceProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GamePresenter get() {
    // The arguments must follow the GamePresenter constructor order: schedulers, preferences,
    // disposable container, game source, client source and analytics.
    return newInstance(schedulersProvider.get(), preferencesProvider.get(),
        compositeDisposableProvider.get(), gameSourceProvider.get(), clientDataSourceProvider.get(),
        analyticsProvider.get());
  }

  public static GamePresenter_Factory create(Provider<Schedulers> schedulersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GameSource> gameSourceProvider, Provider<ClientSource> clientDataSourceProvider,
      Provider<Analytics> analyticsProvider) {
    return new GamePresenter_Factory(schedulersProvider, preferencesProvider,
        compositeDisposableProvider, gameSourceProvider, clientDataSourceProvider,
        analyticsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without going through
   * providers.
   */
  public static GamePresenter newInstance(Schedulers schedulers, Preferences preferences,
      CompositeDisposable compositeDisposable, GameSource gameSource,
      ClientSource clientDataSource, Analytics analytics) {
    return new GamePresenter(schedulers, preferences, compositeDisposable, gameSource, clientDataSource, analytics);
  }
}
