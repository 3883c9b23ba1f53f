/*
 * Sets every injected field of an OrderActivity from a fixed set of providers. injectMembers first
 * fills the fields declared on BaseActivity through BaseActivity_MembersInjector, and then the
 * four fields that OrderActivity declares itself. Each injection calls get() on every provider, so
 * whether instances are shared depends on how each provider is bound. Instances come only from
 * create, whose twelve providers must be given in the same order as the constructor parameters.
 */
package lv.jalreto.card.ui.orders.order;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * This second Localization provider feeds the localization field that OrderActivity declares,
   * separately from the one given to the base class.
   */
  private final Provider<Localization> orderLocalizationProvider;

  private final Provider<OrderContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<OrderPreferences> orderPreferencesProvider;

  private OrderActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> orderLocalizationProvider,
      Provider<OrderContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.orderLocalizationProvider = orderLocalizationProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.orderPreferencesProvider = orderPreferencesProvider;
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // Base-class fields are set before the subclass fields, one provider lookup each.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // Writes OrderActivity's own localization field; whether it matches the base-class instance
    // depends on how the two providers are bound.
    injectLocalization(instance, orderLocalizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectOrderPreferences(instance, orderPreferencesProvider.get());
  }

  public static MembersInjector<OrderActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> orderLocalizationProvider,
      Provider<OrderContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    // Arguments are passed straight through in constructor order; swapping two providers of the
    // same type, such as the two Localization ones, would still compile.
    return new OrderActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, orderLocalizationProvider, presenterProvider, imageLoaderProvider, orderPreferencesProvider);
  }

  /**
   * The static setters assign the fields directly, which requires those fields in OrderActivity to
   * be non-private and reachable from this package.
   */
  public static void injectLocalization(OrderActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(OrderActivity instance, OrderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(OrderActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectOrderPreferences(OrderActivity instance,
      OrderPreferences orderPreferences) {
    instance.orderPreferences = orderPreferences;
  }
}
