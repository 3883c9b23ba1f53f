/*
 * Fills the injected fields of AccountSettingsActivity: create stores thirteen providers, and
 * injectMembers pulls one value from each and assigns it, first the eight fields inherited from
 * BaseActivity through that class's injector, then the five declared in AccountSettingsActivity.
 * Localization and Preferences each have two providers because both the base class and the
 * activity declare such a field; the second provider of each feeds the activity's own field.
 */
package lv.jalreto.card.ui.accountsettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  /**
   * Providers for the fields BaseActivity declares.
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
   * Providers for the fields AccountSettingsActivity declares itself.
   */
  private final Provider<AccountSettingsContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Feeds AccountSettingsActivity.localization, separate from localizationProvider, which feeds
   * the base class field.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<SyncTimeProvider> syncTimeProvider;

  /**
   * Feeds AccountSettingsActivity.preferences, separate from preferencesProvider, which feeds the
   * base class field.
   */
  private final Provider<Preferences> preferencesProvider2;

  /**
   * Private, so instances come only from create.
   */
  private AccountSettingsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountSettingsContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Preferences> preferencesProvider2) {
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
    this.syncTimeProvider = syncTimeProvider;
    this.preferencesProvider2 = preferencesProvider2;
  }

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AccountSettingsActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountSettingsContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<SyncTimeProvider> syncTimeProvider, Provider<Preferences> preferencesProvider2) {
    return new AccountSettingsActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, analyticsProvider, localizationProvider2, syncTimeProvider, preferencesProvider2);
  }

  /**
   * Each call fetches a value from every provider, so injecting twice may give different objects
   * depending on the providers. Base fields are set first, then the activity's own, and all are
   * set before the activity's onCreate goes on to bind the presenter.
   */
  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // Base fields go through BaseActivity's injector because those fields belong to the base
    // class.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // These static injectors write straight into the activity's fields, which works because those
    // fields are package-private and this class shares their package.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectSyncTimeProvider(instance, syncTimeProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
  }

  /**
   * Public and static, so a single field can be set without a full injection pass.
   */
  public static void injectPresenter(AccountSettingsActivity instance,
      AccountSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(AccountSettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(AccountSettingsActivity instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectSyncTimeProvider(AccountSettingsActivity instance,
      SyncTimeProvider syncTimeProvider) {
    instance.syncTimeProvider = syncTimeProvider;
  }

  /**
   * Overwrites whatever the field held, with no null check.
   */
  public static void injectPreferences(AccountSettingsActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
