/*
 * Fills the injectable fields of a LandingPageActivity from ten providers. The first eight feed
 * the fields declared in BaseActivity through BaseActivity_MembersInjector. The last two feed the
 * activity's own presenter and localization fields. create builds an injector from the providers,
 * and injectMembers pulls one value from each provider and writes it into the given instance.
 */
package lv.jalreto.card.ui.landingpage;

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

public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
  /**
   * Each field holds a provider rather than a value, so each injectMembers call asks the providers
   * again.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<LandingPageContract.Presenter> presenterProvider;

  /**
   * A second Localization provider, separate from localizationProvider. That one sets the
   * base-class field; this one sets LandingPageActivity's own localization field.
   */
  private final Provider<Localization> localizationProvider2;

  private LandingPageActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LandingPageContract.Presenter> presenterProvider,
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

  /**
   * Arguments must come in the same order as the constructor parameters. The two Localization
   * providers share a type, so swapping them would still compile but would set the wrong fields.
   */
  public static MembersInjector<LandingPageActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LandingPageContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2) {
    return new LandingPageActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, localizationProvider2);
  }

  @Override
  public void injectMembers(LandingPageActivity instance) {
    // Base-class fields are set before the subclass fields, and each provider is asked for exactly
    // one value per call.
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
  }

  /**
   * This writes the field directly. That works because LandingPageActivity declares presenter and
   * localization without the private modifier, in the same package.
   */
  public static void injectPresenter(LandingPageActivity instance,
      LandingPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the activity's own localization field, not the one in BaseActivity.
   */
  public static void injectLocalization(LandingPageActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
