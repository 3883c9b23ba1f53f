/*
 * Sets the fields of a GamesActivity from twelve providers: eight values go to BaseActivity fields
 * through BaseActivity_MembersInjector, then four go to the activity's own presenter, imageLoader,
 * localization and analytics. Instances come from the static create factory, which takes the
 * providers in a fixed order and keeps them for later injectMembers calls. injectMembers asks each
 * provider for a value at injection time, so whether a value is shared or new is decided by the
 * providers.
 */
package lv.jalreto.card.ui.games;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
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
public final class GamesActivity_MembersInjector implements MembersInjector<GamesActivity> {
  // Providers for BaseActivity fields, kept in the same order in which they are injected.
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  // Providers for GamesActivity's own fields.
  private final Provider<GamesContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // A second Localization provider, separate from localizationProvider, feeds the activity's own
  // localization field, while localizationProvider feeds the BaseActivity one; both fields end up
  // set.
  private final Provider<Localization> activityLocalizationProvider;

  private final Provider<Analytics> analyticsProvider;

  // Private, so construction goes through create.
  private GamesActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<GamesContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> activityLocalizationProvider, Provider<Analytics> analyticsProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityLocalizationProvider = activityLocalizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each call reads fresh values from the providers, so injecting the same activity twice
  // overwrites all twelve fields.
  @Override
  public void injectMembers(GamesActivity instance) {
    // Base-class fields come first, then this class's four fields; a provider that throws stops
    // injection partway and leaves the later fields unset.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // This resolves to this class's static injectLocalization, which writes
    // GamesActivity.localization, not the BaseActivity version called above.
    injectLocalization(instance, activityLocalizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Arguments must follow the constructor's order; two of them share the Localization type, so
  // swapping them compiles but sends each value to the other field.
  public static MembersInjector<GamesActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<GamesContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> activityLocalizationProvider, Provider<Analytics> analyticsProvider) {
    return new GamesActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, presenterProvider, imageLoaderProvider, activityLocalizationProvider, analyticsProvider);
  }

  // These static setters write the package-private fields directly, which is why those fields in
  // GamesActivity are not private; being public, they also let other code set one field without a
  // full injection.
  public static void injectPresenter(GamesActivity instance, GamesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(GamesActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(GamesActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(GamesActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
