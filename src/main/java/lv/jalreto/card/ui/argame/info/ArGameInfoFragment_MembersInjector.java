/*
 * Fills the injected fields of an ArGameInfoFragment from six Dagger providers. create stores the
 * providers, and injectMembers calls each one once. It sets the base fragment's localization
 * through BaseFragment_MembersInjector first, then sets the fragment's presenter, localization,
 * preferences, imageLoader and analytics through this class's static setters.
 */
package lv.jalreto.card.ui.argame.info;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public final class ArGameInfoFragment_MembersInjector implements MembersInjector<ArGameInfoFragment> {
  /**
   * Feeds only the superclass setter; the fragment's own localization field comes from
   * localizationProvider2.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<ArGameInfoContract.Presenter> presenterProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private, so create is the only way to build an instance. The providers are stored here and not
   * called until injectMembers runs.
   */
  private ArGameInfoFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<ArGameInfoContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ArGameInfoFragment instance) {
    // The superclass member is set first, then the fragment's own fields. If a provider throws,
    // every field after it stays unset.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Arguments are positional and two of them share the Localization type, so swapping those two
   * still compiles but sends each value to the other field.
   */
  public static MembersInjector<ArGameInfoFragment> create(
      Provider<Localization> localizationProvider,
      Provider<ArGameInfoContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider) {
    return new ArGameInfoFragment_MembersInjector(localizationProvider, presenterProvider, localizationProvider2, preferencesProvider, imageLoaderProvider, analyticsProvider);
  }

  /**
   * These static setters assign package-visible fields directly, with no null check, and each can
   * be called alone to set one member.
   */
  public static void injectPresenter(ArGameInfoFragment instance,
      ArGameInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(ArGameInfoFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(ArGameInfoFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageLoader(ArGameInfoFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalytics(ArGameInfoFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
