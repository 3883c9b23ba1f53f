/*
 * Injects dependencies into a HomeFragment by pulling one value from each of twelve providers and
 * writing it into the fragment's fields. injectMembers first hands the base-class localization to
 * BaseFragment_MembersInjector, then sets the fragment's own fields in a fixed order through the
 * static inject methods below. Those static setters can also be called one at a time, and each
 * writes its argument straight into a field without any check.
 */
package lv.jalreto.card.ui.home;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Feeds the base fragment's localization. It is kept apart from homeLocalizationProvider so the
   * two can resolve to different bindings of the same type.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Has the same type as localizationProvider, and only its position in the constructor tells the
   * two apart. Swapping the first and fourth arguments still compiles, but each value then lands
   * in the other field.
   */
  private final Provider<Localization> homeLocalizationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Named without a Provider suffix, yet it holds a Provider<LocationProvider> whose get() yields
   * the LocationProvider itself; syncTimeProvider follows the same pattern.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<CouponSource> couponSourceProvider;

  private final Provider<SyncTimeProvider> syncTimeProvider;

  /**
   * Private, so instances come only from create. The arguments are stored as given with no null
   * checks, so a null provider fails only when injectMembers calls get() on it.
   */
  private HomeFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<HomeContract.Presenter> presenterProvider, Provider<Preferences> preferencesProvider,
      Provider<Localization> homeLocalizationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Environment> environmentProvider, Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> locationProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<CouponSource> couponSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.homeLocalizationProvider = homeLocalizationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.couponSourceProvider = couponSourceProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Localization> localizationProvider,
      Provider<HomeContract.Presenter> presenterProvider, Provider<Preferences> preferencesProvider,
      Provider<Localization> homeLocalizationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Environment> environmentProvider, Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> locationProvider, Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<CouponSource> couponSourceProvider,
      Provider<SyncTimeProvider> syncTimeProvider) {
    return new HomeFragment_MembersInjector(localizationProvider, presenterProvider, preferencesProvider, homeLocalizationProvider, imageLoaderProvider, environmentProvider, analyticsProvider, locationProvider, authStateHandlerProvider, eventNotifierProvider, couponSourceProvider, syncTimeProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base class is filled first, from the first Localization provider, before any
    // HomeFragment field is set.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // Writes instance.localization from the second Localization provider after the base injector
    // has run. If both calls target the same field, this later value is the one left in place.
    injectLocalization(instance, homeLocalizationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectAuthStateHandler(instance, authStateHandlerProvider.get());
    injectEventNotifier(instance, eventNotifierProvider.get());
    injectCouponSource(instance, couponSourceProvider.get());
    injectSyncTimeProvider(instance, syncTimeProvider.get());
  }

  /**
   * Each static setter assigns directly to a HomeFragment field, so those fields must be visible
   * from this package.
   */
  public static void injectPresenter(HomeFragment instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(HomeFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocalization(HomeFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEnvironment(HomeFragment instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectAnalytics(HomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocationProvider(HomeFragment instance, LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectAuthStateHandler(HomeFragment instance, AuthStateHandler authStateHandler) {
    instance.authStateHandler = authStateHandler;
  }

  public static void injectEventNotifier(HomeFragment instance, EventNotifier eventNotifier) {
    instance.eventNotifier = eventNotifier;
  }

  public static void injectCouponSource(HomeFragment instance, CouponSource couponSource) {
    instance.couponSource = couponSource;
  }

  public static void injectSyncTimeProvider(HomeFragment instance, SyncTimeProvider syncTimeProvider) {
    instance.syncTimeProvider = syncTimeProvider;
  }
}
