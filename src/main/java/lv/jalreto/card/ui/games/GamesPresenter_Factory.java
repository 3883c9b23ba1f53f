/*
 * Builds GamesPresenter instances for Dagger injection. It holds one Provider for each of the
 * seven constructor dependencies. get() asks every provider for a value and passes the values, in
 * constructor order, to newInstance, which calls the GamesPresenter constructor. Each get()
 * therefore returns a new presenter; whether dependencies are shared between presenters depends on
 * what the providers return. The constructor is private, so create is the only way to obtain a
 * factory.
 */
package lv.jalreto.card.ui.games;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;

public final class GamesPresenter_Factory implements Factory<GamesPresenter> {
    private final Provider<SyncTimeProvider> syncTimeProvider;

    private final Provider<Schedulers> schedulersProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<GameSource> gameSourceProvider;

    private final Provider<ClientSource> clientDataSourceProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Private: a factory is obtained through create.
     */
    private GamesPresenter_Factory(Provider<SyncTimeProvider> syncTimeProvider,
            Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<GameSource> gameSourceProvider, Provider<ClientSource> clientDataSourceProvider,
            Provider<Analytics> analyticsProvider) {
        this.syncTimeProvider = syncTimeProvider;
        this.schedulersProvider = schedulersProvider;
        this.preferencesProvider = preferencesProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.gameSourceProvider = gameSourceProvider;
        this.clientDataSourceProvider = clientDataSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public GamesPresenter get() {
        // Every call queries all seven providers and constructs a new presenter.
        return newInstance(syncTimeProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), gameSourceProvider.get(), clientDataSourceProvider.get(), analyticsProvider.get());
    }

    /**
     * Only wraps the providers. No dependency is requested until get() is called.
     */
    public static GamesPresenter_Factory create(Provider<SyncTimeProvider> syncTimeProvider,
            Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<GameSource> gameSourceProvider, Provider<ClientSource> clientDataSourceProvider,
            Provider<Analytics> analyticsProvider) {
        return new GamesPresenter_Factory(syncTimeProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider, gameSourceProvider, clientDataSourceProvider, analyticsProvider);
    }

    /**
     * Lets a caller that already holds the dependency instances build a presenter without wrapping
     * them in providers.
     */
    public static GamesPresenter newInstance(SyncTimeProvider syncTimeProvider,
            Schedulers schedulers, Preferences preferences,
            CompositeDisposable compositeDisposable, GameSource gameSource,
            ClientSource clientDataSource, Analytics analytics) {
        return new GamesPresenter(syncTimeProvider, schedulers, preferences, compositeDisposable, gameSource, clientDataSource, analytics);
    }
}
