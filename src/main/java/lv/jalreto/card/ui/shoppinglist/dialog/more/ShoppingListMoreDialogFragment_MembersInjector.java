/*
 * Copies a Localization from its provider into ShoppingListMoreDialogFragment. injectMembers asks
 * the provider once per call, so each injection takes whatever instance the provider returns at
 * that moment. injectLocalization assigns the field directly, which works only because that field
 * is package-visible.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.more;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class ShoppingListMoreDialogFragment_MembersInjector implements MembersInjector<ShoppingListMoreDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private ShoppingListMoreDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(ShoppingListMoreDialogFragment instance) {
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<ShoppingListMoreDialogFragment> create(
      Provider<Localization> localizationProvider) {
    return new ShoppingListMoreDialogFragment_MembersInjector(localizationProvider);
  }

  public static void injectLocalization(ShoppingListMoreDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
