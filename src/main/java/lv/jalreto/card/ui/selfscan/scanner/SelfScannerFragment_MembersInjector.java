/*
 * Dagger members injector for SelfScannerFragment. It holds one Provider per injected field. On
 * injectMembers it calls get on each provider and assigns the result to the matching fragment
 * field. The base-class localization field is set first through BaseFragment_MembersInjector, then
 * the presenter, analytics, this class's own localization and preferences. There are two
 * Localization providers because the base fragment and this subclass each have their own
 * localization field.
 */
package lv.jalreto.card.ui.selfscan.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public final class SelfScannerFragment_MembersInjector implements MembersInjector<SelfScannerFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<SelfScannerContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider;

  public SelfScannerFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<SelfScannerContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The factory only stores the providers; no dependency is obtained until injectMembers calls
   * get.
   */
  public static MembersInjector<SelfScannerFragment> create(
      Provider<Localization> localizationProvider,
      Provider<SelfScannerContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Localization> localizationProvider2,
      Provider<Preferences> preferencesProvider) {
    return new SelfScannerFragment_MembersInjector(localizationProvider, presenterProvider, analyticsProvider, localizationProvider2, preferencesProvider);
  }

  @Override
  public void injectMembers(SelfScannerFragment instance) {
    // The superclass field is filled before the subclass fields.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPresenter(SelfScannerFragment instance,
      SelfScannerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(SelfScannerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalization(SelfScannerFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(SelfScannerFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
