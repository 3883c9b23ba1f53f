/*
 * Sets up a ReceiptActivity's injected fields from sixteen providers that it keeps after creation.
 * create wraps the private constructor. Each injectMembers call asks every provider for a value
 * once. The first eight values go to BaseActivity_MembersInjector's static setters and the last
 * eight to this class's own static setters, which assign the activity's package-visible fields
 * directly. Preferences, Localization and AuthStateHandler each have two providers: one feeds the
 * base class setter and the other feeds this class's setter, so each of those types is requested
 * twice per injection.
 */
package lv.jalreto.card.ui.receipt;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.downloader.Downloader;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Dagger MembersInjector for ReceiptActivity. The BaseActivity fields are filled first, then this
 * activity's own fields.
 */
public final class ReceiptActivity_MembersInjector implements MembersInjector<ReceiptActivity> {
  /**
   * The first eight providers, down to appInfoProvider, feed the fields set through
   * BaseActivity_MembersInjector. Their order matches the calls in injectMembers.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * From here on, the providers feed the setters declared in this class rather than the base class
   * ones.
   */
  private final Provider<ReceiptContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * A second Preferences provider, passed to this class's injectPreferences. The suffix only
   * separates it from preferencesProvider, which feeds the base class setter.
   */
  private final Provider<Preferences> preferencesProvider2;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * A second Localization provider, passed to this class's injectLocalization instead of the base
   * class one.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Downloader> downloaderProvider;

  /**
   * A second AuthStateHandler provider, passed to this class's injectAuthStateHandler instead of
   * the base class one.
   */
  private final Provider<AuthStateHandler> authStateHandlerProvider2;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Arguments are matched by position only. Swapping two providers of the same type, such as
   * preferencesProvider and preferencesProvider2, still compiles but fills the wrong setter.
   */
  private ReceiptActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ReceiptContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider2, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider2, Provider<Downloader> downloaderProvider,
      Provider<AuthStateHandler> authStateHandlerProvider2,
      Provider<PerformanceTracer> performanceTracerProvider) {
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
    this.preferencesProvider2 = preferencesProvider2;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider2 = localizationProvider2;
    this.downloaderProvider = downloaderProvider;
    this.authStateHandlerProvider2 = authStateHandlerProvider2;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  /**
   * Calls get on every provider on each injection, so injecting a second activity asks each
   * provider again.
   */
  @Override
  public void injectMembers(ReceiptActivity instance) {
    // Base class setters run before this class's own. If a provider throws, every setter after it
    // is skipped and those fields keep their prior values.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // These unqualified calls resolve to this class's static setters, not to the same-named ones
    // in BaseActivity_MembersInjector.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectDownloader(instance, downloaderProvider.get());
    injectAuthStateHandler(instance, authStateHandlerProvider2.get());
    injectPerformanceTracer(instance, performanceTracerProvider.get());
  }

  /**
   * The only way to obtain an instance. It takes the same sixteen providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<ReceiptActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ReceiptContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider2, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider2, Provider<Downloader> downloaderProvider,
      Provider<AuthStateHandler> authStateHandlerProvider2,
      Provider<PerformanceTracer> performanceTracerProvider) {
    return new ReceiptActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider,
        preferencesProvider2, imageLoaderProvider, localizationProvider2, downloaderProvider,
        authStateHandlerProvider2, performanceTracerProvider);
  }

  /**
   * Static, so a single field can be set without building an injector. Like every setter below,
   * this is a plain assignment with no null check, so a null argument is stored as given.
   */
  public static void injectPresenter(ReceiptActivity instance,
      ReceiptContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ReceiptActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(ReceiptActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageLoader(ReceiptActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same name as BaseActivity_MembersInjector.injectLocalization, but it takes a ReceiptActivity
   * and is fed from localizationProvider2.
   */
  public static void injectLocalization(ReceiptActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectDownloader(ReceiptActivity instance, Downloader downloader) {
    instance.downloader = downloader;
  }

  /**
   * Fed from authStateHandlerProvider2. The base class setter of the same name gets its value from
   * authStateHandlerProvider.
   */
  public static void injectAuthStateHandler(ReceiptActivity instance,
      AuthStateHandler authStateHandler) {
    instance.authStateHandler = authStateHandler;
  }

  public static void injectPerformanceTracer(ReceiptActivity instance,
      PerformanceTracer performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }
}
