/*
 * Fills the fragment's two injected fields from providers. injectMembers pulls one Localization
 * and one presenter, and the static helpers write them straight into the package-private fields.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.editname;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class ShoppingListEditNameDialogFragment_MembersInjector implements MembersInjector<ShoppingListEditNameDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<ShoppingListEditNameDialogContract.Presenter> presenterProvider;

  private ShoppingListEditNameDialogFragment_MembersInjector(
      Provider<Localization> localizationProvider,
      Provider<ShoppingListEditNameDialogContract.Presenter> presenterProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShoppingListEditNameDialogFragment instance) {
    // Localization is set before the presenter. Each call asks the providers again, so injecting
    // the same fragment twice may assign different objects.
    injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The only way to obtain an injector, since the constructor is private.
   */
  public static MembersInjector<ShoppingListEditNameDialogFragment> create(
      Provider<Localization> localizationProvider,
      Provider<ShoppingListEditNameDialogContract.Presenter> presenterProvider) {
    return new ShoppingListEditNameDialogFragment_MembersInjector(localizationProvider, presenterProvider);
  }

  /**
   * Usable on its own to set just one field, bypassing the providers.
   */
  public static void injectLocalization(ShoppingListEditNameDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(ShoppingListEditNameDialogFragment instance,
      ShoppingListEditNameDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
