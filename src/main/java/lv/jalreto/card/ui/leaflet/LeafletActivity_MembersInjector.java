/*
 * Fills the injectable fields of a LeafletActivity from eleven providers. The first eight feed
 * fields declared on BaseActivity through BaseActivity_MembersInjector. The last three feed the
 * activity's own presenter, analytics and localization fields. Instances come only from create.
 * injectMembers then asks every provider for a value on each call, filling base-class fields
 * before the activity's own.
 */
package lv.jalreto.card.ui.leaflet;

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

public final class LeafletActivity_MembersInjector implements MembersInjector<LeafletActivity> {
  /**
   * One provider is held per injected field, in the order those fields are filled.
   */
  private final Provider<LocationProvider> locationProvider;

  /**
   * There are two Localization providers. This one fills BaseActivity's field, and
   * localizationProvider fills LeafletActivity's own. Whether they yield the same object depends
   * entirely on what the caller passes in.
   */
  private final Provider<Localization> baseLocalizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<LeafletContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * The constructor is private, so create is the only way to obtain an injector.
   */
  private LeafletActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> baseLocalizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LeafletContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider) {
    this.locationProvider = locationProvider;
    this.baseLocalizationProvider = baseLocalizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(LeafletActivity instance) {
    // Base-class fields are filled before the activity's own fields. Each get() here may return a
    // new or a shared instance, depending on the provider.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // These three calls write the package-private @Inject fields of LeafletActivity through the
    // static helpers below.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * The parameter order must match the order the component passes providers in. The two
   * Localization providers share a type, so swapping them would still compile but would fill the
   * wrong fields.
   */
  public static MembersInjector<LeafletActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> baseLocalizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LeafletContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider) {
    return new LeafletActivity_MembersInjector(locationProvider, baseLocalizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider, localizationProvider);
  }

  public static void injectPresenter(LeafletActivity instance,
      LeafletContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(LeafletActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(LeafletActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
