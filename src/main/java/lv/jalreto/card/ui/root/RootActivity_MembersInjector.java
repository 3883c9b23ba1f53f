/*
 * Dagger member injector that fills RootActivity's injected fields from fourteen providers. The
 * static create factory builds it, and injectMembers then takes one instance from each provider
 * and assigns it. The first eight providers feed fields declared on the base activity through
 * BaseActivity_MembersInjector, and the last six feed RootActivity's own fields through the static
 * inject methods below. Localization, Preferences, Environment and AuthStateHandler each appear
 * twice because the base class and RootActivity each declare a field of that type.
 */
package lv.jalreto.card.ui.root;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<RootContract.Presenter> presenterProvider;

  /**
   * Second Localization provider, used for RootActivity's own field rather than the base-class
   * one; only its position in the constructor tells the two apart.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<Environment> environmentProvider2;

  /**
   * Private, so instances come only from create; several parameters share a type, so swapping two
   * of them would still compile and would silently fill the wrong field.
   */
  private RootActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<RootContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Analytics> analyticsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider2,
      Provider<Preferences> preferencesProvider2, Provider<Environment> environmentProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider2 = localizationProvider2;
    this.analyticsProvider = analyticsProvider;
    this.authStateHandlerProvider2 = authStateHandlerProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.environmentProvider2 = environmentProvider2;
  }

  /**
   * Base-class fields are assigned first, then RootActivity's own. Each get() is a separate call,
   * so whether a type's two fields end up holding the same object depends on how that type is
   * scoped in the component; an unscoped binding may give two different instances.
   */
  @Override
  public void injectMembers(RootActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // From here on the fields belong to RootActivity itself and are assigned directly, which needs
    // them to be visible from this package.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAuthStateHandler(instance, authStateHandlerProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectEnvironment(instance, environmentProvider2.get());
  }

  /**
   * Factory used by the component; it only stores the providers, and nothing is fetched from them
   * until injectMembers runs.
   */
  public static MembersInjector<RootActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<RootContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Analytics> analyticsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider2,
      Provider<Preferences> preferencesProvider2, Provider<Environment> environmentProvider2) {
    return new RootActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider,
        pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider,
        localizationProvider2, analyticsProvider, authStateHandlerProvider2, preferencesProvider2,
        environmentProvider2);
  }

  /**
   * Static setters let the component inject single RootActivity fields without building this
   * injector; each one just assigns the given value, null included.
   */
  public static void injectPresenter(RootActivity instance, RootContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(RootActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(RootActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthStateHandler(RootActivity instance,
      AuthStateHandler authStateHandler) {
    instance.authStateHandler = authStateHandler;
  }

  public static void injectPreferences(RootActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEnvironment(RootActivity instance, Environment environment) {
    instance.environment = environment;
  }
}
