/*
 * Fills every @Inject field of OrdersActivity from Dagger providers: the eight declared in
 * BaseActivity first, through BaseActivity_MembersInjector, then the five declared in
 * OrdersActivity itself. Localization, Environment and Preferences each have two providers because
 * the base class and the subclass each declare a field of those types, and each provider fills
 * exactly one of them. Instances are obtained through create, and injectMembers has to run before
 * the activity reads any of these fields. The static inject methods each write a single field and
 * can also be called on their own.
 */
package lv.jalreto.card.ui.orders;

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

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<OrdersContract.Presenter> presenterProvider;

  /**
   * Feeds OrdersActivity's own localization field; localizationProvider above feeds the base-class
   * injection.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Environment> environmentProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private, so instances are made only through create.
   */
  private OrdersActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<OrdersContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Environment> environmentProvider2,
      Provider<Preferences> preferencesProvider2, Provider<Analytics> analyticsProvider) {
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
    this.environmentProvider2 = environmentProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each provider is asked for a value on every call, so whether two injected objects are the same
   * instance depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(OrdersActivity instance) {
    // Base-class fields are filled before the subclass's own five fields.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectEnvironment(instance, environmentProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Argument order must match the constructor exactly: the duplicated Localization, Environment
   * and Preferences providers are told apart only by position, so swapping two of them would fill
   * the wrong field without a compile error.
   */
  public static MembersInjector<OrdersActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<OrdersContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Environment> environmentProvider2,
      Provider<Preferences> preferencesProvider2, Provider<Analytics> analyticsProvider) {
    return new OrdersActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, localizationProvider2, environmentProvider2, preferencesProvider2, analyticsProvider);
  }

  /**
   * Writes the field directly, which works because presenter is package-private and this class
   * lives in OrdersActivity's package.
   */
  public static void injectPresenter(OrdersActivity instance, OrdersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(OrdersActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectEnvironment(OrdersActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPreferences(OrdersActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(OrdersActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
