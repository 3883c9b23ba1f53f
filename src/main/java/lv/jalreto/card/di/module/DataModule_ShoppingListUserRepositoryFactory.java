/*
 * Binds ShoppingListUserRepository to the ShoppingListUserDataSource type: get() takes a
 * repository from the stored provider, hands it to DataModule.shoppingListUserRepository, and
 * returns that method's non-null result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserDataSource;
import lv.jalreto.card.data.database.repository.shoppinglist.user.ShoppingListUserRepository;

public final class DataModule_ShoppingListUserRepositoryFactory implements Factory<ShoppingListUserDataSource> {
  private final DataModule module;

  /**
   * Read on every get(); this class keeps no instance of its own, so any reuse of one repository
   * comes from how this provider is scoped.
   */
  private final Provider<ShoppingListUserRepository> shoppingListUserRepositoryProvider;

  private DataModule_ShoppingListUserRepositoryFactory(DataModule module,
      Provider<ShoppingListUserRepository> shoppingListUserRepositoryProvider) {
    this.module = module;
    this.shoppingListUserRepositoryProvider = shoppingListUserRepositoryProvider;
  }

  @Override
  public ShoppingListUserDataSource get() {
    return shoppingListUserRepository(module, shoppingListUserRepositoryProvider.get());
  }

  public static DataModule_ShoppingListUserRepositoryFactory create(DataModule module,
      Provider<ShoppingListUserRepository> shoppingListUserRepositoryProvider) {
    return new DataModule_ShoppingListUserRepositoryFactory(module, shoppingListUserRepositoryProvider);
  }

  /**
   * A null return from the module method ends in NullPointerException here instead of a null data
   * source reaching callers.
   */
  public static ShoppingListUserDataSource shoppingListUserRepository(DataModule instance,
      ShoppingListUserRepository shoppingListUserRepository) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListUserRepository(shoppingListUserRepository));
  }
}
