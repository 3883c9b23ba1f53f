/*
 * Supplies the shopping-list source as a ClientDependentSource set element, separate from the item
 * source that has its own factory. create binds a module and a ShoppingListSource provider. get()
 * retrieves a ShoppingListSource and routes it through
 * ClientDependentSourceModule.shoppingListSource.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;

public final class ClientDependentSourceModule_ShoppingListSourceFactory implements Factory<ClientDependentSource> {
  private final ClientDependentSourceModule module;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private ClientDependentSourceModule_ShoppingListSourceFactory(ClientDependentSourceModule module,
      Provider<ShoppingListSource> shoppingListSourceProvider) {
    this.module = module;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
  }

  @Override
  public ClientDependentSource get() {
    // Each invocation re-queries the provider and repeats the module call; no result is stored on
    // this object.
    return shoppingListSource(module, shoppingListSourceProvider.get());
  }

  public static ClientDependentSourceModule_ShoppingListSourceFactory create(
      ClientDependentSourceModule module,
      Provider<ShoppingListSource> shoppingListSourceProvider) {
    return new ClientDependentSourceModule_ShoppingListSourceFactory(module, shoppingListSourceProvider);
  }

  /**
   * This is a static path to the same module call. It lets a caller pass an explicit module and
   * source, and it still throws on a null result.
   */
  public static ClientDependentSource shoppingListSource(ClientDependentSourceModule instance,
      ShoppingListSource shoppingListSource) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListSource(shoppingListSource));
  }
}
