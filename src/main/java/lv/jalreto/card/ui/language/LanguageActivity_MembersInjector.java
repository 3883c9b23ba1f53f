/*
 * Fills a LanguageActivity's injected fields from eleven providers. create wraps the providers in
 * a new injector, and injectMembers calls get once on each provider per call and stores the
 * results. The first eight values go to BaseActivity fields through BaseActivity_MembersInjector,
 * and the last three go to the activity's own presenter, localization and preferences fields.
 * Localization and Preferences each have two providers, one for the base class field and one for
 * LanguageActivity's own field. The static inject methods each set a single field and can also be
 * called alone.
 */
package lv.jalreto.card.ui.language;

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

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<LanguageContract.Presenter> presenterProvider;

  /**
   * This fills LanguageActivity's own localization field; localizationProvider fills the one
   * BaseActivity_MembersInjector sets. Whether both give the same object depends on how the
   * binding is scoped.
   */
  private final Provider<Localization> languageActivityLocalizationProvider;

  /**
   * This fills LanguageActivity's own preferences field; preferencesProvider serves the base class
   * field.
   */
  private final Provider<Preferences> languageActivityPreferencesProvider;

  /**
   * Private, so an instance can only come from create. The arguments are matched by position.
   * Swapping the two Localization or the two Preferences providers would still compile but would
   * fill the wrong fields.
   */
  private LanguageActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<LanguageContract.Presenter> presenterProvider,
      Provider<Localization> languageActivityLocalizationProvider,
      Provider<Preferences> languageActivityPreferencesProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.languageActivityLocalizationProvider = languageActivityLocalizationProvider;
    this.languageActivityPreferencesProvider = languageActivityPreferencesProvider;
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // Base class fields are set before the subclass's own. If a get call throws, injection stops
    // there and every later field keeps its null default.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // From here on, each value is written to a LanguageActivity field rather than a BaseActivity
    // one.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, languageActivityLocalizationProvider.get());
    injectPreferences(instance, languageActivityPreferencesProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and calls none of them. Nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<LanguageActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<LanguageContract.Presenter> presenterProvider,
      Provider<Localization> languageActivityLocalizationProvider,
      Provider<Preferences> languageActivityPreferencesProvider) {
    return new LanguageActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, languageActivityLocalizationProvider, languageActivityPreferencesProvider);
  }

  /**
   * Each static setter assigns one field directly, with no null check. This works because the
   * injector is in LanguageActivity's package.
   */
  public static void injectPresenter(LanguageActivity instance, LanguageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(LanguageActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(LanguageActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
