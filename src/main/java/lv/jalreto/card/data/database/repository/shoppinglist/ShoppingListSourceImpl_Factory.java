/*
 * Dagger Factory that builds ShoppingListSourceImpl. create stores the database and item source
 * providers, and get resolves both and constructs a fresh instance on each call.
 */
package lv.jalreto.card.data.database.repository.shoppinglist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;

public final class ShoppingListSourceImpl_Factory implements Factory<ShoppingListSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ShoppingListItemSource> shoppingListItemSourceProvider;

  private ShoppingListSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.shoppingListItemSourceProvider = shoppingListItemSourceProvider;
  }

  @Override
  public ShoppingListSourceImpl get() {
    // Providers are resolved on each get rather than at construction, so each instance receives
    // whatever the providers return at that moment.
    return newInstance(appDatabaseProvider.get(), shoppingListItemSourceProvider.get());
  }

  public static ShoppingListSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<ShoppingListItemSource> shoppingListItemSourceProvider) {
    return new ShoppingListSourceImpl_Factory(appDatabaseProvider, shoppingListItemSourceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static ShoppingListSourceImpl newInstance(AppDatabase appDatabase,
      ShoppingListItemSource shoppingListItemSource) {
    return new ShoppingListSourceImpl(appDatabase, shoppingListItemSource);
  }
}
