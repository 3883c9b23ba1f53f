/*
 * Fills the injected fields of StoreChooseActivity for Dagger. The constructor, or create, stores
 * twelve providers. injectMembers takes one instance from each provider. It first passes eight of
 * them to BaseActivity_MembersInjector for the base activity's fields, then sets this class's own
 * four fields. The static inject methods write package-private fields directly, which is why the
 * activity's injected fields cannot be private.
 */
package lv.jalreto.card.ui.storechoose;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class StoreChooseActivity_MembersInjector implements MembersInjector<StoreChooseActivity> {
  /**
   * Provider for the base activity's LocationProvider field. locationProvider2 supplies the
   * activity's own field of the same type, and the same split applies to Localization and
   * Preferences.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StoreChooseContract.Presenter> presenterProvider;

  /**
   * These second providers supply the fields that StoreChooseActivity declares again under the
   * same names as fields in its base class.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<LocationProvider> locationProvider2;

  public StoreChooseActivity_MembersInjector(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<StoreChooseContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2,
      Provider<LocationProvider> locationProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.locationProvider2 = locationProvider2;
  }

  /**
   * Does the same as the constructor; it exists so callers can build the injector through a static
   * method.
   */
  public static MembersInjector<StoreChooseActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<StoreChooseContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2,
      Provider<LocationProvider> locationProvider2) {
    return new StoreChooseActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider,
        pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider,
        localizationProvider2, preferencesProvider2, locationProvider2);
  }

  /**
   * Base class fields are set before the subclass fields. Each get call follows its binding's
   * scope, so a base field and a subclass field of the same type are not guaranteed to hold the
   * same object.
   */
  @Override
  public void injectMembers(StoreChooseActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectLocationProvider(instance, locationProvider2.get());
  }

  /**
   * Assigns the field directly, so it only compiles from inside the lv.jalreto.card.ui.storechoose
   * package.
   */
  public static void injectPresenter(StoreChooseActivity instance,
      StoreChooseContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(StoreChooseActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(StoreChooseActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocationProvider(StoreChooseActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
