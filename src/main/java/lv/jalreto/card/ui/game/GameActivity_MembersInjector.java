/*
 * Dagger members injector for GameActivity: it holds one provider per injected field and, in
 * injectMembers, takes a value from each provider and assigns it. The eight base class fields are
 * set first through BaseActivity_MembersInjector, then the five fields GameActivity declares
 * itself. Localization and Preferences each appear twice because the base class and GameActivity
 * both declare a field of that type; each field gets its own get() call, so whether the two share
 * an instance depends on how those providers are scoped.
 */
package lv.jalreto.card.ui.game;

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

/**
 * The thirteen providers are stored in the same order in which injectMembers uses them.
 */
public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<GameContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Feeds GameActivity's own localization field, while localizationProvider feeds the base class
   * field.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * Feeds GameActivity's own preferences field, while preferencesProvider feeds the base class
   * field.
   */
  private final Provider<Preferences> preferencesProvider2;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private so instances come from create, which takes the providers in the same positional order;
   * swapping two of the same type, such as the two Localization providers, would still compile but
   * fill the wrong fields.
   */
  private GameActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<GameContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2,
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
    this.preferencesProvider2 = preferencesProvider2;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Arguments are positional, with the base class dependencies first and GameActivity's own after
   * them.
   */
  public static MembersInjector<GameActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<GameContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2,
      Provider<Analytics> analyticsProvider) {
    return new GameActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, presenterProvider, imageLoaderProvider,
        localizationProvider2, preferencesProvider2, analyticsProvider);
  }

  /**
   * Each get() runs at injection time, so a provider without scoping hands each injected activity
   * a new object.
   */
  @Override
  public void injectMembers(GameActivity instance) {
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
    injectPreferences(instance, preferencesProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(GameActivity instance, GameContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(GameActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(GameActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(GameActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(GameActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
