/*
 * Fills the @Inject fields of an AccountActivity from twelve providers. The first eight serve
 * fields declared on BaseActivity and are applied through BaseActivity_MembersInjector. The last
 * four serve the fields AccountActivity declares itself. Localization and Preferences therefore
 * appear twice: once for the base class fields and once for the activity's own, each pair with its
 * own provider.
 */
package lv.jalreto.card.ui.account;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * There is one provider per injected field, kept in the order injectMembers uses them.
   * localizationProvider2 and preferencesProvider2 belong to the activity's own fields.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider2;

  /**
   * Private; instances come from create, which passes the providers through unchanged and in the
   * same order.
   */
  private AccountActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider2 = preferencesProvider2;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Base class fields are set first, then the activity's own. get is called once per field on
    // each injection, so whether two fields share an instance depends on how each provider is
    // bound.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // These assign AccountActivity's own localization and preferences fields, separate from the
    // base class fields set above, so both sets are filled.
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
  }

  /**
   * The argument order must match the constructor. Swapping two providers of the same type, such
   * as the two Localization ones, would still compile.
   */
  public static MembersInjector<AccountActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider2) {
    return new AccountActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider, localizationProvider2, preferencesProvider2);
  }

  /**
   * These static setters write the package-private fields directly. That compiles only because
   * this class shares the activity's package; making those fields private would break these
   * assignments.
   */
  public static void injectPresenter(AccountActivity instance, AccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(AccountActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(AccountActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(AccountActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
