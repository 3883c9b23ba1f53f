/*
 * Fills the injectable fields of a StoreSearchActivity from twelve providers through Dagger's
 * MembersInjector interface. The static create method builds the injector from the providers. Each
 * injectMembers call then draws one value from every provider and writes it into the instance. The
 * eight base activity fields go in first, through BaseActivity_MembersInjector, then the four
 * fields this class has its own setters for. Localization and LocationProvider each appear twice,
 * once for the base activity and once for the store search activity, each from its own provider,
 * so the two copies are the same object only if the bindings make them so.
 */
package lv.jalreto.card.ui.storesearch;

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
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class StoreSearchActivity_MembersInjector implements MembersInjector<StoreSearchActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StoreSearchContract.Presenter> presenterProvider;

  /**
   * Kept apart from localizationProvider: this one feeds the field the store search activity
   * declares, while localizationProvider feeds the base activity's field.
   */
  private final Provider<Localization> activityLocalizationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The same split as for localization: this feeds the activity's own locationProvider field, not
   * the one set through the base activity's injector.
   */
  private final Provider<LocationProvider> activityLocationProvider;

  /**
   * Private, so instances come only from create, which passes the providers through in the same
   * order.
   */
  private StoreSearchActivity_MembersInjector(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<StoreSearchContract.Presenter> presenterProvider,
      Provider<Localization> activityLocalizationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocationProvider> activityLocationProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.activityLocalizationProvider = activityLocalizationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityLocationProvider = activityLocationProvider;
  }

  @Override
  public void injectMembers(StoreSearchActivity instance) {
    // The eight base activity fields are written through BaseActivity_MembersInjector's static
    // setters, so this class never touches those fields directly.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The four setters below assign straight into fields of StoreSearchActivity, so those fields
    // must stay visible from this package for injection to compile.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, activityLocalizationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocationProvider(instance, activityLocationProvider.get());
  }

  /**
   * The parameters are handed to the constructor positionally. Swapping two providers of the same
   * type, such as the two Localization or the two LocationProvider ones, would still compile but
   * would wire the wrong field.
   */
  public static MembersInjector<StoreSearchActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<StoreSearchContract.Presenter> presenterProvider,
      Provider<Localization> activityLocalizationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocationProvider> activityLocationProvider) {
    return new StoreSearchActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, activityLocalizationProvider, imageLoaderProvider, activityLocationProvider);
  }

  /**
   * Public and static so a single field can be set on its own, without building a full injector.
   */
  public static void injectPresenter(StoreSearchActivity instance,
      StoreSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(StoreSearchActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(StoreSearchActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the activity's own location provider field. BaseActivity_MembersInjector has a method
   * with the same name that sets the base activity's field instead.
   */
  public static void injectLocationProvider(StoreSearchActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
