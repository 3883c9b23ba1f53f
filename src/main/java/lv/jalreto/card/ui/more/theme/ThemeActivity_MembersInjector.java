/*
 * Fills every injected field of a ThemeActivity: first the eight fields it inherits from
 * BaseActivity, through BaseActivity_MembersInjector's static setters, then its own localization
 * and preferences. The ten providers are stored at construction, and injectMembers calls get() on
 * each one every time it runs, in the fixed order of the fields. Two create overloads build the
 * injector, one from dagger.internal.Provider values and one from javax.inject.Provider values
 * that it wraps first.
 */
package lv.jalreto.card.ui.more.theme;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class ThemeActivity_MembersInjector implements MembersInjector<ThemeActivity> {
  /**
   * The first eight providers feed the fields that BaseActivity declares.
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
   * These two providers feed ThemeActivity's own fields and are kept apart from the Localization
   * and Preferences providers used for BaseActivity, so each field gets its own get() call.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider2;

  /**
   * The providers are stored exactly as passed, with no null checks, so a null provider only fails
   * when injectMembers calls it.
   */
  public ThemeActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider2 = preferencesProvider2;
  }

  /**
   * The overload for providers that are already dagger.internal.Provider instances; it passes them
   * through unchanged.
   */
  public static MembersInjector<ThemeActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2) {
    return new ThemeActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, localizationProvider2, preferencesProvider2);
  }

  /**
   * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so both create
   * overloads end up with the same field types.
   */
  public static MembersInjector<ThemeActivity> create(
      javax.inject.Provider<LocationProvider> locationProvider,
      javax.inject.Provider<Localization> localizationProvider,
      javax.inject.Provider<EventNotifier> eventNotifierProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Environment> environmentProvider,
      javax.inject.Provider<PushNotifications> pushNotificationsProvider,
      javax.inject.Provider<AuthStateHandler> authStateHandlerProvider,
      javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<Localization> localizationProvider2,
      javax.inject.Provider<Preferences> preferencesProvider2) {
    return new ThemeActivity_MembersInjector(Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(eventNotifierProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(environmentProvider), Providers.asDaggerProvider(pushNotificationsProvider), Providers.asDaggerProvider(authStateHandlerProvider), Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(localizationProvider2), Providers.asDaggerProvider(preferencesProvider2));
  }

  /**
   * The inherited fields are set before the subclass fields, and each provider is queried once per
   * call.
   */
  @Override
  public void injectMembers(ThemeActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // Localization and Preferences are each fetched here a second time, from the subclass
    // providers, so whether these match the BaseActivity values depends on how those providers are
    // bound.
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as ThemeActivity.
   */
  public static void injectLocalization(ThemeActivity instance, Localization localization) {
    instance.localization = localization;
  }

  /**
   * Like injectLocalization, this assigns the package-private field with no checks, so a null
   * value is stored as it is.
   */
  public static void injectPreferences(ThemeActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
