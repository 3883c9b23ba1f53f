/*
 * Exposes ShoppingListSynchronizationImpl under the ShoppingListSynchronization type: get()
 * obtains the implementation from its provider and routes it through
 * DataModule.shoppingListSynchronization, whose return value is the object handed out.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronization;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSynchronizationImpl;

public final class DataModule_ShoppingListSynchronizationFactory implements Factory<ShoppingListSynchronization> {
  private final DataModule module;

  private final Provider<ShoppingListSynchronizationImpl> shoppingListSynchronizationProvider;

  /**
   * The constructor is private, so create() is the only way to build this factory from outside;
   * both arguments are stored as given and read on every get().
   */
  private DataModule_ShoppingListSynchronizationFactory(DataModule module,
      Provider<ShoppingListSynchronizationImpl> shoppingListSynchronizationProvider) {
    this.module = module;
    this.shoppingListSynchronizationProvider = shoppingListSynchronizationProvider;
  }

  @Override
  public ShoppingListSynchronization get() {
    return shoppingListSynchronization(module, shoppingListSynchronizationProvider.get());
  }

  public static DataModule_ShoppingListSynchronizationFactory create(DataModule module,
      Provider<ShoppingListSynchronizationImpl> shoppingListSynchronizationProvider) {
    return new DataModule_ShoppingListSynchronizationFactory(module, shoppingListSynchronizationProvider);
  }

  /**
   * Static, so a caller holding the module and an implementation can obtain the bound value
   * directly without a factory instance; a null return throws NullPointerException.
   */
  public static ShoppingListSynchronization shoppingListSynchronization(DataModule instance,
      ShoppingListSynchronizationImpl shoppingListSynchronization) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListSynchronization(shoppingListSynchronization));
  }
}
