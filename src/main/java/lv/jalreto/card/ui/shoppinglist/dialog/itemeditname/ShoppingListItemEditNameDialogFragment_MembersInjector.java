/*
 * Fills the dialog fragment's presenter field from a provider. create wraps the provider, and
 * injectMembers asks it for an instance on each call and writes it through injectPresenter. The
 * field is package-private, so direct assignment from this class in the same package works.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.itemeditname;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShoppingListItemEditNameDialogFragment_MembersInjector implements MembersInjector<ShoppingListItemEditNameDialogFragment> {
  private final Provider<ShoppingListItemEditNameDialogContract.Presenter> presenterProvider;

  private ShoppingListItemEditNameDialogFragment_MembersInjector(
      Provider<ShoppingListItemEditNameDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShoppingListItemEditNameDialogFragment instance) {
    // Each injection takes a fresh value from the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ShoppingListItemEditNameDialogFragment> create(
      Provider<ShoppingListItemEditNameDialogContract.Presenter> presenterProvider) {
    return new ShoppingListItemEditNameDialogFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ShoppingListItemEditNameDialogFragment instance,
      ShoppingListItemEditNameDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
