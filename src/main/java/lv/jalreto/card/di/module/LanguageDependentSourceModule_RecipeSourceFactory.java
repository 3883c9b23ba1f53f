/*
 * Contributes the RecipeSource to the LanguageDependentSource set. The factory holds the module
 * and a RecipeSource provider, and get sends the provided source through the module's recipeSource
 * method.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;

public final class LanguageDependentSourceModule_RecipeSourceFactory implements Factory<LanguageDependentSource> {
  private final LanguageDependentSourceModule module;

  private final Provider<RecipeSource> recipeSourceProvider;

  private LanguageDependentSourceModule_RecipeSourceFactory(LanguageDependentSourceModule module,
      Provider<RecipeSource> recipeSourceProvider) {
    this.module = module;
    this.recipeSourceProvider = recipeSourceProvider;
  }

  @Override
  public LanguageDependentSource get() {
    // Nothing is kept between calls, so every get draws from the provider and calls the module
    // again.
    return recipeSource(module, recipeSourceProvider.get());
  }

  public static LanguageDependentSourceModule_RecipeSourceFactory create(
      LanguageDependentSourceModule module, Provider<RecipeSource> recipeSourceProvider) {
    return new LanguageDependentSourceModule_RecipeSourceFactory(module, recipeSourceProvider);
  }

  public static LanguageDependentSource recipeSource(LanguageDependentSourceModule instance,
      RecipeSource recipeSource) {
    // A null from the module method ends in a NullPointerException here rather than a null set
    // entry.
    return Preconditions.checkNotNullFromProvides(instance.recipeSource(recipeSource));
  }
}
