/*
 * Fills the injected fields of ThemeChangeActivity from ten providers. create only stores the
 * providers. injectMembers resolves each one and assigns the values: first the eight fields that
 * belong to BaseActivity, through BaseActivity_MembersInjector, then the activity's own presenter
 * and localization, through the two static helpers. The helpers write the activity's fields
 * directly, so those fields cannot be private and this class must share the activity's package.
 */
package lv.jalreto.card.ui.appsettings.themechange;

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

public final class ThemeChangeActivity_MembersInjector
    implements MembersInjector<ThemeChangeActivity> {
  private final Provider<LocationProvider> locationProvider;

  /**
   * Feeds the Localization field of BaseActivity.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ThemeChangeContract.Presenter> presenterProvider;

  /**
   * A second Localization provider, for the field the activity declares itself. The two fields are
   * filled separately, and whether they hold the same object depends on the providers given to
   * create.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * Private, so instances come only through create; the parameter order here must match create's.
   */
  private ThemeChangeActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ThemeChangeContract.Presenter> presenterProvider,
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
    this.localizationProvider2 = localizationProvider2;
  }

  @Override
  public void injectMembers(ThemeChangeActivity instance) {
    // Base class fields are set before the activity's own fields, in the same order the providers
    // were passed in.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // These two calls fill the fields that onCreate uses, so injectMembers must finish before
    // presenter.bind runs there.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
  }

  /**
   * The providers are stored, not resolved. Values are fetched only when injectMembers runs, once
   * for each call.
   */
  public static MembersInjector<ThemeChangeActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ThemeChangeContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2) {
    return new ThemeChangeActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, localizationProvider2);
  }

  /**
   * Assigns the field directly, so it works with a presenter that has already been resolved.
   */
  public static void injectPresenter(ThemeChangeActivity instance,
      ThemeChangeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the activity's own localization field, not the base class field filled through
   * BaseActivity_MembersInjector.injectLocalization.
   */
  public static void injectLocalization(ThemeChangeActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
