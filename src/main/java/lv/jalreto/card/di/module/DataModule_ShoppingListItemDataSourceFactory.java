/*
 * Supplies a ShoppingListItemSource on demand. get() pulls a ShoppingListItemSourceImpl from the
 * provider, hands it to the module's shoppingListItemDataSource method and rejects a null result.
 * Instances are built only through create, and the static shoppingListItemDataSource method lets a
 * caller do the same conversion without a factory object.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSourceImpl;

/**
 * Factory for DataModule.shoppingListItemDataSource: passes the ShoppingListItemSourceImpl to the
 * module and returns what it gives as ShoppingListItemSource.
 */
public final class DataModule_ShoppingListItemDataSourceFactory implements Factory<ShoppingListItemSource> {
  /**
   * Module whose provides method does the conversion; the same module is used for every get call.
   */
  private final DataModule module;

  private final Provider<ShoppingListItemSourceImpl> shoppingListItemSourceProvider;

  private DataModule_ShoppingListItemDataSourceFactory(DataModule module,
      Provider<ShoppingListItemSourceImpl> shoppingListItemSourceProvider) {
    this.module = module;
    this.shoppingListItemSourceProvider = shoppingListItemSourceProvider;
  }

  @Override
  public ShoppingListItemSource get() {
    // Each call asks the provider again, so whether the same implementation object is reused
    // depends on that provider, not on this factory.
    return shoppingListItemDataSource(module, shoppingListItemSourceProvider.get());
  }

  public static DataModule_ShoppingListItemDataSourceFactory create(DataModule module,
      Provider<ShoppingListItemSourceImpl> shoppingListItemSourceProvider) {
    return new DataModule_ShoppingListItemDataSourceFactory(module, shoppingListItemSourceProvider);
  }

  public static ShoppingListItemSource shoppingListItemDataSource(DataModule instance,
      ShoppingListItemSourceImpl shoppingListItemSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // consumer never receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListItemDataSource(shoppingListItemSource));
  }
}
