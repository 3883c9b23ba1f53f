/*
 * Sets up a RecipesActivity's nine injected fields. create wraps the private constructor. Each
 * injectMembers call takes one value from every provider: it sets the eight fields handled by
 * BaseActivity_MembersInjector first, then calls this class's injectLocalization. Localization has
 * two providers, one for the base class setter and one for this class's setter, so it is requested
 * twice per injection.
 */
package lv.jalreto.card.ui.recipes;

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
 * Dagger MembersInjector for RecipesActivity. The BaseActivity fields are filled first, then this
 * activity's localization.
 */
public final class RecipesActivity_MembersInjector implements MembersInjector<RecipesActivity> {
  /**
   * The first eight providers, down to appInfoProvider, feed BaseActivity_MembersInjector's
   * setters, in the order injectMembers calls them.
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
   * A second Localization provider, used only by this class's injectLocalization.
   * localizationProvider feeds the base class setter of the same name.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * Arguments are matched by position. Swapping localizationProvider and localizationProvider2
   * would still compile, because both have the same type.
   */
  private RecipesActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.localizationProvider2 = localizationProvider2;
  }

  /**
   * Calls get on each provider every time it runs, including both Localization providers.
   */
  @Override
  public void injectMembers(RecipesActivity instance) {
    // If a provider throws partway through, the setters after it never run, including the
    // activity's own localization.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // The activity's own setter runs last, after every base class field has been set.
    injectLocalization(instance, localizationProvider2.get());
  }

  /**
   * The only way to obtain an instance. It takes the nine providers in constructor order.
   */
  public static MembersInjector<RecipesActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<Localization> localizationProvider2) {
    return new RecipesActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, localizationProvider2);
  }

  /**
   * A plain assignment with no null check, so a null argument is stored on the activity unchanged.
   */
  public static void injectLocalization(RecipesActivity instance, Localization localization) {
    instance.localization = localization;
  }
}
