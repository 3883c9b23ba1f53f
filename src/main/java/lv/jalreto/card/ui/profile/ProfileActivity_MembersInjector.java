/*
 * Fills a ProfileActivity's injected fields from fourteen providers held as final fields. The
 * constructor is private, so create is the only way to build one. Each injectMembers call calls
 * get once on every provider. It writes eight values through BaseActivity_MembersInjector and six
 * through this class's static setters. Preferences, Localization and AppInfo each have two
 * providers: the unsuffixed one fills the base class field, and the one ending in 2 fills
 * ProfileActivity's own field.
 */
package lv.jalreto.card.ui.profile;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Dagger MembersInjector for ProfileActivity. The BaseActivity fields are filled first, then this
 * activity's own fields.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * The first of the activity's own six dependencies. Its value and those of every provider below
   * go to ProfileActivity fields, not BaseActivity ones.
   */
  private final Provider<ProfileContract.Presenter> presenterProvider;

  /**
   * Feeds ProfileActivity.preferences, while preferencesProvider feeds the base class field.
   * Whether the two yield the same object depends on how the binding is scoped.
   */
  private final Provider<Preferences> preferencesProvider2;

  /**
   * Feeds ProfileActivity.localization; localizationProvider covers the base class field.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * Feeds ProfileActivity.appInfo; appInfoProvider covers the base class field.
   */
  private final Provider<AppInfo> appInfoProvider2;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this is a Provider of SyncTimeProvider, not a SyncTimeProvider. Its get
   * result fills the activity's syncTimeProvider field.
   */
  private final Provider<SyncTimeProvider> syncTimeProvider;

  /**
   * Arguments are matched by position. The order here, in create and in injectMembers must stay
   * aligned. Swapping two same-typed providers, such as the two AppInfo ones, compiles but fills
   * the wrong field.
   */
  private ProfileActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileContract.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider2, Provider<Localization> localizationProvider2,
      Provider<AppInfo> appInfoProvider2, Provider<Analytics> analyticsProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.localizationProvider2 = localizationProvider2;
    this.appInfoProvider2 = appInfoProvider2;
    this.analyticsProvider = analyticsProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Base class fields are filled first. If any get call throws, injection stops there and the
    // remaining fields keep their null defaults.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // Each remaining value is written by a static setter of this class.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectLocalization(instance, localizationProvider2.get());
    injectAppInfo(instance, appInfoProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSyncTimeProvider(instance, syncTimeProvider.get());
  }

  /**
   * Passes the providers to the constructor in the same order and calls none of them. Nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<ProfileActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileContract.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider2, Provider<Localization> localizationProvider2,
      Provider<AppInfo> appInfoProvider2, Provider<Analytics> analyticsProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    return new ProfileActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, presenterProvider, preferencesProvider2,
        localizationProvider2, appInfoProvider2, analyticsProvider, syncTimeProvider);
  }

  /**
   * Each static setter writes one field directly, with no null check. This relies on the field
   * being reachable from this package.
   */
  public static void injectPresenter(ProfileActivity instance,
      ProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(ProfileActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocalization(ProfileActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectAppInfo(ProfileActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAnalytics(ProfileActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Can be called alone to replace just this dependency, for example with a test double.
   */
  public static void injectSyncTimeProvider(ProfileActivity instance,
      SyncTimeProvider syncTimeProvider) {
    instance.syncTimeProvider = syncTimeProvider;
  }
}
