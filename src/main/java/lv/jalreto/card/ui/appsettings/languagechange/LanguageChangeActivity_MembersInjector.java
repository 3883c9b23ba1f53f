/*
 * Fills a LanguageChangeActivity's injected fields from twelve providers. injectMembers first
 * writes the eight BaseActivity fields through BaseActivity_MembersInjector, then the four fields
 * declared on LanguageChangeActivity through the static methods below. Localization, Preferences
 * and AppInfo each have two providers, one for the base field and one for the subclass field. Each
 * provider is asked separately, so the two fields of one type hold the same object only if those
 * providers return it.
 */
package lv.jalreto.card.ui.appsettings.languagechange;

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

/**
 * Dagger MembersInjector for LanguageChangeActivity. The BaseActivity fields are filled first,
 * then the presenter, localization, app info and preferences of this activity.
 */
public final class LanguageChangeActivity_MembersInjector implements MembersInjector<LanguageChangeActivity> {
  /**
   * The providers from here through appInfoProvider serve BaseActivity's fields.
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
   * From here on the providers serve fields declared in LanguageChangeActivity itself.
   */
  private final Provider<LanguageChangeContract.Presenter> presenterProvider;

  /**
   * LanguageChangeActivity declares its own localization field besides the one
   * BaseActivity_MembersInjector sets, so this is a separate provider.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<AppInfo> appInfoProvider2;

  private final Provider<Preferences> preferencesProvider2;

  /**
   * Private; only create builds it. localizationProvider and localizationProvider2 have the same
   * type, as do the two Preferences and the two AppInfo providers, so swapped arguments would
   * still compile.
   */
  private LanguageChangeActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LanguageChangeContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<AppInfo> appInfoProvider2,
      Provider<Preferences> preferencesProvider2) {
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
    this.appInfoProvider2 = appInfoProvider2;
    this.preferencesProvider2 = preferencesProvider2;
  }

  @Override
  public void injectMembers(LanguageChangeActivity instance) {
    // Superclass fields are injected before the subclass's, which is Dagger's order for inherited
    // members.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // LanguageChangeActivity.onCreate calls bind on this presenter right after inject returns, so
    // it must be set before then.
    injectPresenter(instance, presenterProvider.get());
    // This value goes into the subclass field that the activity's own code reads, for example in
    // setup.
    injectLocalization(instance, localizationProvider2.get());
    injectAppInfo(instance, appInfoProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
  }

  /**
   * The twelve providers must come in the same order as in the constructor; the pairs of the same
   * type are told apart only by their position.
   */
  public static MembersInjector<LanguageChangeActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<LanguageChangeContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<AppInfo> appInfoProvider2,
      Provider<Preferences> preferencesProvider2) {
    return new LanguageChangeActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, presenterProvider, localizationProvider2,
        appInfoProvider2, preferencesProvider2);
  }

  public static void injectPresenter(LanguageChangeActivity instance,
      LanguageChangeContract.Presenter presenter) {
    // Each inject method writes one field with package access directly and can be called alone to
    // set just that field.
    instance.presenter = presenter;
  }

  public static void injectLocalization(LanguageChangeActivity instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectAppInfo(LanguageChangeActivity instance, AppInfo appInfo) {
    // Sets only the subclass field; BaseActivity_MembersInjector.injectAppInfo sets the base
    // class's field.
    instance.appInfo = appInfo;
  }

  public static void injectPreferences(LanguageChangeActivity instance, Preferences preferences) {
    // Sets only the subclass preferences field; the base class field is set by
    // BaseActivity_MembersInjector.injectPreferences.
    instance.preferences = preferences;
  }
}
