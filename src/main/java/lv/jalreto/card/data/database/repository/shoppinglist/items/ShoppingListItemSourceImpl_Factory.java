/*
 * Dagger Factory for ShoppingListItemSourceImpl. create stores the database and Environment
 * providers, and get pulls a value from each and calls the constructor, giving a new instance per
 * call.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.items;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.AppDatabase;

public final class ShoppingListItemSourceImpl_Factory implements Factory<ShoppingListItemSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Environment> environmentProvider;

  private ShoppingListItemSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ShoppingListItemSourceImpl get() {
    // Both providers are read on every get rather than once at construction.
    return newInstance(appDatabaseProvider.get(), environmentProvider.get());
  }

  public static ShoppingListItemSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Environment> environmentProvider) {
    return new ShoppingListItemSourceImpl_Factory(appDatabaseProvider, environmentProvider);
  }

  /**
   * Builds directly from supplied dependencies without going through the providers.
   */
  public static ShoppingListItemSourceImpl newInstance(AppDatabase appDatabase,
      Environment environment) {
    return new ShoppingListItemSourceImpl(appDatabase, environment);
  }
}
