/*
 * Fills the injected fields of MarkdownOfferActivity from one Provider per dependency. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. That method first sets the BaseActivity fields through BaseActivity_MembersInjector, then
 * sets this activity's own fields through the static inject methods. The static methods write the
 * activity's package-private fields directly, which is why those fields cannot be private.
 * Localization and Environment are needed by both the base class and the activity, so their
 * providers are asked twice.
 */
package lv.jalreto.card.ui.markdown.offer;

import dagger.MembersInjector;

import java.io.File;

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
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class MarkdownOfferActivity_MembersInjector implements MembersInjector<MarkdownOfferActivity> {
  /**
   * Seven providers feed BaseActivity fields and seven targets feed the activity's own fields;
   * localization and environment serve both, giving twelve providers in all.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MarkdownOfferContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<File> markerCacheDirectoryProvider;

  private final Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

  public MarkdownOfferActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MarkdownOfferContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<File> markerCacheDirectoryProvider,
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider) {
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
    this.markerCacheDirectoryProvider = markerCacheDirectoryProvider;
    this.mapViewDelegateFactoryProvider = mapViewDelegateFactoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only stores the providers.
   */
  public static MembersInjector<MarkdownOfferActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MarkdownOfferContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<File> markerCacheDirectoryProvider,
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider) {
    return new MarkdownOfferActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, presenterProvider, imageLoaderProvider, analyticsProvider, markerCacheDirectoryProvider, mapViewDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(MarkdownOfferActivity instance) {
    // Base fields are set before the activity's own fields, and each get() call happens at this
    // moment, once per target field.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // localizationProvider.get() is called a second time here, so whether the base field and this
    // field hold the same instance depends on how that provider is bound; environmentProvider is
    // used the same way below.
    injectLocalization(instance, localizationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMarkerCacheDirectory(instance, markerCacheDirectoryProvider.get());
    injectMapViewDelegateFactory(instance, mapViewDelegateFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field without any check, so a null value would be stored as it
   * is.
   */
  public static void injectPresenter(MarkdownOfferActivity instance,
      MarkdownOfferContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(MarkdownOfferActivity instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(MarkdownOfferActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEnvironment(MarkdownOfferActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectAnalytics(MarkdownOfferActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMarkerCacheDirectory(MarkdownOfferActivity instance,
      File markerCacheDirectory) {
    instance.markerCacheDirectory = markerCacheDirectory;
  }

  public static void injectMapViewDelegateFactory(MarkdownOfferActivity instance,
      MapViewDelegateFactory mapViewDelegateFactory) {
    instance.mapViewDelegateFactory = mapViewDelegateFactory;
  }
}
