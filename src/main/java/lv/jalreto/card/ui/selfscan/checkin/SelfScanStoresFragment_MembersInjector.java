/*
 * Fills the dependency fields of a SelfScanStoresFragment for Dagger from ten providers, one of
 * them the SelfScanStoresContract.Presenter. create wraps the providers in a new injector through
 * the private constructor. injectMembers calls get on each provider once, passes the first
 * Localization to BaseFragment_MembersInjector and gives every other value to this class's static
 * setters. Those setters assign package-visible fields of the fragment directly, so the fields
 * cannot be private.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.mapview.MapViewDelegateFactory;

public final class SelfScanStoresFragment_MembersInjector implements MembersInjector<SelfScanStoresFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * A second Localization provider, kept apart from localizationProvider: the first feeds the
   * BaseFragment setter, and this one feeds the fragment's own injectLocalization.
   */
  private final Provider<Localization> fragmentLocalizationProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<SelfScanStoresContract.Presenter> presenterProvider;

  /**
   * It stores the providers without calling them, so nothing is resolved until injectMembers.
   * Being private, it is reached only through create.
   */
  private SelfScanStoresFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> fragmentLocalizationProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<EventNotifier> eventNotifierProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<LocationProvider> locationProvider,
      Provider<SelfScanStoresContract.Presenter> presenterProvider) {
    this.localizationProvider = localizationProvider;
    this.mapViewDelegateFactoryProvider = mapViewDelegateFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentLocalizationProvider = fragmentLocalizationProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.locationProvider = locationProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelfScanStoresFragment instance) {
    // The base-class setter runs before this class's injectLocalization, so if both write the same
    // field, the value from fragmentLocalizationProvider is the one kept.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectMapViewDelegateFactory(instance, mapViewDelegateFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, fragmentLocalizationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectEventNotifier(instance, eventNotifierProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    // The presenter is injected last. Whether the fragment gets a shared or a new presenter
    // depends on how the binding behind presenterProvider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Parameter order must match the constructor. The two Localization providers share a type, so
   * swapping them compiles but changes which value reaches each setter.
   */
  public static MembersInjector<SelfScanStoresFragment> create(
      Provider<Localization> localizationProvider,
      Provider<MapViewDelegateFactory> mapViewDelegateFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Localization> fragmentLocalizationProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider, Provider<EventNotifier> eventNotifierProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<LocationProvider> locationProvider,
      Provider<SelfScanStoresContract.Presenter> presenterProvider) {
    return new SelfScanStoresFragment_MembersInjector(localizationProvider, mapViewDelegateFactoryProvider, analyticsProvider, fragmentLocalizationProvider, preferencesProvider, environmentProvider, eventNotifierProvider, imageLoaderProvider, locationProvider, presenterProvider);
  }

  public static void injectMapViewDelegateFactory(SelfScanStoresFragment instance,
      MapViewDelegateFactory mapViewDelegateFactory) {
    instance.mapViewDelegateFactory = mapViewDelegateFactory;
  }

  public static void injectAnalytics(SelfScanStoresFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * It has the same name and argument type as the BaseFragment_MembersInjector method, so a caller
   * must pick the class that owns the field it means to set.
   */
  public static void injectLocalization(SelfScanStoresFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(SelfScanStoresFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEnvironment(SelfScanStoresFragment instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectEventNotifier(SelfScanStoresFragment instance,
      EventNotifier eventNotifier) {
    instance.eventNotifier = eventNotifier;
  }

  public static void injectImageLoader(SelfScanStoresFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocationProvider(SelfScanStoresFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * Being public, the presenter can be set on its own without running the other nine setters.
   */
  public static void injectPresenter(SelfScanStoresFragment instance,
      SelfScanStoresContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
