/*
 * Fills the dependency fields of a DeepLinksActivity from fourteen providers, which create
 * receives and the constructor stores without calling them. Each injectMembers call pulls a value
 * from every provider with get. It passes the first eight to BaseActivity_MembersInjector for the
 * fields declared on the base class, then assigns the last six through this class's static inject
 * methods. Those static setters write the activity's fields directly, so they can also be called
 * on their own, and they depend on those fields being reachable from this package.
 */
package lv.jalreto.card.app;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.pushnotifications.PushNotifications;

public final class DeepLinksActivity_MembersInjector implements MembersInjector<DeepLinksActivity> {
  private final Provider<LocationProvider> locationProvider;

  /**
   * Localization appears twice: this provider feeds the base-class field, while
   * localizationProvider2 feeds the field declared on DeepLinksActivity itself.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Providers from here on feed fields declared on DeepLinksActivity rather than on its base
   * class.
   */
  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Second Localization provider, used only for the activity's own field; because both providers
   * share a type, mixing them up in a call still compiles.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Features> featuresProvider;

  private final Provider<ClientSource> clientSourceProvider;

  /**
   * Private, so instances come only from create; it stores the providers and calls none of them,
   * so no dependency is built until injectMembers runs.
   */
  private DeepLinksActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Localization> localizationProvider2, Provider<Features> featuresProvider,
      Provider<ClientSource> clientSourceProvider) {
    this.locationProvider = locationProvider;
    this.localizationProvider = localizationProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.arGameSourceProvider = arGameSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localizationProvider2 = localizationProvider2;
    this.featuresProvider = featuresProvider;
    this.clientSourceProvider = clientSourceProvider;
  }

  /**
   * Base-class fields are set before the subclass fields. Every provider's get runs on each
   * injection, so whether the activity receives a shared object or a new one depends on the
   * provider, not on this method.
   */
  @Override
  public void injectMembers(DeepLinksActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    injectArGameSource(instance, arGameSourceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // Uses localizationProvider2, not localizationProvider, because this targets the
    // DeepLinksActivity field, not the one set in the base-class step above.
    injectLocalization(instance, localizationProvider2.get());
    injectFeatures(instance, featuresProvider.get());
    injectClientSource(instance, clientSourceProvider.get());
  }

  /**
   * Arguments reach the constructor by position. Since localizationProvider and
   * localizationProvider2 have the same type, swapping them would compile and send each value to
   * the other field.
   */
  public static MembersInjector<DeepLinksActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Localization> localizationProvider2, Provider<Features> featuresProvider,
      Provider<ClientSource> clientSourceProvider) {
    return new DeepLinksActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, arGameSourceProvider, schedulersProvider, compositeDisposableProvider, localizationProvider2, featuresProvider, clientSourceProvider);
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null; the same
   * holds for the other static inject methods below.
   */
  public static void injectArGameSource(DeepLinksActivity instance, ArGameSource arGameSource) {
    instance.arGameSource = arGameSource;
  }

  public static void injectSchedulers(DeepLinksActivity instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectCompositeDisposable(DeepLinksActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  /**
   * Sets only the DeepLinksActivity field; the base-class value is set separately by
   * BaseActivity_MembersInjector.injectLocalization.
   */
  public static void injectLocalization(DeepLinksActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectFeatures(DeepLinksActivity instance, Features features) {
    instance.features = features;
  }

  public static void injectClientSource(DeepLinksActivity instance, ClientSource clientSource) {
    instance.clientSource = clientSource;
  }
}
