/*
 * Fills a WebFragment's injected fields from twelve providers. injectMembers takes one value from
 * each provider and writes it either through BaseFragment_MembersInjector's setter or through this
 * class's own static setters, each of which assigns one field directly. Two separate Localization
 * providers are kept, one for the base-class field and one for the field WebFragment's setter
 * writes, and they may supply different objects. The static setters can also be called on their
 * own to set a single field.
 */
package lv.jalreto.card.ui.web;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

/**
 * Dagger MembersInjector for WebFragment. The base-class localization field is injected first,
 * then this fragment's own fields.
 */
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  /**
   * Feeds only the base-class field, which is written through BaseFragment_MembersInjector.
   */
  private final Provider<Localization> localizationProvider;

  /**
   * The presenter is taken as the WebContract.Presenter interface, so the provider decides which
   * implementation the fragment gets.
   */
  private final Provider<WebContract.Presenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * A second Localization provider, for the field that this class's injectLocalization writes; it
   * is not interchangeable with localizationProvider.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ClientSource> clientSourceProvider;

  /**
   * Both Localization providers share a type, so a swapped pair of arguments here or in create
   * would compile and wire the base and WebFragment fields the wrong way round.
   */
  private WebFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<WebContract.Presenter> presenterProvider, Provider<Preferences> preferencesProvider,
      Provider<Localization> localizationProvider2, Provider<AppInfo> appInfoProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Environment> environmentProvider, Provider<ArGameSource> arGameSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClientSource> clientSourceProvider) {
    // Fields are stored in parameter order; none is checked for null, so a null provider fails
    // only when injectMembers calls get.
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.localizationProvider2 = localizationProvider2;
    this.appInfoProvider = appInfoProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.environmentProvider = environmentProvider;
    this.arGameSourceProvider = arGameSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // Uses the base injector's static setter, so the base field is written exactly as it would be
    // for any other subclass of that base.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    // The presenter is set before the remaining fields, but no setter reads another field, so the
    // order affects only when each provider's get runs.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // Takes its value from the second provider and writes it through a WebFragment reference, not
    // through the base setter used above.
    injectLocalization(instance, localizationProvider2.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAuthStateHandler(instance, authStateHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectArGameSource(instance, arGameSourceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectClientSource(instance, clientSourceProvider.get());
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so the caller must give
   * the base-class Localization provider first and WebFragment's second.
   */
  public static MembersInjector<WebFragment> create(Provider<Localization> localizationProvider,
      Provider<WebContract.Presenter> presenterProvider, Provider<Preferences> preferencesProvider,
      Provider<Localization> localizationProvider2, Provider<AppInfo> appInfoProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Environment> environmentProvider, Provider<ArGameSource> arGameSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ClientSource> clientSourceProvider) {
    return new WebFragment_MembersInjector(localizationProvider, presenterProvider,
        preferencesProvider, localizationProvider2, appInfoProvider, authStateHandlerProvider,
        analyticsProvider, environmentProvider, arGameSourceProvider, schedulersProvider,
        compositeDisposableProvider, clientSourceProvider);
  }

  public static void injectPresenter(WebFragment instance, WebContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(WebFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Shares a name with the base injector's setter, but the WebFragment-typed parameter makes Java
   * resolve the field as WebFragment sees it, which is a field WebFragment declares if one hides
   * the base field.
   */
  public static void injectLocalization(WebFragment instance, Localization localization) {
    instance.localization = localization;
  }

  /**
   * Like every setter here, this assigns the field directly and replaces any earlier value.
   */
  public static void injectAppInfo(WebFragment instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAuthStateHandler(WebFragment instance,
      AuthStateHandler authStateHandler) {
    instance.authStateHandler = authStateHandler;
  }

  public static void injectAnalytics(WebFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnvironment(WebFragment instance, Environment environment) {
    instance.environment = environment;
  }

  /**
   * Assigned as the provider returned it.
   */
  public static void injectArGameSource(WebFragment instance, ArGameSource arGameSource) {
    instance.arGameSource = arGameSource;
  }

  public static void injectSchedulers(WebFragment instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectCompositeDisposable(WebFragment instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectClientSource(WebFragment instance, ClientSource clientSource) {
    // The last field written by injectMembers; after this call all twelve values are in place.
    instance.clientSource = clientSource;
  }
}
