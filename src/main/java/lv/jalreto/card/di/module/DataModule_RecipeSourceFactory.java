/*
 * Supplies a RecipeSource. get fetches a RecipeSourceImpl from its provider, and the static
 * recipeSource passes it to DataModule.recipeSource and returns the result only if it is non-null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.recipe.RecipeSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSourceImpl;

/**
 * Factory for DataModule.recipeSource: passes the RecipeSourceImpl to the module and returns what
 * it gives as RecipeSource.
 */
public final class DataModule_RecipeSourceFactory implements Factory<RecipeSource> {
  private final DataModule module;

  private final Provider<RecipeSourceImpl> recipeSourceProvider;

  private DataModule_RecipeSourceFactory(DataModule module,
      Provider<RecipeSourceImpl> recipeSourceProvider) {
    this.module = module;
    this.recipeSourceProvider = recipeSourceProvider;
  }

  @Override
  public RecipeSource get() {
    // Each call repeats both steps; the factory caches neither the implementation nor the returned
    // RecipeSource.
    return recipeSource(module, recipeSourceProvider.get());
  }

  public static DataModule_RecipeSourceFactory create(DataModule module,
      Provider<RecipeSourceImpl> recipeSourceProvider) {
    // The constructor is private, so this is the one way to obtain the factory.
    return new DataModule_RecipeSourceFactory(module, recipeSourceProvider);
  }

  public static RecipeSource recipeSource(DataModule instance, RecipeSourceImpl recipeSource) {
    return Preconditions.checkNotNullFromProvides(instance.recipeSource(recipeSource));
  }
}
