/*
 * Fills the injectable fields of a MarkdownOffersActivity from ten providers. The constructor and
 * the static create method only store the providers, and nothing is fetched until injectMembers
 * runs. That method first hands seven values to the shared BaseActivity injector and then assigns
 * five fields declared on the activity itself. Each static inject method writes a single field
 * directly, so it can also be called on its own to set one dependency.
 */
package lv.jalreto.card.ui.markdown.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class MarkdownOffersActivity_MembersInjector
    implements MembersInjector<MarkdownOffersActivity> {
  /**
   * Provider fields are only read inside injectMembers, so a provider can defer creating its
   * object until an activity is actually injected.
   */
  private final Provider<LocationProvider> locationProvider;

  /**
   * Read twice per injectMembers call, once for the base activity field and once for this
   * activity's own localization field.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Like localizationProvider, read twice per injection: once for the base activity and once for
   * this activity's environment field.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MarkdownOffersContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling get on any of them, so building the injector never
   * creates a dependency.
   */
  public MarkdownOffersActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MarkdownOffersContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static MembersInjector<MarkdownOffersActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MarkdownOffersContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider) {
    return new MarkdownOffersActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, presenterProvider, imageLoaderProvider, analyticsProvider);
  }

  /**
   * Base-activity fields are set first, then this class's own fields. Localization and environment
   * are set in both steps, so their providers' get is called twice. If a provider returns a new
   * object on each call, the base field and the subclass field hold different instances.
   */
  @Override
  public void injectMembers(MarkdownOffersActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's injected fields cannot be private and must be
   * visible to this package.
   */
  public static void injectPresenter(MarkdownOffersActivity instance,
      MarkdownOffersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(MarkdownOffersActivity instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(MarkdownOffersActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEnvironment(MarkdownOffersActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectAnalytics(MarkdownOffersActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
