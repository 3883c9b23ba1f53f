/*
 * Fills every injected field of an ArGameTaskActivity from 22 providers, walking from the
 * outermost base class down. It sets the BaseActivity fields first, then the BaseArGameActivity
 * fields, then the activity's own five fields. Several types are injected at more than one level,
 * each through its own provider and its own get() call: LocationProvider and Localization three
 * times each, and Environment, Preferences and ArGameSource twice each. Whether those calls return
 * one shared object depends on how each provider is bound. Instances come only through create;
 * injectMembers does all the work, and each static inject method sets a single field.
 */
package lv.jalreto.card.ui.argame.task;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.ui.argame.BaseArGameActivity_MembersInjector;

public final class ArGameTaskActivity_MembersInjector implements MembersInjector<ArGameTaskActivity> {
  /**
   * The first eight providers, from baseLocationProvider to appInfoProvider, feed BaseActivity
   * fields. The next nine, from arGameSourceProvider to clientSourceProvider, feed
   * BaseArGameActivity. The last five feed this activity's own fields.
   */
  private final Provider<LocationProvider> baseLocationProvider;

  private final Provider<Localization> baseLocalizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<Localization> baseArGameLocalizationProvider;

  private final Provider<LocationProvider> baseArGameLocationProvider;

  private final Provider<Environment> baseArGameEnvironmentProvider;

  private final Provider<Preferences> baseArGamePreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationProvider> taskLocationProvider;

  private final Provider<Localization> taskLocalizationProvider;

  private final Provider<ArGameSource> taskArGameSourceProvider;

  /**
   * Private, so create is the only way to build one. Each argument is stored unchanged, and
   * nothing is resolved until injectMembers runs.
   */
  private ArGameTaskActivity_MembersInjector(Provider<LocationProvider> baseLocationProvider,
      Provider<Localization> baseLocalizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<Localization> baseArGameLocalizationProvider,
      Provider<LocationProvider> baseArGameLocationProvider,
      Provider<Environment> baseArGameEnvironmentProvider,
      Provider<Preferences> baseArGamePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider, Provider<ClientSource> clientSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> taskLocationProvider,
      Provider<Localization> taskLocalizationProvider,
      Provider<ArGameSource> taskArGameSourceProvider) {
    this.baseLocationProvider = baseLocationProvider;
    this.baseLocalizationProvider = baseLocalizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.arGameSourceProvider = arGameSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.baseArGameLocalizationProvider = baseArGameLocalizationProvider;
    this.baseArGameLocationProvider = baseArGameLocationProvider;
    this.baseArGameEnvironmentProvider = baseArGameEnvironmentProvider;
    this.baseArGamePreferencesProvider = baseArGamePreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.taskLocationProvider = taskLocationProvider;
    this.taskLocalizationProvider = taskLocalizationProvider;
    this.taskArGameSourceProvider = taskArGameSourceProvider;
  }

  /**
   * Arguments are positional, and several share a type, such as the three Provider<Localization>
   * and the three Provider<LocationProvider>. Swapping two of them still compiles but puts the
   * wrong instance into a field, so callers must keep this exact order.
   */
  public static MembersInjector<ArGameTaskActivity> create(
      Provider<LocationProvider> baseLocationProvider,
      Provider<Localization> baseLocalizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<Localization> baseArGameLocalizationProvider,
      Provider<LocationProvider> baseArGameLocationProvider,
      Provider<Environment> baseArGameEnvironmentProvider,
      Provider<Preferences> baseArGamePreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider, Provider<ClientSource> clientSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> taskLocationProvider,
      Provider<Localization> taskLocalizationProvider,
      Provider<ArGameSource> taskArGameSourceProvider) {
    return new ArGameTaskActivity_MembersInjector(baseLocationProvider, baseLocalizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, arGameSourceProvider, storeSourceProvider, baseArGameLocalizationProvider, baseArGameLocationProvider, baseArGameEnvironmentProvider, baseArGamePreferencesProvider, compositeDisposableProvider, schedulersProvider, clientSourceProvider, imageLoaderProvider, analyticsProvider, taskLocationProvider, taskLocalizationProvider, taskArGameSourceProvider);
  }

  /**
   * Calls get() on each provider once per injected instance. Base class fields are set before
   * subclass fields, and each level writes its own field, so later calls do not overwrite values
   * set at an earlier level.
   */
  @Override
  public void injectMembers(ArGameTaskActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, baseLocationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // These write BaseArGameActivity's fields, including its own localization, location provider,
    // environment and preferences, separate from the same-typed BaseActivity fields set above.
    BaseArGameActivity_MembersInjector.injectArGameSource(instance, arGameSourceProvider.get());
    BaseArGameActivity_MembersInjector.injectStoreSource(instance, storeSourceProvider.get());
    BaseArGameActivity_MembersInjector.injectLocalization(instance, baseArGameLocalizationProvider.get());
    BaseArGameActivity_MembersInjector.injectLocationProvider(instance, baseArGameLocationProvider.get());
    BaseArGameActivity_MembersInjector.injectEnvironment(instance, baseArGameEnvironmentProvider.get());
    BaseArGameActivity_MembersInjector.injectPreferences(instance, baseArGamePreferencesProvider.get());
    BaseArGameActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    BaseArGameActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseArGameActivity_MembersInjector.injectClientSource(instance, clientSourceProvider.get());
    // The last five calls assign straight into ArGameTaskActivity's package-private fields. Those
    // fields therefore cannot be made private without breaking these assignments.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocationProvider(instance, taskLocationProvider.get());
    injectLocalization(instance, taskLocalizationProvider.get());
    injectArGameSource(instance, taskArGameSourceProvider.get());
  }

  /**
   * Static, so each field can also be set on its own outside injectMembers. It assigns the given
   * value without any null check.
   */
  public static void injectImageLoader(ArGameTaskActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalytics(ArGameTaskActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets only ArGameTaskActivity.locationProvider. The base classes' location provider fields are
   * written through the BaseActivity and BaseArGameActivity injectors instead.
   */
  public static void injectLocationProvider(ArGameTaskActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * Sets the localization that the activity uses for the back button description and the arrived
   * text. The base classes' localization fields are set separately above.
   */
  public static void injectLocalization(ArGameTaskActivity instance, Localization localization) {
    instance.localization = localization;
  }

  /**
   * Sets the field from which updateUiBasedOnDistance reads the game status. BaseArGameActivity's
   * own game source is set separately, through its injector's injectArGameSource.
   */
  public static void injectArGameSource(ArGameTaskActivity instance, ArGameSource arGameSource) {
    instance.arGameSource = arGameSource;
  }
}
