/*
 * Sets every injected field of an AppSettingsActivity from Dagger providers. injectMembers first
 * fills the BaseActivity fields through BaseActivity_MembersInjector, using the first eight
 * providers. It then fills this class's own six fields through the static inject methods, using
 * the remaining providers. Localization, Preferences, Environment and LocationProvider each have
 * two providers: one for the base-class field and one for the subclass field of the same type.
 */
package lv.jalreto.card.ui.appsettings;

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

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  /**
   * This provider and the next seven feed the BaseActivity fields, in the order injectMembers uses
   * them.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * This provider and the ones after it feed fields declared on AppSettingsActivity itself. Those
   * with a 2 suffix serve a subclass field whose type the base class also injects.
   */
  private final Provider<AppSettingsContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<Environment> environmentProvider2;

  private final Provider<LocationProvider> locationProvider2;

  /**
   * Private, so instances come only from create. The parameter order must match create and the
   * field list exactly, since providers of the same type are told apart only by position.
   */
  private AppSettingsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppSettingsContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider2, Provider<Environment> environmentProvider2,
      Provider<LocationProvider> locationProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.environmentProvider2 = environmentProvider2;
    this.locationProvider2 = locationProvider2;
  }

  /**
   * Factory for the component. Swapping two arguments of the same type, such as
   * localizationProvider and localizationProvider2, would still compile but wire the wrong field.
   */
  public static MembersInjector<AppSettingsActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppSettingsContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider2, Provider<Environment> environmentProvider2,
      Provider<LocationProvider> locationProvider2) {
    return new AppSettingsActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider, localizationProvider2, preferencesProvider2, environmentProvider2, locationProvider2);
  }

  /**
   * Static setters let single fields be assigned directly. Each one writes a package-visible field
   * of AppSettingsActivity, which requires this class to share its package.
   */
  public static void injectPresenter(AppSettingsActivity instance,
      AppSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(AppSettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(AppSettingsActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(AppSettingsActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEnvironment(AppSettingsActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectLocationProvider(AppSettingsActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * Each provider's get is called during injection, so a provider that creates new instances hands
   * out separate objects for the base-class and subclass fields of one type.
   */
  @Override
  public void injectMembers(AppSettingsActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The activity's own fields are set after the base-class ones; AppSettingsActivity.onCreate
    // calls presenter.bind only after this whole method has returned.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectEnvironment(instance, environmentProvider2.get());
    injectLocationProvider(instance, locationProvider2.get());
  }
}
