/*
 * Fills every @Inject field of the promotions screen from thirteen Dagger Providers, both the
 * fields declared in BaseActivity and those declared in PromotionsActivity. injectMembers first
 * sets the eight base-class fields through BaseActivity_MembersInjector, then the five
 * PromotionsActivity fields through the static inject methods below. It takes a value from each
 * provider on every call. There are two Localization providers because both classes declare a
 * Localization field: the first feeds the base-class field and the second feeds the subclass
 * field. The constructor is private, so instances come from create.
 */
package lv.jalreto.card.ui.promotions;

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
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterContract;

public final class PromotionsActivity_MembersInjector implements MembersInjector<PromotionsActivity> {
  /**
   * The providers from here through appInfoProvider serve fields declared in BaseActivity.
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
   * The providers from here on serve fields declared in PromotionsActivity.
   */
  private final Provider<PromotionsContract.Presenter> presenterProvider;

  private final Provider<PromotionsAdapterContract.Presenter> adapterPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Feeds PromotionsActivity's own localization field. localizationProvider feeds the field
   * declared in BaseActivity.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * The parameters follow the field order: the eight base-class providers first, then the five for
   * the subclass.
   */
  private PromotionsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<PromotionsContract.Presenter> presenterProvider,
      Provider<PromotionsAdapterContract.Presenter> adapterPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.adapterPresenterProvider = adapterPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider2 = localizationProvider2;
  }

  @Override
  public void injectMembers(PromotionsActivity instance) {
    // Base-class fields are set first, so the inherited fields already hold values before any
    // subclass field is assigned.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterPresenter(instance, adapterPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider2.get());
  }

  /**
   * The arguments go to the private constructor in the same order. Swapping two providers of the
   * same type, such as the two Localization ones, would still compile but would feed the wrong
   * field.
   */
  public static MembersInjector<PromotionsActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<PromotionsContract.Presenter> presenterProvider,
      Provider<PromotionsAdapterContract.Presenter> adapterPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2) {
    return new PromotionsActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, adapterPresenterProvider, imageLoaderProvider, analyticsProvider, localizationProvider2);
  }

  /**
   * Each static inject method assigns exactly one field. injectMembers calls them, and they can
   * also be called alone to set a single field.
   */
  public static void injectPresenter(PromotionsActivity instance, PromotionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterPresenter(PromotionsActivity instance,
      PromotionsAdapterContract.Presenter adapterPresenter) {
    instance.adapterPresenter = adapterPresenter;
  }

  public static void injectImageLoader(PromotionsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalytics(PromotionsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the localization field declared in PromotionsActivity, not the one declared in
   * BaseActivity.
   */
  public static void injectLocalization(PromotionsActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
