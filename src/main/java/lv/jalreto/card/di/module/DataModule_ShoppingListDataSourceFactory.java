/*
 * Provides a ShoppingListSource. Each get takes a ShoppingListSourceImpl from the stored provider
 * and passes it to DataModule.shoppingListDataSource, and the static method returns that answer
 * only if it is non-null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSourceImpl;

/**
 * Factory for DataModule.shoppingListDataSource: passes the ShoppingListSourceImpl to the module
 * and returns what it gives as ShoppingListSource.
 */
public final class DataModule_ShoppingListDataSourceFactory implements Factory<ShoppingListSource> {
  private final DataModule module;

  /**
   * Only consulted inside get, so building the factory fetches no ShoppingListSourceImpl.
   */
  private final Provider<ShoppingListSourceImpl> shoppingListSourceProvider;

  private DataModule_ShoppingListDataSourceFactory(DataModule module,
      Provider<ShoppingListSourceImpl> shoppingListSourceProvider) {
    this.module = module;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
  }

  @Override
  public ShoppingListSource get() {
    return shoppingListDataSource(module, shoppingListSourceProvider.get());
  }

  public static DataModule_ShoppingListDataSourceFactory create(DataModule module,
      Provider<ShoppingListSourceImpl> shoppingListSourceProvider) {
    // Keeps both arguments exactly as passed; it neither checks them nor calls either one.
    return new DataModule_ShoppingListDataSourceFactory(module, shoppingListSourceProvider);
  }

  public static ShoppingListSource shoppingListDataSource(DataModule instance,
      ShoppingListSourceImpl shoppingListSource) {
    // A null from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListDataSource(shoppingListSource));
  }
}
