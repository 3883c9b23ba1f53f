/*
 * Contributes the shopping-list item source to the ClientDependentSource set. The factory is made
 * by create from a module and a ShoppingListItemSource provider. Each get() obtains the item
 * source and passes it through ClientDependentSourceModule.shoppingListItemSource. The static
 * helper runs that module call and null check without a factory.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;

public final class ClientDependentSourceModule_ShoppingListItemSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  /**
   * The provider is consulted lazily, so no ShoppingListItemSource is built until get() runs.
   */
  private final Provider<ShoppingListItemSource> shoppingListItemSourceProvider;

  private ClientDependentSourceModule_ShoppingListItemSourceFactory(
      ClientDependentSourceModule module,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider) {
    this.module = module;
    this.shoppingListItemSourceProvider = shoppingListItemSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    // The value is upcast by the module method and not copied; the caller receives the same object
    // the provider returned.
    return shoppingListItemSource(module, shoppingListItemSourceProvider.get());
  }

  public static ClientDependentSourceModule_ShoppingListItemSourceFactory create(
      ClientDependentSourceModule module,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider) {
    return new ClientDependentSourceModule_ShoppingListItemSourceFactory(module, shoppingListItemSourceProvider);
  }

  public static ClientDependentSource shoppingListItemSource(ClientDependentSourceModule instance,
      ShoppingListItemSource shoppingListItemSource) {
    // This throws when the module yields null, so the set receives only non-null elements from
    // here.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListItemSource(shoppingListItemSource));
  }
}
