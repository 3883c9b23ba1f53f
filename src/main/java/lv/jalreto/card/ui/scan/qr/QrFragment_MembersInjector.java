/*
 * Fills a QrFragment's injected fields from four providers: the base-class localization goes in
 * through BaseFragment_MembersInjector first, then the fragment's own presenter, localization and
 * preferences. create builds the injector once from the providers, and each injectMembers call
 * asks every provider for a value. The static inject methods assign the fields directly, so those
 * fields on QrFragment must stay reachable from this package.
 */
package lv.jalreto.card.ui.scan.qr;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;

public final class QrFragment_MembersInjector implements MembersInjector<QrFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<QrContract.Presenter> presenterProvider;

  /**
   * A second Localization provider that feeds QrFragment's own localization field, kept apart from
   * the one for the base fragment's field.
   */
  private final Provider<Localization> localizationProvider2;

  private final Provider<Preferences> preferencesProvider;

  private QrFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<QrContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider2 = localizationProvider2;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(QrFragment instance) {
    // The base-class field is set before the subclass fields, in superclass-first order.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<QrFragment> create(Provider<Localization> localizationProvider,
      Provider<QrContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider2, Provider<Preferences> preferencesProvider) {
    return new QrFragment_MembersInjector(localizationProvider, presenterProvider, localizationProvider2, preferencesProvider);
  }

  public static void injectPresenter(QrFragment instance, QrContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(QrFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPreferences(QrFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
