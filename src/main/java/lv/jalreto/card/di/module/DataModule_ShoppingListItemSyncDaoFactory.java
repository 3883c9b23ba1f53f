/*
 * Supplies a ShoppingListItemSyncItemDao on demand: get() pulls an AppDatabase from the stored
 * provider, hands it with the stored DataModule to the module's shoppingListItemSyncDao method,
 * and rejects a null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.ShoppingListItemSyncItemDao;

public final class DataModule_ShoppingListItemSyncDaoFactory implements Factory<ShoppingListItemSyncItemDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_ShoppingListItemSyncDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShoppingListItemSyncItemDao get() {
    // The database is requested from its provider on each get() call, so whether the same
    // AppDatabase comes back depends on how that provider is bound.
    return shoppingListItemSyncDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ShoppingListItemSyncDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ShoppingListItemSyncDaoFactory(module, appDatabaseProvider);
  }

  public static ShoppingListItemSyncItemDao shoppingListItemSyncDao(DataModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListItemSyncDao(appDatabase));
  }
}
