/*
 * Fills a ShoppingListFragment's injected fields. create stores eight providers, and injectMembers
 * asks each one for a value and assigns it. The first localization value goes through
 * BaseFragment_MembersInjector to the base class. The second, from a separate provider, is
 * assigned through this class's own injectLocalization. Each static inject method writes exactly
 * one field, so it can also be called on its own.
 */
package lv.jalreto.card.ui.shoppinglist;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.eventnotifier.EventNotifier;

public final class ShoppingListFragment_MembersInjector implements MembersInjector<ShoppingListFragment> {
  /**
   * Feeds the localization set through the base-class injector.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<ShoppingListContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * A second Localization provider, used for the assignment made through the ShoppingListFragment
   * type. Whether it yields the same object as the first depends on the binding.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<EventNotifier> eventNotifierProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private; instances come from create, with the providers in the same order as the fields.
   */
  private ShoppingListFragment_MembersInjector(
      Provider<Localization> localizationProvider,
      Provider<ShoppingListContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Features> featuresProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider = preferencesProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.featuresProvider = featuresProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    // The base-class assignment runs first. If instance.localization below resolves to that same
    // inherited field, the later value from the second provider is the one that remains.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    // Every provider is queried on each injectMembers call, so injecting two fragments may give
    // them shared or separate objects, depending on provider scope.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEventNotifier(instance, eventNotifierProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Argument order matters: the two Localization providers share a type, so swapping them compiles
   * but exchanges which value reaches which field.
   */
  public static MembersInjector<ShoppingListFragment> create(
      Provider<Localization> localizationProvider,
      Provider<ShoppingListContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider,
      Provider<EventNotifier> eventNotifierProvider,
      Provider<Features> featuresProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShoppingListFragment_MembersInjector(
        localizationProvider,
        presenterProvider,
        analyticsProvider,
        localizationProvider2,
        preferencesProvider,
        eventNotifierProvider,
        featuresProvider,
        imageLoaderProvider);
  }

  /**
   * Direct field writes require these fields to be visible from this package in
   * ShoppingListFragment. Making one private would stop this class compiling.
   */
  public static void injectPresenter(
      ShoppingListFragment instance, ShoppingListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ShoppingListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns localization as resolved from the ShoppingListFragment type. Through injectMembers it
   * runs after the base-class localization injection.
   */
  public static void injectLocalization(ShoppingListFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(ShoppingListFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * No null check is made on any injected value; whatever the provider returns is stored as is.
   */
  public static void injectEventNotifier(ShoppingListFragment instance,
      EventNotifier eventNotifier) {
    instance.eventNotifier = eventNotifier;
  }

  public static void injectFeatures(ShoppingListFragment instance, Features features) {
    instance.features = features;
  }

  public static void injectImageLoader(ShoppingListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
