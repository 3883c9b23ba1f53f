/*
 * Fills the two @Inject fields of ShoppingListChooseDialogFragment. injectMembers takes one value
 * from each provider and assigns the presenter first, then localization. The static inject methods
 * write the package-private fields directly, which needs this class to sit in the fragment's
 * package. They also let a caller set one field from a value already at hand.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.choose;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class ShoppingListChooseDialogFragment_MembersInjector implements MembersInjector<ShoppingListChooseDialogFragment> {
  private final Provider<ShoppingListChooseDialogContract.Presenter> presenterProvider;

  private final Provider<Localization> localizationProvider;

  private ShoppingListChooseDialogFragment_MembersInjector(
      Provider<ShoppingListChooseDialogContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(ShoppingListChooseDialogFragment instance) {
    // Both providers are asked again on every injectMembers call, so each injection can get new
    // objects.
    injectPresenter(instance, presenterProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<ShoppingListChooseDialogFragment> create(
      Provider<ShoppingListChooseDialogContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider) {
    return new ShoppingListChooseDialogFragment_MembersInjector(presenterProvider, localizationProvider);
  }

  public static void injectPresenter(ShoppingListChooseDialogFragment instance,
      ShoppingListChooseDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalization(ShoppingListChooseDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
