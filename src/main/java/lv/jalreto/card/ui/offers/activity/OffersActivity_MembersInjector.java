/*
 * Sets the dependencies of an OffersActivity through Dagger's MembersInjector contract. create
 * captures fourteen providers once. Each call to injectMembers then pulls a value from every
 * provider and writes it straight into the activity's fields. The first eight values go through
 * BaseActivity_MembersInjector into fields the activity inherits. The last six are written by the
 * static methods below into fields OffersActivity declares itself. Localization, Environment and
 * Preferences each appear in both groups, so each of those types has two separate providers, one
 * per set of fields.
 */
package lv.jalreto.card.ui.offers.activity;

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
    "rawtypes"
})
public final class OffersActivity_MembersInjector implements MembersInjector<OffersActivity> {
  // Providers for the inherited fields, kept in the same order as the first eight writes in
  // injectMembers.
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  // Providers for the activity's own fields. The names ending in 2 hold the second Localization,
  // Environment and Preferences providers, which feed the subclass fields rather than the
  // inherited ones.
  private final Provider<OffersContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Environment> environmentProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<Analytics> analyticsProvider;

  // Private so that instances come only from create. The arguments are stored without checks, so a
  // null provider fails only when injectMembers calls get on it.
  private OffersActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<OffersContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider2,
      Provider<Environment> environmentProvider2, Provider<Preferences> preferencesProvider2,
      Provider<Analytics> analyticsProvider) {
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
    this.localizationProvider2 = localizationProvider2;
    this.environmentProvider2 = environmentProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.analyticsProvider = analyticsProvider;
  }

  // Calls get on every provider each time it runs, so whether two injections share an object
  // depends on the scope of the binding behind each provider. Inherited fields are set before the
  // activity's own ones. Each write targets a different field, so the order only fixes the
  // sequence of get calls.
  @Override
  public void injectMembers(OffersActivity instance) {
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
    injectLocalization(instance, localizationProvider2.get());
    injectEnvironment(instance, environmentProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Parameter order must match the constructor's. The Localization, Environment and Preferences
  // pairs share types, so swapping one pair would still compile while feeding the wrong fields.
  public static MembersInjector<OffersActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<OffersContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider2,
      Provider<Environment> environmentProvider2, Provider<Preferences> preferencesProvider2,
      Provider<Analytics> analyticsProvider) {
    return new OffersActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, imageLoaderProvider, localizationProvider2, environmentProvider2, preferencesProvider2, analyticsProvider);
  }

  // Direct field assignment with no null check; it compiles only because OffersActivity keeps
  // presenter visible to this package.
  public static void injectPresenter(OffersActivity instance,
      OffersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(OffersActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(OffersActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectEnvironment(OffersActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPreferences(OffersActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  // Same pattern as the other static writers: it overwrites whatever is already in the field, so
  // calling it after injectMembers replaces the analytics instance.
  public static void injectAnalytics(OffersActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
