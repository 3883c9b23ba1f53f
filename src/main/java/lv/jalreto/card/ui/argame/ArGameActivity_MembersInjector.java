/*
 * Fills every injected field of an ArGameActivity from 21 providers, one class layer at a time.
 * create stores the providers, and injectMembers takes one value from each and passes it to the
 * BaseActivity setters first, then to the BaseArGameActivity setters, then to the four static
 * setters in this class. Localization, LocationProvider, Environment and Preferences each have
 * more than one provider because each layer's setter receives its own get() result. Whether those
 * layers end up sharing one instance is decided by how the providers are bound, not here.
 */
package lv.jalreto.card.ui.argame;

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

public final class ArGameActivity_MembersInjector implements MembersInjector<ArGameActivity> {
  /**
   * The fields are declared in the same order as the constructor parameters, grouped by the layer
   * they feed. The first eight go to BaseActivity setters, the next nine to BaseArGameActivity
   * setters and the last four to ArGameActivity itself.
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
   * This second Localization provider feeds the BaseArGameActivity setter, while
   * localizationProvider feeds the BaseActivity one.
   */
  private final Provider<Localization> localizationProvider2;

  /**
   * This second LocationProvider feeds the BaseArGameActivity setter, and its constructor
   * parameter is named locationProvider2Provider.
   */
  private final Provider<LocationProvider> locationProvider2;

  private final Provider<Environment> environmentProvider2;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This third Localization provider feeds the localization field declared on ArGameActivity
   * itself.
   */
  private final Provider<Localization> localizationProvider3;

  private final Provider<ArGameContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor is private, so instances come only from create. Several parameters share a
   * type, such as the three Localization providers, so passing them in a different order still
   * compiles but sends values to the wrong layer.
   */
  private ArGameActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<Localization> localizationProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<Localization> localizationProvider2,
      Provider<LocationProvider> locationProvider2Provider,
      Provider<Environment> environmentProvider2, Provider<Preferences> preferencesProvider2,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider, Provider<ClientSource> clientSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider3,
      Provider<ArGameContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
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
    this.locationProvider2 = locationProvider2Provider;
    this.environmentProvider2 = environmentProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
    this.clientSourceProvider = clientSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider3 = localizationProvider3;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * create passes the providers through in exactly the constructor's order, and that order must
   * stay aligned with the parameters above.
   */
  public static MembersInjector<ArGameActivity> create(
      Provider<LocationProvider> locationProvider, Provider<Localization> localizationProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider, Provider<AppInfo> appInfoProvider,
      Provider<ArGameSource> arGameSourceProvider, Provider<StoreSource> storeSourceProvider,
      Provider<Localization> localizationProvider2,
      Provider<LocationProvider> locationProvider2Provider,
      Provider<Environment> environmentProvider2, Provider<Preferences> preferencesProvider2,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider, Provider<ClientSource> clientSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider3,
      Provider<ArGameContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ArGameActivity_MembersInjector(locationProvider, localizationProvider, eventNotifierProvider, preferencesProvider, environmentProvider, pushNotificationsProvider, authStateHandlerProvider, appInfoProvider, arGameSourceProvider, storeSourceProvider, localizationProvider2, locationProvider2Provider, environmentProvider2, preferencesProvider2, compositeDisposableProvider, schedulersProvider, clientSourceProvider, imageLoaderProvider, localizationProvider3, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ArGameActivity instance) {
    BaseActivity_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectEventNotifier(instance, eventNotifierProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectPushNotifications(instance, pushNotificationsProvider.get());
    BaseActivity_MembersInjector.injectAuthStateHandler(instance, authStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    // These setters fill the fields declared by BaseArGameActivity, using the second set of
    // providers for the shared types.
    BaseArGameActivity_MembersInjector.injectArGameSource(instance, arGameSourceProvider.get());
    BaseArGameActivity_MembersInjector.injectStoreSource(instance, storeSourceProvider.get());
    BaseArGameActivity_MembersInjector.injectLocalization(instance, localizationProvider2.get());
    BaseArGameActivity_MembersInjector.injectLocationProvider(instance, locationProvider2.get());
    BaseArGameActivity_MembersInjector.injectEnvironment(instance, environmentProvider2.get());
    BaseArGameActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
    BaseArGameActivity_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    BaseArGameActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseArGameActivity_MembersInjector.injectClientSource(instance, clientSourceProvider.get());
    // The four fields that belong to ArGameActivity are set last, through the static setters
    // below.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalization(instance, localizationProvider3.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static setter writes the package-visible field directly, so a single field can be set
   * without any provider.
   */
  public static void injectImageLoader(ArGameActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(ArGameActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(ArGameActivity instance, ArGameContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ArGameActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
