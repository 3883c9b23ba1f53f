/*
 * Builds QRScanPresenter instances for Dagger from eight providers, one for each constructor
 * parameter. create stores the providers; get pulls a value from each of them on every call and
 * passes the values to newInstance, which calls the presenter's constructor directly. Whether two
 * presenters share a dependency therefore depends on how each provider is scoped.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class QRScanPresenter_Factory implements Factory<QRScanPresenter> {
	/**
	 * Providers are held in the constructor's parameter order, and get reads them in that same
	 * order.
	 */
	private final Provider<Schedulers> schedulersProvider;
	private final Provider<Preferences> preferencesProvider;
	private final Provider<CompositeDisposable> compositeDisposableProvider;
	private final Provider<Environment> environmentProvider;
	private final Provider<ClientSource> clientDataSourceProvider;
	private final Provider<SelfScanSource> scanSourceProvider;
	private final Provider<AuthStateHandler> authStateHandlerProvider;
	private final Provider<Analytics> analyticsProvider;

	private QRScanPresenter_Factory(
			Provider<Schedulers> schedulersProvider,
			Provider<Preferences> preferencesProvider,
			Provider<CompositeDisposable> compositeDisposableProvider,
			Provider<Environment> environmentProvider,
			Provider<ClientSource> clientDataSourceProvider,
			Provider<SelfScanSource> scanSourceProvider,
			Provider<AuthStateHandler> authStateHandlerProvider,
			Provider<Analytics> analyticsProvider) {
		this.schedulersProvider = schedulersProvider;
		this.preferencesProvider = preferencesProvider;
		this.compositeDisposableProvider = compositeDisposableProvider;
		this.environmentProvider = environmentProvider;
		this.clientDataSourceProvider = clientDataSourceProvider;
		this.scanSourceProvider = scanSourceProvider;
		this.authStateHandlerProvider = authStateHandlerProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Each call builds a new presenter, with provider values fetched at call time rather than when
	 * the factory was created.
	 */
	@Override
	public QRScanPresenter get() {
		return newInstance(
				schedulersProvider.get(),
				preferencesProvider.get(),
				compositeDisposableProvider.get(),
				environmentProvider.get(),
				clientDataSourceProvider.get(),
				scanSourceProvider.get(),
				authStateHandlerProvider.get(),
				analyticsProvider.get());
	}

	/**
	 * The only way to obtain a factory, since the constructor is private.
	 */
	public static QRScanPresenter_Factory create(
			Provider<Schedulers> schedulersProvider,
			Provider<Preferences> preferencesProvider,
			Provider<CompositeDisposable> compositeDisposableProvider,
			Provider<Environment> environmentProvider,
			Provider<ClientSource> clientDataSourceProvider,
			Provider<SelfScanSource> scanSourceProvider,
			Provider<AuthStateHandler> authStateHandlerProvider,
			Provider<Analytics> analyticsProvider) {
		return new QRScanPresenter_Factory(
				schedulersProvider,
				preferencesProvider,
				compositeDisposableProvider,
				environmentProvider,
				clientDataSourceProvider,
				scanSourceProvider,
				authStateHandlerProvider,
				analyticsProvider);
	}

	/**
	 * Usable without providers when the caller already holds the dependencies; the environment is
	 * passed on to the presenter, which hands it to its scanner base class.
	 */
	public static QRScanPresenter newInstance(
			Schedulers schedulers,
			Preferences preferences,
			CompositeDisposable compositeDisposable,
			Environment environment,
			ClientSource clientDataSource,
			SelfScanSource scanSource,
			AuthStateHandler authStateHandler,
			Analytics analytics) {
		return new QRScanPresenter(
				schedulers,
				preferences,
				compositeDisposable, 
				environment, 
				clientDataSource, 
				scanSource,
				authStateHandler,
				analytics);
	}
}
