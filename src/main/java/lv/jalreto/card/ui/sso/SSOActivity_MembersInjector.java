/*
 * Dagger members injector that fills the injected fields of an SSOActivity from 23 providers.
 * create passes the providers to the private constructor in a fixed order. injectMembers later
 * takes one value from each provider and assigns it. The first eight go through
 * BaseActivity_MembersInjector to the BaseActivity members, and the remaining fifteen go through
 * the static inject methods below, which write SSOActivity's fields directly. Five types appear
 * twice (AuthStateHandler, Localization, Preferences, PushNotifications, Environment): once for
 * the base-class member and once for the SSOActivity member, each with its own provider. Apart
 * from the stored providers, nothing is kept between calls.
 */
package lv.jalreto.card.ui.sso;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.SsoApiClient;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.pushnotifications.PushNotifications;

import net.openid.appauth.AppAuthConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOActivity_MembersInjector implements MembersInjector<SSOActivity> {
  // Providers for the members declared on BaseActivity; injectMembers hands each one's value to
  // BaseActivity_MembersInjector.
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  // From here on, providers for SSOActivity's own members, used by the static inject methods of
  // this class.
  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  // Kept apart from authStateHandlerProvider: that one feeds the BaseActivity member and this one
  // the SSOActivity member. The other fields ending in 2 below are paired the same way with their
  // unsuffixed counterparts.
  private final Provider<AuthStateHandler> authStateHandlerProvider2;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SsoApiClient> ssoApiClientProvider;

  private final Provider<Schedulers> schedulerProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<WidgetSource> widgetSourceProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<SyncTimeProvider> syncTimeProvider;

  private final Provider<PushNotifications> pushNotificationsProvider2;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Environment> environmentProvider2;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // Private, so instances come only from create; each parameter is stored in the field of the same
  // name.
  private SSOActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<AuthStateHandler> authStateHandlerProvider2,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SsoApiClient> ssoApiClientProvider, Provider<Schedulers> schedulerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<WidgetSource> widgetSourceProvider,
      Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider2, Provider<SyncTimeProvider> syncTimeProvider,
      Provider<PushNotifications> pushNotificationsProvider2, Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider, Provider<Environment> environmentProvider2,
      Provider<PerformanceTracer> performanceTracerProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
    this.authStateHandlerProvider2 = authStateHandlerProvider2;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.ssoApiClientProvider = ssoApiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.widgetSourceProvider = widgetSourceProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.syncTimeProvider = syncTimeProvider;
    this.pushNotificationsProvider2 = pushNotificationsProvider2;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.environmentProvider2 = environmentProvider2;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public void injectMembers(SSOActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // Switches to this class's own static injectors; the same-typed values from here on go to
    // SSOActivity's members, not to the BaseActivity ones set above.
    injectAppAuthConfiguration(instance, appAuthConfigurationProvider.get());
    injectAuthStateHandler(instance, authStateHandlerProvider2.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectSsoApiClient(instance, ssoApiClientProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectClientSource(instance, clientSourceProvider.get());
    injectWidgetSource(instance, widgetSourceProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectSyncTimeProvider(instance, syncTimeProvider.get());
    injectPushNotifications(instance, pushNotificationsProvider2.get());
    injectFeatures(instance, featuresProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironment(instance, environmentProvider2.get());
    injectPerformanceTracer(instance, performanceTracerProvider.get());
  }

  // Builds the injector. Arguments are positional and several share a type, so swapping, for
  // example, authStateHandlerProvider and authStateHandlerProvider2 still compiles but sends each
  // value to the other member.
  public static MembersInjector<SSOActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<AuthStateHandler> authStateHandlerProvider2,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SsoApiClient> ssoApiClientProvider, Provider<Schedulers> schedulerProvider,
      Provider<ClientSource> clientSourceProvider, Provider<WidgetSource> widgetSourceProvider,
      Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider2, Provider<SyncTimeProvider> syncTimeProvider,
      Provider<PushNotifications> pushNotificationsProvider2, Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider, Provider<Environment> environmentProvider2,
      Provider<PerformanceTracer> performanceTracerProvider) {
    return new SSOActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, appAuthConfigurationProvider, authStateHandlerProvider2, compositeDisposableProvider, ssoApiClientProvider, schedulerProvider, clientSourceProvider, widgetSourceProvider, localizationProvider2, preferencesProvider2, syncTimeProvider, pushNotificationsProvider2, featuresProvider, analyticsProvider, environmentProvider2, performanceTracerProvider);
  }

  // Each static inject method writes one field straight onto the instance, so that field must not
  // be private for this package-level class to reach it; each can also be called alone to set a
  // single member.
  public static void injectAppAuthConfiguration(SSOActivity instance,
      AppAuthConfiguration appAuthConfiguration) {
    instance.appAuthConfiguration = appAuthConfiguration;
  }

  // Sets the AuthStateHandler member as reached through SSOActivity; the BaseActivity one is set
  // separately by BaseActivity_MembersInjector.injectAuthStateHandler with the value from the
  // other provider.
  public static void injectAuthStateHandler(SSOActivity instance,
      AuthStateHandler authStateHandler) {
    instance.authStateHandler = authStateHandler;
  }

  // Stores whatever CompositeDisposable the provider returns; whether it is shared or new on each
  // injection depends on that provider's binding.
  public static void injectCompositeDisposable(SSOActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSsoApiClient(SSOActivity instance, SsoApiClient ssoApiClient) {
    instance.ssoApiClient = ssoApiClient;
  }

  // Receives the Schedulers instance itself, not a provider, even though the field and parameter
  // are named schedulerProvider.
  public static void injectSchedulerProvider(SSOActivity instance,
      Schedulers schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectClientSource(SSOActivity instance, ClientSource clientSource) {
    instance.clientSource = clientSource;
  }

  public static void injectWidgetSource(SSOActivity instance, WidgetSource widgetSource) {
    instance.widgetSource = widgetSource;
  }

  // Like the duplicated Preferences, PushNotifications and Environment injectors below, this fills
  // the member reached through SSOActivity from localizationProvider2, apart from the BaseActivity
  // member filled earlier in injectMembers.
  public static void injectLocalization(SSOActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(SSOActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSyncTimeProvider(SSOActivity instance,
      SyncTimeProvider syncTimeProvider) {
    instance.syncTimeProvider = syncTimeProvider;
  }

  public static void injectPushNotifications(SSOActivity instance,
      PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  public static void injectFeatures(SSOActivity instance, Features features) {
    instance.features = features;
  }

  public static void injectAnalytics(SSOActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnvironment(SSOActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPerformanceTracer(SSOActivity instance,
      PerformanceTracer performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }
}
