/*
 * Dagger factory that builds a RecipesHomeListCreatorImpl from one provider per constructor
 * argument. create wraps the two providers. get pulls a RecipeSource and a Features from them on
 * each call and hands them to newInstance, which only calls the constructor. Nothing is cached
 * here.
 */
package lv.jalreto.card.ui.home.adapter.recipes;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;

public final class RecipesHomeListCreatorImpl_Factory implements Factory<RecipesHomeListCreatorImpl> {
  private final Provider<RecipeSource> recipeSourceProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Private, so instances come only from create.
   */
  private RecipesHomeListCreatorImpl_Factory(Provider<RecipeSource> recipeSourceProvider,
      Provider<Features> featuresProvider) {
    this.recipeSourceProvider = recipeSourceProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RecipesHomeListCreatorImpl get() {
    // Both providers are asked again on each call, so every get returns a new creator.
    return newInstance(recipeSourceProvider.get(), featuresProvider.get());
  }

  public static RecipesHomeListCreatorImpl_Factory create(
      Provider<RecipeSource> recipeSourceProvider, Provider<Features> featuresProvider) {
    return new RecipesHomeListCreatorImpl_Factory(recipeSourceProvider, featuresProvider);
  }

  public static RecipesHomeListCreatorImpl newInstance(RecipeSource recipeSource,
      Features features) {
    return new RecipesHomeListCreatorImpl(recipeSource, features);
  }
}
