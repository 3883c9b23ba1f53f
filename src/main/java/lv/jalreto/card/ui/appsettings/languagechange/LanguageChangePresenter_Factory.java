/*
 * Builds LanguageChangePresenter instances from seven providers, one for each constructor
 * argument. create stores the providers once, and nothing is resolved at that point. Each get call
 * then pulls one value from every provider and passes them, in constructor order, to newInstance,
 * which calls the presenter constructor directly. newInstance can also be called on its own with
 * values that are already resolved, which skips the providers.
 */
package lv.jalreto.card.ui.appsettings.languagechange;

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

/**
 * Holds one provider per presenter constructor argument, and the field order matches the argument
 * order that get passes on.
 */
public final class LanguageChangePresenter_Factory implements Factory<LanguageChangePresenter> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  /**
   * The presenter receives a whole Set of sources through this one provider, so how many sources
   * it gets is decided by whatever supplies the set, not by this class.
   */
  private final Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider;

  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * This class calls get on this provider once per presenter, so whether each presenter gets its
   * own CompositeDisposable depends on how the provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Private, so instances come only through create, whose parameter order must match this
   * constructor's.
   */
  private LanguageChangePresenter_Factory(Provider<Preferences> preferencesProvider,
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
  public LanguageChangePresenter get() {
    // Providers are read in argument order on every call. If one of them throws, construction
    // stops before the presenter exists.
    return newInstance(preferencesProvider.get(), authStateHandlerProvider.get(), clientSourceProvider.get(), languageDependentSourcesProvider.get(), syncTimeProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static LanguageChangePresenter_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<ClientSource> clientSourceProvider,
      Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LanguageChangePresenter_Factory(preferencesProvider, authStateHandlerProvider, clientSourceProvider, languageDependentSourcesProvider, syncTimeProvider, schedulersProvider, compositeDisposableProvider);
  }

  /**
   * Takes values that are already resolved and uses the same argument order as the presenter
   * constructor.
   */
  public static LanguageChangePresenter newInstance(Preferences preferences,
      AuthStateHandler authStateHandler, ClientSource clientSource,
      Set<LanguageDependentSource> languageDependentSources, SyncTimeProvider syncTimeProvider,
      Schedulers schedulers, CompositeDisposable compositeDisposable) {
    return new LanguageChangePresenter(preferences, authStateHandler, clientSource, languageDependentSources, syncTimeProvider, schedulers, compositeDisposable);
  }
}
