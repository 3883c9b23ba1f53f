/*
 * Fills an IntroActivity's injected fields from fifteen providers given once to create. The fields
 * sit at three levels: BaseActivity, PictureChooseActivity and IntroActivity itself, each filled
 * through its own injector's static setters. That is why Localization appears three times and
 * Environment and Preferences twice: each provider feeds a field declared at a different level.
 * injectMembers calls get() on every provider each time it runs, so the activity receives whatever
 * instance each provider hands out at that moment.
 */
package lv.jalreto.card.ui.intro;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Callers obtain instances only through create, because the constructor is private.
 */
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Feeds PictureChooseActivity's localization field, separate from the BaseActivity one.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Environment> environmentProvider2;

  /**
   * Supplies the intro screen's presenter, which is written into IntroActivity.presenter.
   */
  private final Provider<IntroContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<Features> featuresProvider;

  /**
   * Feeds IntroActivity's own localization field, the third Localization slot.
   */
  private final Provider<Localization> localizationProvider3;

  /**
   * Parameters are matched by position, and several of them share a type. Swapping
   * localizationProvider2 and localizationProvider3, for example, would still compile but would
   * fill the wrong field.
   */
  private IntroActivity_MembersInjector(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2,
      Provider<Environment> environmentProvider2,
      Provider<IntroContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<Features> featuresProvider,
      Provider<Localization> localizationProvider3) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.localizationProvider2 = localizationProvider2;
    this.environmentProvider2 = environmentProvider2;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.featuresProvider = featuresProvider;
    this.localizationProvider3 = localizationProvider3;
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // Passes the same instance to PictureChooseActivity's setters, so the activity must be usable
    // as that type.
    PictureChooseActivity_MembersInjector.injectLocalization(instance, localizationProvider2.get());
    PictureChooseActivity_MembersInjector.injectEnvironment(instance, environmentProvider2.get());
    // From here on, the static setters below write IntroActivity's own fields directly.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectFeatures(instance, featuresProvider.get());
    injectLocalization(instance, localizationProvider3.get());
  }

  /**
   * Public entry point that hands the providers, unchanged and in the same order, to the private
   * constructor.
   */
  public static MembersInjector<IntroActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2,
      Provider<Environment> environmentProvider2,
      Provider<IntroContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<Features> featuresProvider,
      Provider<Localization> localizationProvider3) {
    return new IntroActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, localizationProvider2, environmentProvider2, presenterProvider, analyticsProvider, preferencesProvider2, featuresProvider, localizationProvider3);
  }

  /**
   * Writes the field directly, which works because IntroActivity's field is visible within this
   * package.
   */
  public static void injectPresenter(IntroActivity instance, IntroContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(IntroActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(IntroActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeatures(IntroActivity instance, Features features) {
    instance.features = features;
  }

  /**
   * Sets only IntroActivity's localization field; the base classes' fields of the same type are
   * set by their own injectors.
   */
  public static void injectLocalization(IntroActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
