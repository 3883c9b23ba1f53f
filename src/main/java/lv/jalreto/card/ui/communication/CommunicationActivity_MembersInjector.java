/*
 * Fills the injectable fields of a CommunicationActivity from eleven providers. injectMembers
 * first sets the eight fields inherited from BaseActivity through BaseActivity_MembersInjector,
 * then the activity's own presenter, analytics and localization. Each value is fetched with get()
 * at injection time. Instances are built only through create, which takes the providers in field
 * order. The static inject methods set a single field directly.
 */
package lv.jalreto.card.ui.communication;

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

public final class CommunicationActivity_MembersInjector implements MembersInjector<CommunicationActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CommunicationContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Second Localization provider, for the field declared on CommunicationActivity itself;
   * localizationProvider above serves the BaseActivity setter.
   */
  private final Provider<Localization> activityLocalizationProvider;

  /**
   * Private, so callers go through create. Argument order carries meaning because several
   * parameters share a type; the two Provider<Localization> arguments are told apart only by
   * position.
   */
  private CommunicationActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider, Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<CommunicationContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> activityLocalizationProvider) {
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
    this.activityLocalizationProvider = activityLocalizationProvider;
  }

  @Override
  public void injectMembers(CommunicationActivity instance) {
    // Base-class fields are set before the subclass's, and get() is called once per provider on
    // each injection.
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
    // The activity's own localization field is written last, from the second Localization
    // provider.
    injectLocalization(instance, activityLocalizationProvider.get());
  }

  /**
   * Positional factory: swapping localizationProvider and activityLocalizationProvider would still
   * compile, but each value would go to the other field.
   */
  public static MembersInjector<CommunicationActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider, Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<CommunicationContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> activityLocalizationProvider) {
    return new CommunicationActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider, activityLocalizationProvider);
  }

  /**
   * These setters write package-visible fields on the activity directly, which works because this
   * class shares the activity's package.
   */
  public static void injectPresenter(CommunicationActivity instance,
      CommunicationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(CommunicationActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(CommunicationActivity instance,
      Localization localization) {
    instance.localization = localization;
  }
}
