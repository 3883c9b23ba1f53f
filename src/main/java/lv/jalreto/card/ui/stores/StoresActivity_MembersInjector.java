/*
 * Copies collaborators from fourteen providers into the fields of the stores screen activity.
 * create() captures the providers once. Each injectMembers call then pulls a value from every
 * provider and hands it to a static setter: first the eight fields the base activity declares,
 * through BaseActivity_MembersInjector, then the six this activity declares itself. Environment
 * and Localization each appear twice, once for the base-class setter and once for this class's own
 * setter. They are held as separate providers, so the two assignments can receive different
 * objects if the providers differ.
 */
package lv.jalreto.card.ui.stores;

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
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Dagger MembersInjector for StoresActivity that does no construction, only field assignment on an
 * existing instance.
 */
public final class StoresActivity_MembersInjector implements MembersInjector<StoresActivity> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks them again.
   * Whether that yields a shared or a fresh object depends on how each provider was bound.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StoresContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Second Environment provider, used only by this class's injectEnvironment and kept apart from
   * environmentProvider, which feeds the base-class setter.
   */
  private final Provider<Environment> environmentProvider2;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Second Localization provider, used only by this class's injectLocalization and kept apart from
   * localizationProvider, which feeds the base-class setter.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

  /**
   * Private, so instances come only from create(). The two Environment parameters share a type, as
   * do the two Localization parameters, so swapping either pair still compiles but crosses the
   * base-class and subclass assignments.
   */
  private StoresActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<StoresContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Environment> environmentProvider2,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider) {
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
    this.environmentProvider2 = environmentProvider2;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider2 = localizationProvider2;
    this.mapViewDelegateFactoryProvider = mapViewDelegateFactoryProvider;
  }

  @Override
  public void injectMembers(StoresActivity instance) {
    // Inherited fields are filled before this class's own, so every base dependency is already set
    // by the time the subclass setters run.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The setters from here on write fields reached through StoresActivity. The Environment and
    // Localization values among them come from the second providers.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEnvironment(instance, environmentProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectMapViewDelegateFactory(instance, mapViewDelegateFactoryProvider.get());
  }

  /**
   * Entry point for building the injector. It only stores the providers and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<StoresActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<StoresContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Environment> environmentProvider2,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider) {
    return new StoresActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, imageLoaderProvider, environmentProvider2, analyticsProvider, localizationProvider2, mapViewDelegateFactoryProvider);
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must be visible from
   * this package. The same holds for every static inject method below.
   */
  public static void injectPresenter(StoresActivity instance, StoresContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(StoresActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same name as the base-class helper but takes a StoresActivity, so it writes the field named
   * environment as resolved through StoresActivity.
   */
  public static void injectEnvironment(StoresActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectAnalytics(StoresActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like injectEnvironment, this shares its name with a base-class helper but writes the
   * localization field as resolved through StoresActivity.
   */
  public static void injectLocalization(StoresActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectMapViewDelegateFactory(StoresActivity instance,
      MapViewDelegateFactory mapViewDelegateFactory) {
    instance.mapViewDelegateFactory = mapViewDelegateFactory;
  }
}
