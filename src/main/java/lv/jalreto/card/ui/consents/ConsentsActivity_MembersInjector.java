/*
 * Dagger MembersInjector that fills the injectable fields of ConsentsActivity: first the eight
 * fields declared on its base class through BaseActivity_MembersInjector, then the activity's own
 * presenter and localization. Instances come only from create, and the static inject methods can
 * also be called on their own to set a single field.
 */
package lv.jalreto.card.ui.consents;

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

public final class ConsentsActivity_MembersInjector implements MembersInjector<ConsentsActivity> {
  /**
   * Providers for the base class fields, in the order injectMembers uses them.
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
   * Providers for the activity's own fields.
   */
  private final Provider<ConsentsContract.Presenter> presenterProvider;

  /**
   * Kept apart from localizationProvider: that one fills the base class field and this one the
   * activity's own field of the same type, and the two may resolve to the same or to different
   * instances.
   */
  private final Provider<Localization> localizationFieldProvider;

  private ConsentsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ConsentsContract.Presenter> presenterProvider,
      Provider<Localization> localizationFieldProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.localizationFieldProvider = localizationFieldProvider;
  }

  @Override
  public void injectMembers(ConsentsActivity instance) {
    // Base class fields are filled before the subclass ones, following the class hierarchy from
    // superclass to subclass.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // Each provider's get is called once per injectMembers call, so injecting the same activity
    // again fetches fresh values from every provider.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationFieldProvider.get());
  }

  /**
   * Argument order must match the constructor's; the two Localization providers share a type, so
   * swapping them still compiles but fills the wrong fields.
   */
  public static MembersInjector<ConsentsActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ConsentsContract.Presenter> presenterProvider,
      Provider<Localization> localizationFieldProvider) {
    return new ConsentsActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, localizationFieldProvider);
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectPresenter(ConsentsActivity instance,
      ConsentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(ConsentsActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
