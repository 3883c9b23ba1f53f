/*
 * Supplies a ShoppingListUserDao by asking the AppDatabase provider for a database on each get()
 * and passing it to DataModule.shoppingListUserDao, with a null check on the result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.ShoppingListUserDao;

public final class DataModule_ShoppingListUserDaoFactory implements Factory<ShoppingListUserDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_ShoppingListUserDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShoppingListUserDao get() {
    return shoppingListUserDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ShoppingListUserDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ShoppingListUserDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException from checkNotNullFromProvides if the module's method returns null;
   * otherwise the returned DAO is passed through unchanged, with no caching in this class.
   */
  public static ShoppingListUserDao shoppingListUserDao(DataModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListUserDao(appDatabase));
  }
}
