/*
 * Fills every injectable field of the coupon details activity from thirteen providers. Eight feed
 * fields declared on BaseActivity through that class's own injector helpers, and five feed the
 * activity's own fields through the static inject methods below. Localization and Preferences each
 * appear twice, with separate providers, so the base class copy and the activity copy are set
 * independently. injectMembers calls get() on each provider once per injection and writes base
 * fields before the activity's own.
 */
package lv.jalreto.card.ui.coupon.details;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class CouponDetailsActivity_MembersInjector implements MembersInjector<CouponDetailsActivity> {
  /**
   * The first eight providers serve only the BaseActivity fields and are passed to
   * BaseActivity_MembersInjector, never to this class's own setters.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Feeds the activity's own localization field. It is distinct from localizationProvider, which
   * feeds the base class field of the same type.
   */
  private final Provider<Localization> activityLocalizationProvider;

  private final Provider<CouponDetailsContract.Presenter> presenterProvider;

  /**
   * Feeds the activity's own preferences field, kept separate from preferencesProvider, which
   * serves the base class.
   */
  private final Provider<Preferences> activityPreferencesProvider;

  /**
   * Private, so create is the only way to build an injector. It only stores the providers, and
   * nothing is resolved until injectMembers runs.
   */
  private CouponDetailsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Analytics> analyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> activityLocalizationProvider,
      Provider<CouponDetailsContract.Presenter> presenterProvider,
      Provider<Preferences> activityPreferencesProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityLocalizationProvider = activityLocalizationProvider;
    this.presenterProvider = presenterProvider;
    this.activityPreferencesProvider = activityPreferencesProvider;
  }

  @Override
  public void injectMembers(CouponDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The activity's own fields are written last, after all base class fields are in place.
    injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalization(instance, activityLocalizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, activityPreferencesProvider.get());
  }

  /**
   * The parameter order matches the field order and the constructor; swapping the two Localization
   * or two Preferences providers would silently fill the wrong copy.
   */
  public static MembersInjector<CouponDetailsActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Analytics> analyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> activityLocalizationProvider,
      Provider<CouponDetailsContract.Presenter> presenterProvider,
      Provider<Preferences> activityPreferencesProvider) {
    return new CouponDetailsActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, analyticsProvider, imageLoaderProvider, activityLocalizationProvider, presenterProvider, activityPreferencesProvider);
  }

  /**
   * Each static setter writes one package-private field directly, which only works because this
   * class sits in the activity's package. These setters can also be called alone to set a single
   * field.
   */
  public static void injectAnalytics(CouponDetailsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(CouponDetailsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(CouponDetailsActivity instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(CouponDetailsActivity instance,
      CouponDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(CouponDetailsActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
