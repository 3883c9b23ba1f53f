/*
 * Sets the presenter, localization and analytics fields of ShoppingListShareDialogFragment from
 * three providers. create stores the providers. injectMembers takes one value from each provider
 * and assigns them in the order presenter, localization, analytics. The static inject methods
 * write the package-visible fields directly, so they can also be called alone with values already
 * in hand.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.share;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;

public final class ShoppingListShareDialogFragment_MembersInjector implements MembersInjector<ShoppingListShareDialogFragment> {
  private final Provider<ShoppingListShareDialogContract.Presenter> presenterProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Analytics> analyticsProvider;

  private ShoppingListShareDialogFragment_MembersInjector(
      Provider<ShoppingListShareDialogContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider, Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ShoppingListShareDialogFragment instance) {
    // Every call asks each provider again, so injecting the same fragment twice may hand it new
    // instances, depending on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The constructor is private, so this factory is the only way to build an injector.
   */
  public static MembersInjector<ShoppingListShareDialogFragment> create(
      Provider<ShoppingListShareDialogContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider, Provider<Analytics> analyticsProvider) {
    return new ShoppingListShareDialogFragment_MembersInjector(presenterProvider, localizationProvider, analyticsProvider);
  }

  public static void injectPresenter(ShoppingListShareDialogFragment instance,
      ShoppingListShareDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(ShoppingListShareDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(ShoppingListShareDialogFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
