/*
 * Binds the home recipes section, a horizontal nested RecyclerView that lists recipes through
 * RecipeRecyclerViewAdapter. On the first bind the nested list gets its layout manager, adapter
 * and item decoration. On later binds the existing adapter is kept and its list is replaced. The
 * changes between the old and new recipes are then computed with RecipeDiffUtil and dispatched to
 * that adapter.
 */
package lv.jalreto.card.ui.home.adapter.recipes;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.databinding.ItemHomeRecipesBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.recipes.adapter.RecipeDiffUtil;
import lv.jalreto.card.ui.home.adapter.recipes.adapter.RecipeItemDecoration;
import lv.jalreto.card.ui.home.adapter.recipes.adapter.RecipeRecyclerViewAdapter;

public class RecipesViewHolder extends BaseViewHolder {

    private final ItemHomeRecipesBinding homeRecipesBinding;

    private final ImageLoader imageLoader;
    private final HomeContract.OnRecipeClickListener recipesClickListener;

    public RecipesViewHolder(View itemView, ImageLoader imageLoader, HomeContract.OnRecipeClickListener recipesClickListener) {
        super(itemView);
        homeRecipesBinding = ItemHomeRecipesBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.recipesClickListener = recipesClickListener;
    }

    public void updateAppearance(RecipesHomeListItem recipesHomeListItem) {
        List<Recipe> recipes = recipesHomeListItem.getRecipes();
        RecyclerView itemHomeRecipesRecyclerView = homeRecipesBinding.itemHomeRecipesRecyclerView;
        RecyclerView.Adapter adapter = itemHomeRecipesRecyclerView.getAdapter();
        // instanceof is also false while no adapter is set (null), which is the first-bind case.
        if (adapter instanceof RecipeRecyclerViewAdapter) {
            // Update existing RecipeRecyclerViewAdapter
            RecipeRecyclerViewAdapter recipeAdapter = (RecipeRecyclerViewAdapter) adapter;
            // The old list is read before setRecipes replaces it, because the diff needs both
            // lists.
            List<Recipe> oldRecipes = recipeAdapter.getRecipes();
            recipeAdapter.setRecipes(recipes);
            // With no layout manager set, the list is swapped and no updates are dispatched.
            if (itemHomeRecipesRecyclerView.getLayoutManager() == null) {
                return;
            }
            // calculateDiff runs on the calling thread, and dispatchUpdatesTo sends the matching
            // notifications. For example, old [a, b] and new [b, c] give a removal of a and an
            // insertion of c, with b kept.
            DiffUtil.calculateDiff(new RecipeDiffUtil(oldRecipes, recipes)).dispatchUpdatesTo(adapter);
        } else {
            // Create new RecipeRecyclerViewAdapter
            itemHomeRecipesRecyclerView.setLayoutManager(new LinearLayoutManager(itemHomeRecipesRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            itemHomeRecipesRecyclerView.setAdapter(new RecipeRecyclerViewAdapter(recipes, imageLoader, recipesClickListener));
            // Added only on the first bind, because each addItemDecoration call stacks another
            // decoration on the list.
            itemHomeRecipesRecyclerView.addItemDecoration(new RecipeItemDecoration());
        }
    }

}
