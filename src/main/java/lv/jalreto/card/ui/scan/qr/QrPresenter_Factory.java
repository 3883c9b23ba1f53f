/*
 * Builds QrPresenter instances from six providers, one for each constructor argument. create
 * stores the providers. get asks each provider for a value and passes the values through
 * newInstance, so every get call constructs a new presenter. newInstance can also be called
 * directly with dependencies that are already built.
 */
package lv.jalreto.card.ui.scan.qr;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class QrPresenter_Factory implements Factory<QrPresenter> {
  /**
   * The providers stay unresolved until get, so dependencies are fetched only when a presenter is
   * requested.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Schedulers> schedulersProvider;

  private QrPresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientDataSourceProvider, Provider<Environment> environmentProvider,
      Provider<Schedulers> schedulersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.environmentProvider = environmentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public QrPresenter get() {
    // The argument order must match QrPresenter's constructor: preferences, analytics, auth state
    // handler, client source, environment, schedulers. No two of these share a type, so a swapped
    // pair would fail to compile.
    return newInstance(preferencesProvider.get(), analyticsProvider.get(), authStateHandlerProvider.get(), clientDataSourceProvider.get(), environmentProvider.get(), schedulersProvider.get());
  }

  public static QrPresenter_Factory create(Provider<Preferences> preferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientDataSourceProvider, Provider<Environment> environmentProvider,
      Provider<Schedulers> schedulersProvider) {
    return new QrPresenter_Factory(preferencesProvider, analyticsProvider, authStateHandlerProvider, clientDataSourceProvider, environmentProvider, schedulersProvider);
  }

  /**
   * A plain constructor call with no providers involved, for callers that already hold every
   * dependency.
   */
  public static QrPresenter newInstance(Preferences preferences, Analytics analytics,
      AuthStateHandler authStateHandler, ClientSource clientDataSource, Environment environment,
      Schedulers schedulers) {
    return new QrPresenter(preferences, analytics, authStateHandler, clientDataSource, environment, schedulers);
  }
}
