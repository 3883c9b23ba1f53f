/*
 * Binds one recipe card. It shows the name, loads the image center-cropped and stores the recipe
 * as the item view's tag. The click handler, set once in the constructor, reads that tag to pass
 * the currently bound recipe to the listener.
 */
package lv.jalreto.card.ui.home.adapter.recipes.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.databinding.ItemRecipeBinding;
import lv.jalreto.card.ui.home.HomeContract;

public class RecipeViewHolder extends BaseViewHolder {

    private final ItemRecipeBinding recipeBinding;
    private final ImageLoader imageLoader;

    public RecipeViewHolder(View itemView, ImageLoader imageLoader, HomeContract.OnRecipeClickListener recipeClickListener) {
        super(itemView);
        recipeBinding = ItemRecipeBinding.bind(itemView);
        this.imageLoader = imageLoader;
        // The recipe is read from the tag at click time instead of being captured, because the
        // holder is recycled for other recipes.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            recipeClickListener.onRecipeClick((Recipe)view.getTag());
        }));
    }

    public void updateAppearance(Recipe recipe) {
        // Must be set on every bind; before the first bind the tag is null and the cast hands null
        // to the listener.
        itemView.setTag(recipe);
        recipeBinding.itemRecipeNameTextView.setText(recipe.getName());
        imageLoader.load(recipe.getImage(), recipeBinding.itemRecipeImageView, ImageLoader.LoadType.CENTER_CROP);
    }

}
