/*
 * Fills the analytics and localization fields of an onboarding dialog fragment from two providers.
 * Both create overloads build an injector, and one of them first converts javax.inject providers.
 * injectMembers then asks each provider for a value and assigns it through the static setters,
 * analytics first.
 */
package lv.jalreto.card.common.base;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;

public final class BaseOnBoardingDialogFragment_MembersInjector
    implements MembersInjector<BaseOnBoardingDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider;

  public BaseOnBoardingDialogFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<BaseOnBoardingDialogFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider) {
    return new BaseOnBoardingDialogFragment_MembersInjector(analyticsProvider, localizationProvider);
  }

  public static MembersInjector<BaseOnBoardingDialogFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<Localization> localizationProvider) {
    // Both overloads reach the same constructor, because the javax.inject providers are adapted
    // with Providers.asDaggerProvider.
    return new BaseOnBoardingDialogFragment_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(localizationProvider));
  }

  @Override
  public void injectMembers(BaseOnBoardingDialogFragment instance) {
    // Gets a value from the provider on each call. Whether instances are shared therefore depends
    // on how the provider supplies them.
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * Writes the protected field directly, and can also be called alone to set just this one field.
   */
  public static void injectAnalytics(BaseOnBoardingDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(BaseOnBoardingDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
