/*
 * Dagger members injector that fills GroupActivity's injected fields and those it inherits from
 * BaseActivity. It holds one Provider per field, and injectMembers asks each provider for a value
 * once per call. It sets the eight BaseActivity fields first, through
 * BaseActivity_MembersInjector, and then GroupActivity's own presenter, analytics and
 * localization. There are two Localization providers because BaseActivity and GroupActivity each
 * declare their own localization field.
 */
package lv.jalreto.card.ui.group;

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

public final class GroupActivity_MembersInjector implements MembersInjector<GroupActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<GroupContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Feeds GroupActivity's own localization field. localizationProvider above feeds the one in
   * BaseActivity.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * create passes its arguments straight through in this order. The two Localization providers
   * share a type, so their positions are the only thing that tells them apart.
   */
  private GroupActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<GroupContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2) {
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
  }

  /**
   * Static factory. The constructor is private, so this is the only way to obtain an injector.
   */
  public static MembersInjector<GroupActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<GroupContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2) {
    return new GroupActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider, localizationProvider2);
  }

  @Override
  public void injectMembers(GroupActivity instance) {
    // Inherited fields are set first, through the static helpers of BaseActivity's injector, so
    // GroupActivity's own fields are written last.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Uses localizationProvider2, not localizationProvider, so GroupActivity.localization and
    // BaseActivity's field get separate instances if the two providers differ.
    injectLocalization(instance, localizationProvider2.get());
  }

  /**
   * The three static setters write GroupActivity's package-visible fields directly, which requires
   * this class to be in the same package.
   */
  public static void injectPresenter(GroupActivity instance, GroupContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(GroupActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(GroupActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
