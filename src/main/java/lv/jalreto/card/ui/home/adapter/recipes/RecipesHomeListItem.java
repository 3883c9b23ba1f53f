/*
 * Home-list item that carries the recipes for the horizontal recipes row and reports the RECIPES
 * type and the item_home_recipes layout.
 */
package lv.jalreto.card.ui.home.adapter.recipes;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class RecipesHomeListItem implements HomeListItem {

    private final List<Recipe> recipes;

    public RecipesHomeListItem(List<Recipe> recipes) {
        // Keeps the list by reference; RecipesHomeListCreatorImpl builds it only with a non-empty
        // list.
        this.recipes = recipes;
    }

    @Override
    public Type getType() {
        return Type.RECIPES;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_recipes;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

}
