/*
 * Fills the eight dependency fields of a BaseActivity from Dagger providers. create stores one
 * provider per dependency, and injectMembers then asks each provider for a value in a fixed order
 * and passes it to the matching static inject method, which writes it straight into the activity's
 * field. The static inject methods can also be called on their own to set a single field. The
 * fields are written directly, so they must not be private in BaseActivity. A null value from a
 * provider is stored as is, with no check.
 */
package lv.jalreto.card.common.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again. Whether
   * that returns a new or a shared object depends on how each binding is provided.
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
   * Private, so instances come only from create, which passes its arguments through unchanged.
   */
  private BaseActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider) {
    return new BaseActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get runs just before its own write. If a provider throws, the fields set before it keep
    // their new values and the later ones stay unchanged.
    injectLocationProvider(instance, locationProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectEventNotifier(instance, eventNotifierProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectPushNotifications(instance, pushNotificationsProvider.get());
    injectAuthStateHandler(instance, authStateHandlerProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Each static inject method overwrites whatever the field held before.
   */
  public static void injectLocationProvider(BaseActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectLocalization(BaseActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectEventNotifier(BaseActivity instance, EventNotifier eventNotifier) {
    instance.eventNotifier = eventNotifier;
  }

  public static void injectPreferences(BaseActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEnvironment(BaseActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPushNotifications(BaseActivity instance,
      PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  public static void injectAuthStateHandler(BaseActivity instance,
      AuthStateHandler authStateHandler) {
    instance.authStateHandler = authStateHandler;
  }

  public static void injectAppInfo(BaseActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
