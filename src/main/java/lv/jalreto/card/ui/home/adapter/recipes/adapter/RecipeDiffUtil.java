/*
 * Tells DiffUtil how two recipe lists differ. Recipes are the same item when their ids are equal,
 * and their contents match when Gson serializes both to equal JSON trees.
 */
package lv.jalreto.card.ui.home.adapter.recipes.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.Recipe;

public class RecipeDiffUtil extends DiffUtil.Callback {

    private final List<Recipe> oldItems;
    private final List<Recipe> newItems;

    /**
     * One Gson per callback, reused for every content comparison in the diff.
     */
    private final Gson gson;

    public RecipeDiffUtil(List<Recipe> oldItems, List<Recipe> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        gson = new Gson();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Recipe oldRecipe = oldItems.get(oldItemPosition);
        Recipe newRecipe = newItems.get(newItemPosition);
        // Only the id decides identity, compared with equals, so the old recipe's id must be
        // non-null.
        return oldRecipe.getId().equals(newRecipe.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Recipe oldRecipe = oldItems.get(oldItemPosition);
        Recipe newRecipe = newItems.get(newItemPosition);
        // A change in any field Gson serializes makes the trees unequal, so DiffUtil reports a
        // change at that position and the row is rebound.
        return gson.toJsonTree(oldRecipe).equals(gson.toJsonTree(newRecipe));
    }
}
