/*
 * Fills the three injected fields of HowToUseDialogFragment from providers. Either create overload
 * builds an injector; the javax.inject overload first wraps each provider with
 * Providers.asDaggerProvider. Each injectMembers call asks every provider for a value and assigns
 * it through the static inject methods. Those methods write the package-visible fields directly,
 * so this class has to stay in the fragment's package.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.howtouse;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.localization.Localization;

public final class HowToUseDialogFragment_MembersInjector implements MembersInjector<HowToUseDialogFragment> {
  /**
   * The providers are stored and queried on each injectMembers call, not at construction, so each
   * injection gets whatever the provider supplies at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Features> featuresProvider;

  public HowToUseDialogFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider, Provider<Features> featuresProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<HowToUseDialogFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider,
      Provider<Features> featuresProvider) {
    return new HowToUseDialogFragment_MembersInjector(analyticsProvider, localizationProvider, featuresProvider);
  }

  public static MembersInjector<HowToUseDialogFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<Localization> localizationProvider,
      javax.inject.Provider<Features> featuresProvider) {
    return new HowToUseDialogFragment_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(featuresProvider));
  }

  @Override
  public void injectMembers(HowToUseDialogFragment instance) {
    // The fields are set in a fixed order: analytics, then localization, then features.
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * These static setters let callers inject a single field without building an injector; they
   * depend on the fields not being private.
   */
  public static void injectAnalytics(HowToUseDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(HowToUseDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectFeatures(HowToUseDialogFragment instance, Features features) {
    instance.features = features;
  }
}
