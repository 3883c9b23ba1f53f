/*
 * Exposes the use case under its interface type. get() takes a ShoppingListUseCaseImpl from the
 * provider and lets the module's shoppingListUseCase method decide what is returned as
 * ShoppingListUseCase. A null from the module is rejected with a NullPointerException.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCaseImpl;

/**
 * Factory for ActivityModule.shoppingListUseCase: passes the ShoppingListUseCaseImpl to the module
 * and returns what it gives as ShoppingListUseCase.
 */
public final class ActivityModule_ShoppingListUseCaseFactory implements Factory<ShoppingListUseCase> {
  private final ActivityModule module;

  /**
   * Supplies the implementation object; the factory calls it once per get() and keeps no reference
   * to the result.
   */
  private final Provider<ShoppingListUseCaseImpl> shoppingListUseCaseProvider;

  private ActivityModule_ShoppingListUseCaseFactory(ActivityModule module,
      Provider<ShoppingListUseCaseImpl> shoppingListUseCaseProvider) {
    this.module = module;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
  }

  @Override
  public ShoppingListUseCase get() {
    // Every call goes through the module again, so this factory keeps no instance between calls.
    return shoppingListUseCase(module, shoppingListUseCaseProvider.get());
  }

  public static ActivityModule_ShoppingListUseCaseFactory create(ActivityModule module,
      Provider<ShoppingListUseCaseImpl> shoppingListUseCaseProvider) {
    return new ActivityModule_ShoppingListUseCaseFactory(module, shoppingListUseCaseProvider);
  }

  public static ShoppingListUseCase shoppingListUseCase(ActivityModule instance,
      ShoppingListUseCaseImpl shoppingListUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.shoppingListUseCase(shoppingListUseCase));
  }
}
