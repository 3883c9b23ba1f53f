/*
 * Builds a new LanguagePresenter on each get() call from sixteen Dagger providers, one per
 * constructor parameter. create only wraps the providers. get resolves all of them and passes the
 * values to newInstance, which calls the constructor in the same parameter order. The factory
 * caches nothing itself, so whether a dependency is shared or fresh is up to its provider.
 */
package lv.jalreto.card.ui.language;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.listitemcache.ListItemHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  /**
   * Each provider field supplies one constructor argument, and none is resolved until get() is
   * called.
   */
  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider;

  private final Provider<Set<ClientDependentSource>> clientDependentSourcesProvider;

  private final Provider<Map<Class<?>, ListItemHolder<?>>> listItemHoldersProvider;

  private final Provider<Encryptor> encryptorProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This field wraps a SyncTimeProvider in a Provider despite its name, so syncTimeProvider.get()
   * yields the SyncTimeProvider instance passed to the presenter.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Whether each presenter gets its own CompositeDisposable depends on this provider. The
   * presenter clears whatever instance it receives when it unbinds.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<StartAnimationSource> startAnimationSourceProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private LanguagePresenter_Factory(Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider,
      Provider<Set<ClientDependentSource>> clientDependentSourcesProvider,
      Provider<Map<Class<?>, ListItemHolder<?>>> listItemHoldersProvider,
      Provider<Encryptor> encryptorProvider, Provider<Environment> environmentProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Localization> localizationProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<ClientSource> clientDataSourceProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<StartAnimationSource> startAnimationSourceProvider) {
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.languageDependentSourcesProvider = languageDependentSourcesProvider;
    this.clientDependentSourcesProvider = clientDependentSourcesProvider;
    this.listItemHoldersProvider = listItemHoldersProvider;
    this.encryptorProvider = encryptorProvider;
    this.environmentProvider = environmentProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.localizationProvider = localizationProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
    this.startAnimationSourceProvider = startAnimationSourceProvider;
  }

  /**
   * Asks every provider again on each call and passes the results in constructor order, so two
   * calls give two distinct presenters even when their dependencies are shared.
   */
  @Override
  public LanguagePresenter get() {
    return newInstance(shoppingListUseCaseProvider.get(), languageDependentSourcesProvider.get(), clientDependentSourcesProvider.get(), listItemHoldersProvider.get(), encryptorProvider.get(), environmentProvider.get(), authStateHandlerProvider.get(), analyticsProvider.get(), syncTimeProvider.get(), localizationProvider.get(), pushNotificationsProvider.get(), clientDataSourceProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get(), startAnimationSourceProvider.get());
  }

  /**
   * Only stores the sixteen providers without resolving any of them, so calling it does no
   * injection work.
   */
  public static LanguagePresenter_Factory create(
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<Set<LanguageDependentSource>> languageDependentSourcesProvider,
      Provider<Set<ClientDependentSource>> clientDependentSourcesProvider,
      Provider<Map<Class<?>, ListItemHolder<?>>> listItemHoldersProvider,
      Provider<Encryptor> encryptorProvider, Provider<Environment> environmentProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Localization> localizationProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<ClientSource> clientDataSourceProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<StartAnimationSource> startAnimationSourceProvider) {
    return new LanguagePresenter_Factory(shoppingListUseCaseProvider, languageDependentSourcesProvider, clientDependentSourcesProvider, listItemHoldersProvider, encryptorProvider, environmentProvider, authStateHandlerProvider, analyticsProvider, syncTimeProvider, localizationProvider, pushNotificationsProvider, clientDataSourceProvider, preferencesProvider, compositeDisposableProvider, schedulersProvider, startAnimationSourceProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, bypassing the providers.
   * Argument order mirrors the constructor, and the two Set parameters differ only in their
   * element type.
   */
  public static LanguagePresenter newInstance(ShoppingListUseCase shoppingListUseCase,
      Set<LanguageDependentSource> languageDependentSources,
      Set<ClientDependentSource> clientDependentSources,
      Map<Class<?>, ListItemHolder<?>> listItemHolders, Encryptor encryptor,
      Environment environment, AuthStateHandler authStateHandler, Analytics analytics,
      SyncTimeProvider syncTimeProvider, Localization localization,
      PushNotifications pushNotifications, ClientSource clientDataSource, Preferences preferences,
      CompositeDisposable compositeDisposable, Schedulers schedulers,
      StartAnimationSource startAnimationSource) {
    return new LanguagePresenter(shoppingListUseCase, languageDependentSources, clientDependentSources, listItemHolders, encryptor, environment, authStateHandler, analytics, syncTimeProvider, localization, pushNotifications, clientDataSource, preferences, compositeDisposable, schedulers, startAnimationSource);
  }
}
