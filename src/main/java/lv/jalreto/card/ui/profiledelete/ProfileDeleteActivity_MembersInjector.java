/*
 * Dagger members injector that fills the activity's @Inject fields from providers given at
 * creation. injectMembers first fills the eight fields inherited from BaseActivity through
 * BaseActivity_MembersInjector. It then fills the presenter and localization fields declared on
 * ProfileDeleteActivity itself, calling get() on each provider once per injection. Instances come
 * only from create; the static inject methods also let each field write be used on its own.
 */
package lv.jalreto.card.ui.profiledelete;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDeleteActivity_MembersInjector implements MembersInjector<ProfileDeleteActivity> {
  private final Provider<LocationProvider> locationProvider;

  // Supplies BaseActivity's localization field. It is separate from activityLocalizationProvider,
  // which fills the field of the same name declared on ProfileDeleteActivity.
  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ProfileDeleteContract.Presenter> presenterProvider;

  // Second Localization provider, used for the activity's own field; whether it yields the same
  // object as localizationProvider depends on how the component binds Localization.
  private final Provider<Localization> activityLocalizationProvider;

  private ProfileDeleteActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileDeleteContract.Presenter> presenterProvider,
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

  // Base-class fields are written first, then this class's; no field is read here, so the order
  // only affects when each provider's get() runs.
  @Override
  public void injectMembers(ProfileDeleteActivity instance) {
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

  // Public entry point. The ten providers must arrive in the order the constructor expects, and
  // swapping the two Localization providers would silently put each instance in the other field.
  public static MembersInjector<ProfileDeleteActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileDeleteContract.Presenter> presenterProvider,
      Provider<Localization> activityLocalizationProvider) {
    return new ProfileDeleteActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, activityLocalizationProvider);
  }

  // Writes the field directly, which is why ProfileDeleteActivity declares presenter without
  // private.
  public static void injectPresenter(ProfileDeleteActivity instance,
      ProfileDeleteContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Sets only the subclass field; BaseActivity's own localization field is set through
  // BaseActivity_MembersInjector.injectLocalization.
  public static void injectLocalization(ProfileDeleteActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
