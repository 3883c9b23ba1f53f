/*
 * Fills the activity's injected fields from Dagger providers. injectMembers first sets the members
 * declared on BaseActivity through BaseActivity_MembersInjector. It then sets the activity's own
 * presenter, image loader, environment, localization, preferences and map delegate factory through
 * the static inject methods. Each provider is asked for its value once per field during injection.
 * Environment, Localization and Preferences each arrive through two separate providers: one for
 * the base-class fields, one for the activity's fields of the same name.
 */
package lv.jalreto.card.ui.store;

import dagger.MembersInjector;
import dagger.internal.Provider;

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

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StoreContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * These three feed StoreActivity's own Environment, Localization and Preferences fields, while
   * the earlier providers of the same types feed the base class.
   */
  private final Provider<Environment> storeEnvironmentProvider;

  private final Provider<Localization> storeLocalizationProvider;

  private final Provider<Preferences> storePreferencesProvider;

  private final Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

  private StoreActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<StoreContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Environment> storeEnvironmentProvider,
      Provider<Localization> storeLocalizationProvider,
      Provider<Preferences> storePreferencesProvider,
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
    this.storeEnvironmentProvider = storeEnvironmentProvider;
    this.storeLocalizationProvider = storeLocalizationProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.mapViewDelegateFactoryProvider = mapViewDelegateFactoryProvider;
  }

  /**
   * Base-class members are set before the activity's own. Each get() happens here, so an unscoped
   * binding yields a fresh instance per injection.
   */
  @Override
  public void injectMembers(StoreActivity instance) {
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
    injectEnvironment(instance, storeEnvironmentProvider.get());
    injectLocalization(instance, storeLocalizationProvider.get());
    injectPreferences(instance, storePreferencesProvider.get());
    injectMapViewDelegateFactory(instance, mapViewDelegateFactoryProvider.get());
  }

  /**
   * Argument order must match the constructor's: the first eight providers go to BaseActivity, the
   * last six to StoreActivity. Swapping the same-typed Environment, Localization or Preferences
   * providers would still compile but fill the wrong fields.
   */
  public static MembersInjector<StoreActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<StoreContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Environment> storeEnvironmentProvider,
      Provider<Localization> storeLocalizationProvider,
      Provider<Preferences> storePreferencesProvider,
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider) {
    return new StoreActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, imageLoaderProvider, storeEnvironmentProvider, storeLocalizationProvider, storePreferencesProvider, mapViewDelegateFactoryProvider);
  }

  public static void injectPresenter(StoreActivity instance, StoreContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(StoreActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns only StoreActivity's environment field; the base class's field of that name is set
   * through BaseActivity_MembersInjector.injectEnvironment.
   */
  public static void injectEnvironment(StoreActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectLocalization(StoreActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(StoreActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMapViewDelegateFactory(StoreActivity instance,
      MapViewDelegateFactory mapViewDelegateFactory) {
    instance.mapViewDelegateFactory = mapViewDelegateFactory;
  }
}
