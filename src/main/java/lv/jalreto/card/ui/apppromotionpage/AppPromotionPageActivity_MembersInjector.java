/*
 * Dagger MembersInjector for AppPromotionPageActivity. It stores one Provider for each injected
 * field, including those declared on BaseActivity. injectMembers first fills the eight base class
 * fields through BaseActivity_MembersInjector and then the activity's own five fields through the
 * static inject methods. Each provider is called once per injectMembers call. The static methods
 * assign package-visible activity fields directly, which is why those fields are not private.
 * Localization and Preferences each appear twice, once for the base class field and once for the
 * activity's own field. Each pair comes from two separate providers.
 */
package lv.jalreto.card.ui.apppromotionpage;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppPromotionPageActivity_MembersInjector implements MembersInjector<AppPromotionPageActivity> {
  // These eight providers feed the BaseActivity fields.
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  // These five providers feed the fields declared on the activity itself.
  private final Provider<AppPromotionPageContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // This is separate from localizationProvider: it fills the activity's own localization field,
  // not the base class one.
  private final Provider<Localization> screenLocalizationProvider;

  // This is separate from preferencesProvider: it fills the activity's own preferences field.
  private final Provider<Preferences> screenPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private AppPromotionPageActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPromotionPageContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> screenLocalizationProvider,
      Provider<Preferences> screenPreferencesProvider, Provider<Analytics> analyticsProvider) {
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
    this.screenLocalizationProvider = screenLocalizationProvider;
    this.screenPreferencesProvider = screenPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(AppPromotionPageActivity instance) {
    // Base class fields are filled before the subclass fields. This matches the activity calling
    // inject before super.onCreate.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The activity's own fields follow, through the static methods of this class.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // This calls this class's injectLocalization, which sets the activity's own field, not
    // BaseActivity_MembersInjector.injectLocalization.
    injectLocalization(instance, screenLocalizationProvider.get());
    // Likewise, this sets the activity's own preferences field.
    injectPreferences(instance, screenPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The parameter order must match the constructor and the order of the fields.
  public static MembersInjector<AppPromotionPageActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPromotionPageContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> screenLocalizationProvider,
      Provider<Preferences> screenPreferencesProvider, Provider<Analytics> analyticsProvider) {
    // Stores the providers without calling them. Values are drawn only when injectMembers runs.
    return new AppPromotionPageActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, imageLoaderProvider, screenLocalizationProvider, screenPreferencesProvider, analyticsProvider);
  }

  public static void injectPresenter(AppPromotionPageActivity instance,
      AppPromotionPageContract.Presenter presenter) {
    // A direct field write, so the field must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(AppPromotionPageActivity instance, ImageLoader imageLoader) {
    // A direct assignment to the activity's package-visible field, used by injectMembers.
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(AppPromotionPageActivity instance,
      Localization localization) {
    // Sets AppPromotionPageActivity.localization, the subclass field, not the base class one.
    instance.localization = localization;
  }

  public static void injectPreferences(AppPromotionPageActivity instance,
      Preferences preferences) {
    // Sets AppPromotionPageActivity.preferences, the subclass field, not the base class one.
    instance.preferences = preferences;
  }

  public static void injectAnalytics(AppPromotionPageActivity instance, Analytics analytics) {
    // Assigns the analytics instance that the activity passes to its list adapter.
    instance.analytics = analytics;
  }
}
