/*
 * Builds SelfScannerPresenter objects for Dagger from seven Provider handles that the constructor
 * stores. Each get() call asks every provider for a value and passes the results, in a fixed
 * order, to newInstance, which calls the presenter constructor. create() is the static way to wrap
 * a set of providers in a factory. newInstance also lets a caller that already holds the seven
 * dependencies build a presenter without any providers.
 */
package lv.jalreto.card.ui.selfscan.scanner;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class SelfScannerPresenter_Factory implements Factory<SelfScannerPresenter> {
    private final Provider<Schedulers> schedulersProvider;

    private final Provider<Preferences> preferencesProvider;

    /**
     * The disposable container comes from its own provider, so whether two presenters share one
     * depends on how that binding is scoped.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<Environment> environmentProvider;

    private final Provider<SelfScanSource> scanSourceProvider;

    private final Provider<AuthStateHandler> authStateHandlerProvider;

    private final Provider<Analytics> analyticsProvider;

    public SelfScannerPresenter_Factory(Provider<Schedulers> schedulersProvider,
            Provider<Preferences> preferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<Environment> environmentProvider,
            Provider<SelfScanSource> scanSourceProvider,
            Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<Analytics> analyticsProvider) {
        this.schedulersProvider = schedulersProvider;
        this.preferencesProvider = preferencesProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.environmentProvider = environmentProvider;
        this.scanSourceProvider = scanSourceProvider;
        this.authStateHandlerProvider = authStateHandlerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SelfScannerPresenter get() {
        // Every call queries all seven providers in constructor-argument order, so each get()
        // builds a new presenter even if some dependencies are scoped singletons.
        return newInstance(schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), environmentProvider.get(), scanSourceProvider.get(), authStateHandlerProvider.get(), analyticsProvider.get());
    }

    /**
     * Only wraps the providers; none of them is queried until get() runs.
     */
    public static SelfScannerPresenter_Factory create(Provider<Schedulers> schedulersProvider,
            Provider<Preferences> preferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<Environment> environmentProvider,
            Provider<SelfScanSource> scanSourceProvider,
            Provider<AuthStateHandler> authStateHandlerProvider,
            Provider<Analytics> analyticsProvider) {
        return new SelfScannerPresenter_Factory(schedulersProvider, preferencesProvider, compositeDisposableProvider, environmentProvider, scanSourceProvider, authStateHandlerProvider, analyticsProvider);
    }

    /**
     * The argument order here must match the SelfScannerPresenter constructor exactly, because
     * get() and any direct caller rely on it.
     */
    public static SelfScannerPresenter newInstance(Schedulers schedulers, Preferences preferences,
            CompositeDisposable compositeDisposable, Environment environment,
            SelfScanSource scanSource, AuthStateHandler authStateHandler, Analytics analytics) {
        return new SelfScannerPresenter(schedulers, preferences, compositeDisposable, environment, scanSource, authStateHandler, analytics);
    }
}
