/*
 * Binds recipes to rows built from the item_recipe layout. Each view holder gets the image loader
 * and the click listener. The adapter keeps the caller's list by reference, and the same reference
 * is returned by getRecipes.
 */
package lv.jalreto.card.ui.home.adapter.recipes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.ui.home.HomeContract;

/**
 * The home recipes carousel; setRecipes only swaps the list, the caller dispatches the diff.
 */
public class RecipeRecyclerViewAdapter extends RecyclerView.Adapter<RecipeViewHolder> {

    private final ImageLoader imageLoader;
    private final HomeContract.OnRecipeClickListener recipeClickListener;

    /**
     * Kept by reference: changing the caller's list in place changes what later binds and
     * getItemCount see, without any notification.
     */
    private List<Recipe> recipes;

    public RecipeRecyclerViewAdapter(List<Recipe> recipes, ImageLoader imageLoader,
                                     HomeContract.OnRecipeClickListener recipeClickListener) {
        // The list must not be null, as getItemCount calls size on it.
        this.recipes = recipes;
        this.imageLoader = imageLoader;
        this.recipeClickListener = recipeClickListener;
    }

    public List<Recipe> getRecipes() {
        // This is the same list the adapter binds from, so a caller diffing old against new must
        // build a fresh list rather than edit this one.
        return recipes;
    }

    public void setRecipes(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    @NonNull
    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipe, parent, false);
        // Every holder shares the one image loader and click listener.
        return new RecipeViewHolder(itemView, imageLoader, recipeClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeViewHolder holder, int position) {
        // The position indexes the current list directly, so it must agree with the updates
        // RecyclerView was last given.
        holder.updateAppearance(recipes.get(position));
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }
}
