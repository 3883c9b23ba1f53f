/*
 * Sets every injected field of a BrowserActivity, including fields declared by its supertypes.
 * Each field has its own provider: eight go through the BaseActivity injector and two through the
 * PictureChooseActivity injector, and one is this class's localization field. injectMembers
 * resolves the providers in that order and assigns the values. The activity calls it through its
 * component in onCreate before calling super.onCreate.
 */
package lv.jalreto.card.ui.web.browser;

import dagger.MembersInjector;
import dagger.internal.Provider;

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

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<LocationProvider> locationProvider;

  /**
   * Localization appears three times because each declaring class has its own field, and each
   * field gets its own provider even if they return the same object.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Localization> pictureChooseLocalizationProvider;

  private final Provider<Environment> pictureChooseEnvironmentProvider;

  private final Provider<Localization> browserLocalizationProvider;

  /**
   * Private; instances come from create(), which takes the providers in the same order as the
   * fields.
   */
  private BrowserActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> pictureChooseLocalizationProvider,
      Provider<Environment> pictureChooseEnvironmentProvider,
      Provider<Localization> browserLocalizationProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.pictureChooseLocalizationProvider = pictureChooseLocalizationProvider;
    this.pictureChooseEnvironmentProvider = pictureChooseEnvironmentProvider;
    this.browserLocalizationProvider = browserLocalizationProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BrowserActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> pictureChooseLocalizationProvider,
      Provider<Environment> pictureChooseEnvironmentProvider,
      Provider<Localization> browserLocalizationProvider) {
    return new BrowserActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, pictureChooseLocalizationProvider, pictureChooseEnvironmentProvider, browserLocalizationProvider);
  }

  /**
   * Calls get() on each provider for every injection, so the values come from the providers at
   * that moment rather than being cached here.
   */
  @Override
  public void injectMembers(BrowserActivity instance) {
    // Fields declared by the base activity come first, then the picture-choose fields, then this
    // class's own field, from the root of the class hierarchy down.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // BrowserActivity instances are passed here as PictureChooseActivity, so the fields that class
    // declares are set too.
    PictureChooseActivity_MembersInjector.injectLocalization(instance, pictureChooseLocalizationProvider.get());
    PictureChooseActivity_MembersInjector.injectEnvironment(instance, pictureChooseEnvironmentProvider.get());
    // Sets the localization field that BrowserActivity itself declares and reads in onCreate for
    // the close button's description.
    injectLocalization(instance, browserLocalizationProvider.get());
  }

  /**
   * Static, so other injectors can set this field directly. The field is package-private, which is
   * why this class in the same package can assign it.
   */
  public static void injectLocalization(BrowserActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
