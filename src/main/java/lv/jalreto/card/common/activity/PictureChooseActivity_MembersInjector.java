/*
 * Fills the injectable fields of a PictureChooseActivity through Dagger's MembersInjector
 * interface. The create factory captures ten providers. Later, injectMembers calls get() on each
 * provider and passes the value to a setter. Eight values go through
 * BaseActivity_MembersInjector's static setters, and the last two go through this class's own
 * injectLocalization and injectEnvironment, which assign the activity's fields directly. The
 * providers are final and never replaced, so one injector can serve several activity instances.
 */
package lv.jalreto.card.common.activity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class PictureChooseActivity_MembersInjector
    implements MembersInjector<PictureChooseActivity> {
  /**
   * Each provider field is final and set once in the constructor; no value is resolved until
   * injectMembers runs.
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
   * A second Localization provider, kept apart from localizationProvider although both supply the
   * same type; it feeds the activity's own localization field rather than the base-class setter.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Environment> environmentProvider2;

  /**
   * Parameters map to fields by position, not by name: the argument localizationProvider2 fills
   * the field localizationProvider, and localizationProvider3 fills localizationProvider2. The
   * environment arguments shift the same way, so callers must keep exactly this argument order.
   */
  private PictureChooseActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider2, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider2, Provider<Environment> environmentProvider2,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider3, Provider<Environment> environmentProvider3) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider2;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider2;
    this.environmentProvider = environmentProvider2;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.localizationProvider2 = localizationProvider3;
    this.environmentProvider2 = environmentProvider3;
  }

  /**
   * The only way to build the injector, since the constructor is private; it passes its ten
   * arguments through in the same order.
   */
  public static MembersInjector<PictureChooseActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider2,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<Environment> environmentProvider2,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider3,
      Provider<Environment> environmentProvider3) {
    return new PictureChooseActivity_MembersInjector(
        locationProvider,
        localizationProvider2,
        eventNotifierProvider,
        preferencesProvider2,
        environmentProvider2,
        pushNotificationsProvider,
        authStateHandlerProvider,
        appInfoProvider,
        localizationProvider3,
        environmentProvider3);
  }

  @Override
  public void injectMembers(PictureChooseActivity instance) {
    // Base-class members are injected first, then the subclass's two fields. Each get() is a
    // separate call on its provider, so the Localization and Environment given to the base setters
    // come from different provider calls than those assigned below.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectEnvironment(instance, environmentProvider2.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectLocalization(
      PictureChooseActivity instance, Localization localization) {
    instance.localization = localization;
  }

  /**
   * Same pattern as injectLocalization for the environment field, fed from environmentProvider2 in
   * injectMembers.
   */
  public static void injectEnvironment(
      PictureChooseActivity instance, Environment environment) {
    instance.environment = environment;
  }
}
