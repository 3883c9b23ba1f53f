/*
 * Supplies the recipes section of the home list. create returns a deferred Maybe that emits one
 * RecipesHomeListItem holding all recipes. It completes empty when the recipes feature is off or
 * there are no recipes. The client argument is not read.
 */
package lv.jalreto.card.ui.home.adapter.recipes;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class RecipesHomeListCreatorImpl implements HomeListItemCreator {

    private final RecipeSource recipeSource;
    private final Features features;

    @Inject
    public RecipesHomeListCreatorImpl(RecipeSource recipeSource, Features features) {
        this.recipeSource = recipeSource;
        this.features = features;
    }

    @SuppressLint("CheckResult")
    @Override
    public Maybe<HomeListItem> create(Client client) {
        // defer postpones the feature check and the recipe query until subscription, so each
        // subscriber gets a fresh result and the work runs on the thread it is subscribed on.
        return Maybe.defer(() -> {
            if (!features.isRecipesAvailable()) {
                return Maybe.empty();
            }

            // blockingGet waits on the subscribing thread for the repository's result; an error
            // thrown here reaches the subscriber as this Maybe's error.
            List<Recipe> recipes = recipeSource.getAll().blockingGet();
            if (recipes.isEmpty()) {
                return Maybe.empty();
            }

            return Maybe.just(new RecipesHomeListItem(recipes));
        });
    }

}
