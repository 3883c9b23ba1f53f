/*
 * Fills the @Inject fields of MarkdownStoresActivity from Dagger providers. The static create
 * factory and the constructor only store the nine providers. Nothing is resolved until
 * injectMembers runs, which calls get() on a provider for each field it sets. Fields declared by
 * BaseActivity are set first through BaseActivity_MembersInjector, then the activity's own fields
 * through the static inject methods below. Those methods assign the package-private fields
 * directly, which works because this class is in the activity's package.
 */
package lv.jalreto.card.ui.markdown.stores;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class MarkdownStoresActivity_MembersInjector implements MembersInjector<MarkdownStoresActivity> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<MarkdownStoresContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public MarkdownStoresActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MarkdownStoresContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MarkdownStoresActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<MarkdownStoresContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarkdownStoresActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MarkdownStoresActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Called from injectMembers, which the activity triggers at the start of onCreate, before it
   * checks location permission with this field.
   */
  public static void injectLocationProvider(MarkdownStoresActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * The presenter set here is the one the activity gives its state to and binds in onCreate.
   */
  public static void injectPresenter(MarkdownStoresActivity instance,
      MarkdownStoresContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(MarkdownStoresActivity instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(MarkdownStoresActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
