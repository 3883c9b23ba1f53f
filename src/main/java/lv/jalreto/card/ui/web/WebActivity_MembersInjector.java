/*
 * Injects a WebActivity's dependencies by reading each of seven providers and handing the value to
 * static setter helpers of BaseActivity_MembersInjector and PictureChooseActivity_MembersInjector.
 * The providers are stored at construction and only queried when injectMembers runs, so every
 * injection pass asks them again. Localization and Environment reach the activity through both
 * helpers, each with its own get() call.
 */
package lv.jalreto.card.ui.web;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

/**
 * Holds one provider per dependency; the fields are final and set once, so the same providers
 * serve every activity injected through this instance.
 */
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  public WebActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
  }

  /**
   * Static factory that only forwards its seven providers to the constructor in the same order; it
   * does not call any provider.
   */
  public static MembersInjector<WebActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider) {
    return new WebActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider);
  }

  /**
   * Base-class members are set first, then the picture-choose ones; the helpers take values, not
   * providers, so each get() here resolves a dependency at injection time.
   */
  @Override
  public void injectMembers(WebActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    // These two get() calls are separate from the ones above, so whether the activity receives the
    // same Localization and Environment at both levels depends on the providers' scope.
    PictureChooseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PictureChooseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
  }
}
