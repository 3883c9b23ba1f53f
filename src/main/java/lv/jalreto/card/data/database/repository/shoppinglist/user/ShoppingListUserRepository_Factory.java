/*
 * Dagger factory that builds ShoppingListUserRepository from an AppDatabase provider, either on
 * demand through get() or directly through newInstance.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.user;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;

public final class ShoppingListUserRepository_Factory implements Factory<ShoppingListUserRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private ShoppingListUserRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShoppingListUserRepository get() {
    // Reads the provider on every call, so each get() yields a new repository, possibly over the
    // same database if the provider is scoped.
    return newInstance(appDatabaseProvider.get());
  }

  public static ShoppingListUserRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShoppingListUserRepository_Factory(appDatabaseProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the database.
   */
  public static ShoppingListUserRepository newInstance(AppDatabase appDatabase) {
    return new ShoppingListUserRepository(appDatabase);
  }
}
