/*
 * Fills the @Inject fields of CountryChangeActivity from ten providers held since construction.
 * injectMembers first hands the eight fields declared on BaseActivity to
 * BaseActivity_MembersInjector, then sets the activity's own presenter and localization through
 * the static helpers at the bottom. The class is built only through create(), and each
 * injectMembers call asks every provider for a value with get(), so whether an instance is shared
 * depends on how that binding is scoped in the component.
 */
package lv.jalreto.card.ui.appsettings.countrychange;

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

public final class CountryChangeActivity_MembersInjector implements MembersInjector<CountryChangeActivity> {
  private final Provider<LocationProvider> locationProvider;

  /**
   * Feeds the Localization field declared on BaseActivity; activityLocalizationProvider feeds the
   * separate field of the same type declared on CountryChangeActivity.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryChangeContract.Presenter> presenterProvider;

  private final Provider<Localization> activityLocalizationProvider;

  /**
   * Private so that callers go through create(); it only stores the providers and resolves nothing
   * yet.
   */
  private CountryChangeActivity_MembersInjector(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CountryChangeContract.Presenter> presenterProvider,
      Provider<Localization> activityLocalizationProvider) {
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
  }

  /**
   * All values are fetched eagerly, one after another, so a provider that throws stops injection
   * with the earlier fields already set and the later ones still null.
   */
  @Override
  public void injectMembers(CountryChangeActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, activityLocalizationProvider.get());
  }

  /**
   * Argument order must match the constructor exactly: two parameters share the type
   * Provider<Localization>, so swapping them would still compile yet feed the base-class and
   * activity fields from the wrong sources.
   */
  public static MembersInjector<CountryChangeActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CountryChangeContract.Presenter> presenterProvider,
      Provider<Localization> activityLocalizationProvider) {
    return new CountryChangeActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, activityLocalizationProvider);
  }

  public static void injectPresenter(CountryChangeActivity instance,
      CountryChangeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the activity's own localization field, not the BaseActivity one handled by
   * BaseActivity_MembersInjector.injectLocalization.
   */
  public static void injectLocalization(CountryChangeActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
