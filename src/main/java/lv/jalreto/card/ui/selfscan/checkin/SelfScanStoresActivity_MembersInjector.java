/*
 * Fills the dependency fields of a SelfScanStoresActivity for Dagger from fourteen providers. The
 * constructor is private, so the static create method is the only way to build an instance, and it
 * stores each provider in a final field. When injectMembers runs, it calls get on every provider
 * once and passes each value to a setter. It runs the setters of BaseActivity_MembersInjector
 * first, then those of PictureChooseActivity_MembersInjector, and last the static setters declared
 * here. Those static setters are public, so other injectors can reuse them for the same fields.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class SelfScanStoresActivity_MembersInjector implements MembersInjector<SelfScanStoresActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Several providers share a type: Localization twice, Environment three times, and Preferences
   * and EventNotifier twice each. Only their position in the constructor and in create tells them
   * apart, so swapping two of the same type still compiles but injects the wrong source.
   */
  private final Provider<Localization> pictureChooseLocalizationProvider;

  private final Provider<Environment> pictureChooseEnvironmentProvider;

  private final Provider<Environment> selfScanEnvironmentProvider;

  private final Provider<Preferences> selfScanPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventNotifier> selfScanEventNotifierProvider;

  /**
   * It only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  private SelfScanStoresActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> pictureChooseLocalizationProvider,
      Provider<Environment> pictureChooseEnvironmentProvider,
      Provider<Environment> selfScanEnvironmentProvider,
      Provider<Preferences> selfScanPreferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<EventNotifier> selfScanEventNotifierProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.pictureChooseLocalizationProvider = pictureChooseLocalizationProvider;
    this.pictureChooseEnvironmentProvider = pictureChooseEnvironmentProvider;
    this.selfScanEnvironmentProvider = selfScanEnvironmentProvider;
    this.selfScanPreferencesProvider = selfScanPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.selfScanEventNotifierProvider = selfScanEventNotifierProvider;
  }

  @Override
  public void injectMembers(SelfScanStoresActivity instance) {
    // The calls go from the base class down to this class, so if a later setter writes a field an
    // earlier one already set, the later value is the one that stays. Each get runs at injection
    // time, and whether it returns a shared or a fresh object depends on the binding behind that
    // provider.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The picture-choosing superclass gets its own Localization and Environment providers instead
    // of reusing the ones handed to the BaseActivity setters.
    PictureChooseActivity_MembersInjector.injectLocalization(instance, pictureChooseLocalizationProvider.get());
    PictureChooseActivity_MembersInjector.injectEnvironment(instance, pictureChooseEnvironmentProvider.get());
    // These four setters write fields of SelfScanStoresActivity itself and run after both
    // superclass injectors.
    injectEnvironment(instance, selfScanEnvironmentProvider.get());
    injectPreferences(instance, selfScanPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEventNotifier(instance, selfScanEventNotifierProvider.get());
  }

  /**
   * Arguments must come in the constructor's order. Each call returns a new injector, and nothing
   * is cached.
   */
  public static MembersInjector<SelfScanStoresActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> pictureChooseLocalizationProvider,
      Provider<Environment> pictureChooseEnvironmentProvider,
      Provider<Environment> selfScanEnvironmentProvider,
      Provider<Preferences> selfScanPreferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<EventNotifier> selfScanEventNotifierProvider) {
    return new SelfScanStoresActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, pictureChooseLocalizationProvider, pictureChooseEnvironmentProvider, selfScanEnvironmentProvider, selfScanPreferencesProvider, analyticsProvider, selfScanEventNotifierProvider);
  }

  /**
   * The field is assigned directly, so environment on SelfScanStoresActivity must be visible from
   * this package and cannot be private; the same holds for the other three setters below.
   */
  public static void injectEnvironment(SelfScanStoresActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPreferences(SelfScanStoresActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The value is stored without a null check, so a null analytics value passed here ends up in the
   * field as is.
   */
  public static void injectAnalytics(SelfScanStoresActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEventNotifier(SelfScanStoresActivity instance,
      EventNotifier eventNotifier) {
    instance.eventNotifier = eventNotifier;
  }
}
