/*
 * Fills the injectable fields of a PrivacyActivity from twelve providers. The create method and
 * the constructor only store the providers. injectMembers then pulls one value from each provider
 * and writes it into the activity. It fills the BaseActivity fields first, then the
 * PictureChooseActivity fields, then the activity's own presenter and localization. The two static
 * inject methods set those own fields and can also be called on their own.
 */
package lv.jalreto.card.ui.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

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

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Localization and Environment each appear in more than one field because each class level of
   * the activity is filled by its own injector call; the three Localization providers feed the
   * BaseActivity, PictureChooseActivity and PrivacyActivity calls in that order.
   */
  private final Provider<Localization> pictureChooseLocalizationProvider;

  private final Provider<Environment> pictureChooseEnvironmentProvider;

  private final Provider<PrivacyContract.Presenter> presenterProvider;

  private final Provider<Localization> privacyLocalizationProvider;

  public PrivacyActivity_MembersInjector(Provider<LocationProvider> locationProvider,
                                         Provider<Localization> localizationProvider,
                                         Provider<EventNotifier> eventNotifierProvider,
                                         Provider<Preferences> preferencesProvider,
                                         Provider<Environment> environmentProvider,
                                         Provider<PushNotifications> pushNotificationsProvider,
                                         Provider<AuthStateHandler> authStateHandlerProvider,
                                         Provider<AppInfo> appInfoProvider,
                                         Provider<Localization> pictureChooseLocalizationProvider,
                                         Provider<Environment> pictureChooseEnvironmentProvider,
                                         Provider<PrivacyContract.Presenter> presenterProvider,
                                         Provider<Localization> privacyLocalizationProvider) {
    // The constructor only stores references; no provider is asked for a value until injectMembers
    // runs.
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
    this.presenterProvider = presenterProvider;
    this.privacyLocalizationProvider = privacyLocalizationProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; swapping two providers of one type,
   * such as the Localization ones, would still compile but fill the wrong field.
   */
  public static MembersInjector<PrivacyActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Localization> pictureChooseLocalizationProvider,
      Provider<Environment> pictureChooseEnvironmentProvider,
      Provider<PrivacyContract.Presenter> presenterProvider,
      Provider<Localization> privacyLocalizationProvider) {
    return new PrivacyActivity_MembersInjector(
        locationProvider,
        localizationProvider,
        eventNotifierProvider,
        preferencesProvider,
        environmentProvider,
        pushNotificationsProvider,
        authStateHandlerProvider,
        appInfoProvider,
        pictureChooseLocalizationProvider,
        pictureChooseEnvironmentProvider,
        presenterProvider,
        privacyLocalizationProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether the activity receives a shared or
   * a fresh object depends on how each binding is scoped. Supertype fields are written before the
   * activity's own, so by the time presenter is set all inherited fields are already filled.
   */
  @Override
  public void injectMembers(PrivacyActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PictureChooseActivity_MembersInjector.injectLocalization(instance, pictureChooseLocalizationProvider.get());
    PictureChooseActivity_MembersInjector.injectEnvironment(instance, pictureChooseEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, privacyLocalizationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why presenter and localization in
   * PrivacyActivity must not become private.
   */
  public static void injectPresenter(PrivacyActivity instance, PrivacyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the localization field declared in PrivacyActivity; the same-named call on
   * BaseActivity_MembersInjector above targets that class's field instead.
   */
  public static void injectLocalization(PrivacyActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
