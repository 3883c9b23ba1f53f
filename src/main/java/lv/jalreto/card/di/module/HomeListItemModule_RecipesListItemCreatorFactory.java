/*
 * Supplies the recipes entry of the home list as a HomeListItemCreator. create stores the module
 * and a provider of RecipesHomeListCreatorImpl, and each get passes that provider's value through
 * HomeListItemModule.recipesListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.recipes.RecipesHomeListCreatorImpl;

public final class HomeListItemModule_RecipesListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<RecipesHomeListCreatorImpl> recipesHomeListCreatorProvider;

  private HomeListItemModule_RecipesListItemCreatorFactory(HomeListItemModule module,
      Provider<RecipesHomeListCreatorImpl> recipesHomeListCreatorProvider) {
    this.module = module;
    this.recipesHomeListCreatorProvider = recipesHomeListCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // Holds no cached creator: every call fetches a RecipesHomeListCreatorImpl from the provider
    // and hands it to the module again.
    return recipesListItemCreator(module, recipesHomeListCreatorProvider.get());
  }

  public static HomeListItemModule_RecipesListItemCreatorFactory create(
      HomeListItemModule module,
      Provider<RecipesHomeListCreatorImpl> recipesHomeListCreatorProvider) {
    return new HomeListItemModule_RecipesListItemCreatorFactory(module, recipesHomeListCreatorProvider);
  }

  public static HomeListItemCreator recipesListItemCreator(HomeListItemModule instance,
      RecipesHomeListCreatorImpl recipesHomeListCreator) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being passed on.
    return Preconditions.checkNotNullFromProvides(instance.recipesListItemCreator(recipesHomeListCreator));
  }
}
