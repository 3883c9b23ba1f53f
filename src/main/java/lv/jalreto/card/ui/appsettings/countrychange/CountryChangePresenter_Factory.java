/*
 * Creates CountryChangePresenter instances for Dagger from seven providers, one per constructor
 * parameter. create stores the providers, and get resolves each of them and passes the results to
 * newInstance, which just calls the presenter's @Inject constructor. Every get call builds a new
 * presenter, and each dependency is whatever its provider yields at that moment, including the
 * CompositeDisposable the presenter clears on unbind.
 */
package lv.jalreto.card.ui.appsettings.countrychange;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Set;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class CountryChangePresenter_Factory implements Factory<CountryChangePresenter> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider;

  /**
   * Named without the Provider suffix, unlike the other fields, yet still a
   * Provider<SyncTimeProvider> that get resolves like the rest.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Private; instances come from create, and nothing is resolved until get is called.
   */
  private CountryChangePresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.preferencesProvider = preferencesProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.languageDependentSourcesProvider = languageDependentSourcesProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CountryChangePresenter get() {
    // Providers are resolved in constructor-parameter order; one that throws aborts construction
    // before the presenter exists.
    return newInstance(preferencesProvider.get(), authStateHandlerProvider.get(), clientSourceProvider.get(), languageDependentSourcesProvider.get(), syncTimeProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static CountryChangePresenter_Factory create(Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CountryChangePresenter_Factory(preferencesProvider, authStateHandlerProvider, clientSourceProvider, languageDependentSourcesProvider, syncTimeProvider, schedulersProvider, compositeDisposableProvider);
  }

  public static CountryChangePresenter newInstance(Preferences preferences,
      AuthStateHandler authStateHandler, ClientSource clientSource,
      Set<LanguageDependentSource> languageDependentSources, SyncTimeProvider syncTimeProvider,
      Schedulers schedulers, CompositeDisposable compositeDisposable) {
    return new CountryChangePresenter(preferences, authStateHandler, clientSource, languageDependentSources, syncTimeProvider, schedulers, compositeDisposable);
  }
}
