/*
 * Dagger member injector for SelfScanActivity. It holds one Provider per injected field, and
 * injectMembers pulls a value from each provider and writes it into the activity. The eight
 * base-activity fields are set through BaseActivity_MembersInjector first, then the activity's own
 * fields through the static inject methods here. Localization, Preferences and EventNotifier each
 * arrive twice, once for the base class and once for the activity's own field, through separate
 * providers.
 */
package lv.jalreto.card.ui.selfscan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class SelfScanActivity_MembersInjector implements MembersInjector<SelfScanActivity> {
  /**
   * The first eight providers feed fields declared on the base activity.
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
   * From here on, the providers feed fields of SelfScanActivity itself. Those ending in 2 serve
   * the activity's own fields of types that the base class also receives.
   */
  private final Provider<SelfScanContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<EventNotifier> eventNotifierProvider2;

  private final Provider<DealListItemCache> dealListItemCacheProvider;

  private final Provider<SelfScanSource> selfScanSourceProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Private, so instances come only from create, which passes its arguments straight through in
   * the same order.
   */
  private SelfScanActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<SelfScanContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2,
      Provider<EventNotifier> eventNotifierProvider2,
      Provider<DealListItemCache> dealListItemCacheProvider,
      Provider<SelfScanSource> selfScanSourceProvider,
      Provider<PerformanceTracer> performanceTracerProvider) {
    // Providers are only stored here; no dependency is obtained until injectMembers runs.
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
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.eventNotifierProvider2 = eventNotifierProvider2;
    this.dealListItemCacheProvider = dealListItemCacheProvider;
    this.selfScanSourceProvider = selfScanSourceProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public void injectMembers(SelfScanActivity instance) {
    // Each get() runs at injection time, so whether two fields share an instance depends on the
    // provider's binding, not on this class.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // Activity fields are written only after all base fields; within each group the order follows
    // the constructor parameters.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // localizationProvider2 fills the activity's own localization field, separate from the
    // base-class field set above.
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectEventNotifier(instance, eventNotifierProvider2.get());
    // DealListItemCache, SelfScanSource and PerformanceTracer have no base-class counterpart and
    // are set only here.
    injectDealListItemCache(instance, dealListItemCacheProvider.get());
    injectSelfScanSource(instance, selfScanSourceProvider.get());
    injectPerformanceTracer(instance, performanceTracerProvider.get());
  }

  /**
   * Argument order must match the constructor. Several parameters share a type (two Localization,
   * two Preferences and two EventNotifier providers), so swapping same-typed arguments still
   * compiles but routes a provider to the wrong field.
   */
  public static MembersInjector<SelfScanActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<SelfScanContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2,
      Provider<EventNotifier> eventNotifierProvider2,
      Provider<DealListItemCache> dealListItemCacheProvider,
      Provider<SelfScanSource> selfScanSourceProvider,
      Provider<PerformanceTracer> performanceTracerProvider) {
    return new SelfScanActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider, localizationProvider2, preferencesProvider2, eventNotifierProvider2, dealListItemCacheProvider, selfScanSourceProvider, performanceTracerProvider);
  }

  /**
   * The static injectors assign the activity fields directly, which requires those fields to be
   * visible from this package. Each injector can also be called on its own to set a single field.
   */
  public static void injectPresenter(SelfScanActivity instance,
      SelfScanContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(SelfScanActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(SelfScanActivity instance, Localization localization) {
    instance.localization = localization;
  }

  /**
   * Sets the activity's own preferences field; the base-class one goes through
   * BaseActivity_MembersInjector.injectPreferences.
   */
  public static void injectPreferences(SelfScanActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEventNotifier(SelfScanActivity instance, EventNotifier eventNotifier) {
    instance.eventNotifier = eventNotifier;
  }

  public static void injectDealListItemCache(SelfScanActivity instance,
      DealListItemCache dealListItemCache) {
    instance.dealListItemCache = dealListItemCache;
  }

  public static void injectSelfScanSource(SelfScanActivity instance,
      SelfScanSource selfScanSource) {
    // Like the other injectors, this does no null check, so a null value is stored as given.
    instance.selfScanSource = selfScanSource;
  }

  public static void injectPerformanceTracer(SelfScanActivity instance,
      PerformanceTracer performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }
}
