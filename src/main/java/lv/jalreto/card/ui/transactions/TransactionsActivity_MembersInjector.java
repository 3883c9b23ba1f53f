/*
 * Fills a TransactionsActivity's injected fields from a set of providers. The static create
 * factory builds it with one provider per field. On each injectMembers call it takes a value from
 * every provider and writes it in. Each static inject method assigns one of the activity's fields
 * directly, so those fields must stay non-private and in this package. Preferences, Localization
 * and Environment appear twice because the activity and its base class each have a field of that
 * type, and each field gets its own provider.
 */
package lv.jalreto.card.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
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
 * Dagger MembersInjector for TransactionsActivity. The BaseActivity fields are filled first, then
 * this activity's own fields.
 */
public final class TransactionsActivity_MembersInjector implements MembersInjector<TransactionsActivity> {
  /**
   * The eight providers for base class fields come first, in the same order they are applied in
   * injectMembers.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<TransactionsContact.Presenter> presenterProvider;

  /**
   * A second provider of an already listed type, here and in the two Environment and Localization
   * counterparts, used for the activity's own field rather than the base class one.
   */
  private final Provider<Preferences> preferencesProvider2;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Environment> environmentProvider2;

  /**
   * Reached only through create; arguments are positional, so swapping two providers of the same
   * type would still compile but fill the wrong field.
   */
  private TransactionsActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<TransactionsContact.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider2, Provider<Localization> localizationProvider2,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<Environment> environmentProvider2) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.localizationProvider2 = localizationProvider2;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.environmentProvider2 = environmentProvider2;
  }

  @Override
  public void injectMembers(TransactionsActivity instance) {
    // Base class fields are written before the activity's own, and get is called separately for
    // each field, so whether two fields share one instance depends on the scope of that binding.
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectLocalization(instance, localizationProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectEnvironment(instance, environmentProvider2.get());
  }

  /**
   * Forwards its arguments to the constructor in exactly the same order.
   */
  public static MembersInjector<TransactionsActivity> create(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<TransactionsContact.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider2, Provider<Localization> localizationProvider2,
      Provider<Analytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<Environment> environmentProvider2) {
    return new TransactionsActivity_MembersInjector(locationProvider, localizationProvider,
        eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider,
        authStateHandlerProvider, appInfoProvider, presenterProvider, preferencesProvider2,
        localizationProvider2, analyticsProvider, featuresProvider, environmentProvider2);
  }

  public static void injectPresenter(TransactionsActivity instance,
      TransactionsContact.Presenter presenter) {
    // A plain assignment with no null check; the provider's value reaches the field as it is.
    instance.presenter = presenter;
  }

  public static void injectPreferences(TransactionsActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocalization(TransactionsActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(TransactionsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatures(TransactionsActivity instance, Features features) {
    instance.features = features;
  }

  public static void injectEnvironment(TransactionsActivity instance, Environment environment) {
    instance.environment = environment;
  }
}
