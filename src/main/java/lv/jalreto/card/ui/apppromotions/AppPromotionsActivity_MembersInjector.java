/*
 * Fills every @Inject member of AppPromotionsActivity through Dagger. It keeps one provider per
 * member, thirteen in all, and on injectMembers asks each provider for a value. The first eight
 * values go to BaseActivity's members through BaseActivity_MembersInjector. The last five go to
 * the activity's own presenter, image loader, analytics, localization and preferences through the
 * static inject methods here. Localization and Preferences each have two providers because both
 * the base class and the activity receive a value of that type.
 */
package lv.jalreto.card.ui.apppromotions;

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

public final class AppPromotionsActivity_MembersInjector implements MembersInjector<AppPromotionsActivity> {
  /**
   * Providers are held rather than values, so get() runs again on each injectMembers call, and the
   * binding's scope decides whether instances repeat.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppPromotionsContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Second Localization provider, used only for the activity's own localization field;
   * localizationProvider serves BaseActivity.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * Second Preferences provider, used only for the activity's own preferences field;
   * preferencesProvider serves BaseActivity.
   */
  private final Provider<Preferences> preferencesProvider2;

  /**
   * Private, so instances come only from create, whose parameter order must match this one.
   */
  private AppPromotionsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPromotionsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider2 = preferencesProvider2;
  }

  @Override
  public void injectMembers(AppPromotionsActivity instance) {
    // Base-class members are set first, then the activity's own, all in one pass before
    // injectMembers returns.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Qualified so these calls go to this class's methods rather than the same-named ones on
    // BaseActivity_MembersInjector, which puts the values in the activity's own fields.
    AppPromotionsActivity_MembersInjector.injectLocalization(instance, localizationProvider2.get());
    AppPromotionsActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
  }

  public static MembersInjector<AppPromotionsActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPromotionsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2) {
    return new AppPromotionsActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, imageLoaderProvider, analyticsProvider, localizationProvider2, preferencesProvider2);
  }

  public static void injectPresenter(AppPromotionsActivity instance,
      AppPromotionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(AppPromotionsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalytics(AppPromotionsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(AppPromotionsActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(AppPromotionsActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
