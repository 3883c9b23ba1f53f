/*
 * Supplies a ShoppingListInitialRecommendationProvider, a type from the ui.shoppinglist.usecase
 * package that is still bound through DataModule. get fetches a
 * ShoppingListInitialRecommendationProviderImpl from the stored provider and passes it to
 * DataModule.shoppingListInitialRecommendationProvider, and the answer is returned only if it is
 * non-null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProvider;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListInitialRecommendationProviderImpl;

/**
 * Factory for DataModule.shoppingListInitialRecommendationProvider: passes the
 * ShoppingListInitialRecommendationProviderImpl to the module and returns what it gives as
 * ShoppingListInitialRecommendationProvider.
 */
public final class DataModule_ShoppingListInitialRecommendationProviderFactory implements Factory<ShoppingListInitialRecommendationProvider> {
  private final DataModule module;

  /**
   * Despite the doubled name, this is the dagger Provider that yields the Impl; it is not itself a
   * ShoppingListInitialRecommendationProvider.
   */
  private final Provider<ShoppingListInitialRecommendationProviderImpl> shoppingListInitialRecommendationProviderProvider;

  private DataModule_ShoppingListInitialRecommendationProviderFactory(DataModule module,
      Provider<ShoppingListInitialRecommendationProviderImpl> shoppingListInitialRecommendationProviderProvider) {
    this.module = module;
    this.shoppingListInitialRecommendationProviderProvider = shoppingListInitialRecommendationProviderProvider;
  }

  @Override
  public ShoppingListInitialRecommendationProvider get() {
    // The Impl is fetched on every call, and the module method runs again each time; nothing is
    // cached in the factory.
    return shoppingListInitialRecommendationProvider(module, shoppingListInitialRecommendationProviderProvider.get());
  }

  public static DataModule_ShoppingListInitialRecommendationProviderFactory create(DataModule module,
      Provider<ShoppingListInitialRecommendationProviderImpl> shoppingListInitialRecommendationProviderProvider) {
    return new DataModule_ShoppingListInitialRecommendationProviderFactory(module, shoppingListInitialRecommendationProviderProvider);
  }

  public static ShoppingListInitialRecommendationProvider shoppingListInitialRecommendationProvider(DataModule instance,
      ShoppingListInitialRecommendationProviderImpl shoppingListInitialRecommendationProvider) {
    // A null result from the module triggers a NullPointerException, so the returned provider is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListInitialRecommendationProvider(shoppingListInitialRecommendationProvider));
  }
}
