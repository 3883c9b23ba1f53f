/*
 * Fills the injected fields of a LocationActivity. It holds one Provider per dependency, and
 * injectMembers calls get() on each provider and assigns the value. The eight dependencies
 * declared on BaseActivity are set through the static helpers of BaseActivity_MembersInjector, and
 * then the presenter field is set directly. create and the constructor only store the providers;
 * nothing is resolved until injectMembers runs.
 */
package lv.jalreto.card.ui.location;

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

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  /**
   * Providers are kept unresolved, so each injectMembers call fetches its values at injection time
   * rather than at construction.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<LocationContract.Presenter> presenterProvider;

  /**
   * Argument order is fixed: create and any other caller pass the nine providers positionally in
   * this sequence, and each is stored in the field of the same name.
   */
  public LocationActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LocationContract.Presenter> presenterProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<LocationActivity> and
   * not on this class.
   */
  public static MembersInjector<LocationActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LocationContract.Presenter> presenterProvider) {
    return new LocationActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // Base-class fields are injected first, in this order, before the subclass's own presenter;
    // each provider's get() runs once per injectMembers call.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The presenter is set last, so once injectMembers returns every field, base and subclass, is
    // assigned; LocationActivity.onCreate calls presenter.bind right after injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs presenter in LocationActivity to be visible within this
   * package; it can also be called on its own to set the presenter of an existing instance.
   */
  public static void injectPresenter(LocationActivity instance,
      LocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
