/*
 * Fills the injected fields of ShoppingListInvitesFragment from providers. injectMembers first
 * sets the localization declared on BaseFragment, then the fragment's own presenter, localization
 * and analytics, calling get() on each provider once per injection. The static inject methods set
 * one field each, and create builds an injector from four providers.
 */
package lv.jalreto.card.ui.shoppinglist.invites;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;

public final class ShoppingListInvitesFragment_MembersInjector implements MembersInjector<ShoppingListInvitesFragment> {
  /**
   * There are two Localization providers because BaseFragment and the fragment each declare their
   * own localization field, and each provider supplies one of them.
   */
  private final Provider<Localization> baseLocalizationProvider;

  private final Provider<ShoppingListInvitesContract.Presenter> presenterProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Analytics> analyticsProvider;

  private ShoppingListInvitesFragment_MembersInjector(
      Provider<Localization> baseLocalizationProvider,
      Provider<ShoppingListInvitesContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider, Provider<Analytics> analyticsProvider) {
    this.baseLocalizationProvider = baseLocalizationProvider;
    this.presenterProvider = presenterProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ShoppingListInvitesFragment instance) {
    // The base-class field is set before the subclass fields.
    BaseFragment_MembersInjector.injectLocalization(instance, baseLocalizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<ShoppingListInvitesFragment> create(
      Provider<Localization> baseLocalizationProvider,
      Provider<ShoppingListInvitesContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider, Provider<Analytics> analyticsProvider) {
    return new ShoppingListInvitesFragment_MembersInjector(baseLocalizationProvider, presenterProvider, localizationProvider, analyticsProvider);
  }

  public static void injectPresenter(ShoppingListInvitesFragment instance,
      ShoppingListInvitesContract.Presenter presenter) {
    // Writes the package-private field directly, which needs this class to be in the fragment's
    // package.
    instance.presenter = presenter;
  }

  public static void injectLocalization(ShoppingListInvitesFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(ShoppingListInvitesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
