/*
 * Fills ScanFragment's @Inject fields for Dagger. Each injectMembers call takes a fresh value from
 * every provider and writes it straight into the package-private fields, starting with the
 * localization step handled by BaseFragment_MembersInjector and then the fragment's own fields.
 * Two Localization providers are held because there are two injection points: localizationProvider
 * feeds the base class step and localizationProvider2 the field declared in ScanFragment.
 */
package lv.jalreto.card.ui.scan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<ScanContract.Presenter> presenterProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private; create is the only way to build the injector, and it stores the providers without
   * calling them.
   */
  private ScanFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<ScanContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Analytics> analyticsProvider,
      Provider<Environment> environmentProvider, Provider<Features> featuresProvider,
      Provider<Preferences> preferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider2 = localizationProvider2;
    this.analyticsProvider = analyticsProvider;
    this.environmentProvider = environmentProvider;
    this.featuresProvider = featuresProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<Localization> localizationProvider,
      Provider<ScanContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Analytics> analyticsProvider,
      Provider<Environment> environmentProvider, Provider<Features> featuresProvider,
      Provider<Preferences> preferencesProvider) {
    return new ScanFragment_MembersInjector(localizationProvider, presenterProvider, localizationProvider2, analyticsProvider, environmentProvider, featuresProvider, preferencesProvider);
  }

  /**
   * Does not check for a null instance and calls each provider once per injection, so provider
   * scoping decides whether fragments share values.
   */
  @Override
  public void injectMembers(ScanFragment instance) {
    // The base class step runs first, so the fragment's own fields are set after anything
    // BaseFragment injects.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The static inject methods can set one field without an injector instance; each only assigns,
   * with no null check.
   */
  public static void injectPresenter(ScanFragment instance, ScanContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the localization field declared in ScanFragment; the base class value comes from the
   * separate call in injectMembers.
   */
  public static void injectLocalization(ScanFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(ScanFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnvironment(ScanFragment instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectFeatures(ScanFragment instance, Features features) {
    instance.features = features;
  }

  public static void injectPreferences(ScanFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
