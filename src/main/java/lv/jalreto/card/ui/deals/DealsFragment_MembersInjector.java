/*
 * Fills the injected fields of DealsFragment for Dagger. injectMembers first sets the localization
 * declared by the base fragment through BaseFragment_MembersInjector, then assigns the fragment's
 * own fields in a fixed order. It draws one value from each provider per call. The static inject
 * methods write the fields directly, so those fields must stay non-private and reachable from this
 * package. Two Localization providers are kept: the first feeds the base-class injector and the
 * second the fragment's own localization field.
 */
package lv.jalreto.card.ui.deals;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;

public final class DealsFragment_MembersInjector implements MembersInjector<DealsFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<DealsContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This provider has the same type as localizationProvider but serves a different assignment; see
   * the call to injectLocalization below.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<DealListItemCache> dealListItemCacheProvider;

  private DealsFragment_MembersInjector(
      Provider<Localization> localizationProvider,
      Provider<DealsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<DealListItemCache> dealListItemCacheProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider = preferencesProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.dealListItemCacheProvider = dealListItemCacheProvider;
  }

  @Override
  public void injectMembers(DealsFragment instance) {
    // Base-class injection runs before any of the fragment's own fields are assigned.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // This is the fragment's own injectLocalization, setting DealsFragment.localization, not the
    // base-class call above.
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAuthStateHandler(instance, authStateHandlerProvider.get());
    injectDealListItemCache(instance, dealListItemCacheProvider.get());
  }

  /**
   * Takes the providers in the order injectMembers uses them. The constructor is private, so this
   * is the only way to build the injector.
   */
  public static MembersInjector<DealsFragment> create(
      Provider<Localization> localizationProvider,
      Provider<DealsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<DealListItemCache> dealListItemCacheProvider) {
    return new DealsFragment_MembersInjector(
        localizationProvider,
        presenterProvider,
        imageLoaderProvider,
        localizationProvider2,
        preferencesProvider,
        locationProvider,
        analyticsProvider,
        authStateHandlerProvider,
        dealListItemCacheProvider);
  }

  /**
   * Each static setter assigns one field and can be called alone, without running the full
   * injection.
   */
  public static void injectPresenter(DealsFragment instance, DealsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(DealsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(DealsFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(DealsFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocationProvider(DealsFragment instance, LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectAnalytics(DealsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other setters, this performs a plain assignment with no null check, so a null from
   * the provider is stored as is.
   */
  public static void injectAuthStateHandler(DealsFragment instance,
      AuthStateHandler authStateHandler) {
    instance.authStateHandler = authStateHandler;
  }

  public static void injectDealListItemCache(DealsFragment instance,
      DealListItemCache dealListItemCache) {
    instance.dealListItemCache = dealListItemCache;
  }
}
