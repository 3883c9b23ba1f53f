/*
 * Supplies a ShoppingListSyncItemDao: each get() fetches an AppDatabase from its provider, passes
 * it to DataModule.shoppingListSyncDao, and returns the DAO only if it is non-null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.ShoppingListSyncItemDao;

public final class DataModule_ShoppingListSyncDaoFactory implements Factory<ShoppingListSyncItemDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_ShoppingListSyncDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShoppingListSyncItemDao get() {
    return shoppingListSyncDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ShoppingListSyncDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ShoppingListSyncDaoFactory(module, appDatabaseProvider);
  }

  public static ShoppingListSyncItemDao shoppingListSyncDao(DataModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null DAO fails here at lookup rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListSyncDao(appDatabase));
  }
}
