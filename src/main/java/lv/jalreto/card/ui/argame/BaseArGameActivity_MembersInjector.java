/*
 * Fills the dependency fields of a BaseArGameActivity from seventeen Dagger providers. The static
 * create method wraps the providers in an injector, and injectMembers then takes one value from
 * each provider and hands it to a setter. Eight values go through BaseActivity_MembersInjector to
 * the superclass members. The other nine are written directly to fields of the instance by this
 * class's own static setters. Localization, LocationProvider, Environment and Preferences each
 * have two providers, one for each of these two groups.
 */
package lv.jalreto.card.ui.argame;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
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

public final class BaseArGameActivity_MembersInjector implements MembersInjector<BaseArGameActivity> {
  /**
   * The first eight providers feed only the superclass setters in injectMembers, and each is read
   * once per injectMembers call.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  /**
   * A second Localization provider, separate from localizationProvider. It feeds this class's
   * injectLocalization rather than the superclass setter, so the two targets receive different
   * values whenever the two providers differ.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<LocationProvider> locationProvider2;

  private final Provider<Environment> environmentProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<ClientSource> clientSourceProvider;

  /**
   * Private, so instances come only through create. It only stores the providers and calls none of
   * them, so nothing is resolved until injectMembers runs.
   */
  private BaseArGameActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<Localization> localizationProvider2, Provider<LocationProvider> locationProvider22,
      Provider<Environment> environmentProvider2, Provider<Preferences> preferencesProvider2,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider, Provider<ClientSource> clientSourceProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.arGameSourceProvider = arGameSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.localizationProvider2 = localizationProvider2;
    // The parameter locationProvider22 is stored in the field locationProvider2, which
    // injectMembers passes to this class's injectLocationProvider.
    this.locationProvider2 = locationProvider22;
    this.environmentProvider2 = environmentProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public void injectMembers(BaseArGameActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // From here on, each of the four types that has two providers is written with the second
    // provider of its pair.
    injectArGameSource(instance, arGameSourceProvider.get());
    injectStoreSource(instance, storeSourceProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectLocationProvider(instance, locationProvider2.get());
    injectEnvironment(instance, environmentProvider2.get());
    injectPreferences(instance, preferencesProvider2.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectClientSource(instance, clientSourceProvider.get());
  }

  /**
   * Arguments are positional and several share a type. Swapping the two Localization,
   * LocationProvider, Environment or Preferences providers here would still compile, but it would
   * send each value to the other setter.
   */
  public static MembersInjector<BaseArGameActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<Localization> localizationProvider2, Provider<LocationProvider> locationProvider22,
      Provider<Environment> environmentProvider2, Provider<Preferences> preferencesProvider2,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider, Provider<ClientSource> clientSourceProvider) {
    return new BaseArGameActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, arGameSourceProvider, storeSourceProvider, localizationProvider2, locationProvider22, environmentProvider2, preferencesProvider2, compositeDisposableProvider, schedulersProvider, clientSourceProvider);
  }

  /**
   * Each static setter assigns one field directly, with no null check, so the field must be
   * visible from this package. A setter can also be called on its own to set a single member.
   */
  public static void injectArGameSource(BaseArGameActivity instance, ArGameSource arGameSource) {
    instance.arGameSource = arGameSource;
  }

  public static void injectStoreSource(BaseArGameActivity instance, StoreSource storeSource) {
    instance.storeSource = storeSource;
  }

  public static void injectLocalization(BaseArGameActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectLocationProvider(BaseArGameActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectEnvironment(BaseArGameActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPreferences(BaseArGameActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The CompositeDisposable stored here is whatever compositeDisposableProvider supplies; this
   * class never clears or disposes it.
   */
  public static void injectCompositeDisposable(BaseArGameActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSchedulers(BaseArGameActivity instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectClientSource(BaseArGameActivity instance, ClientSource clientSource) {
    instance.clientSource = clientSource;
  }
}
