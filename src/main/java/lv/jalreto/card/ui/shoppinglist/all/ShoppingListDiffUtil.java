/*
 * Supplies DiffUtil with the old and new shopping-list snapshots so the adapter receives only the
 * change notifications it needs. Two entries count as the same item when their ids match. Their
 * contents count as unchanged only when Gson serializes both to equal JSON trees, so a change in
 * any serialized field causes that row to be rebound.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.ShoppingList;

public class ShoppingListDiffUtil extends DiffUtil.Callback {

    private final List<ShoppingList> oldItems;
    private final List<ShoppingList> newItems;

    private final Gson gson;

    public ShoppingListDiffUtil(List<ShoppingList> oldItems, List<ShoppingList> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;

        // A single Gson instance is reused for every content comparison made during one diff run.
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
        final ShoppingList oldItem = oldItems.get(oldItemPosition);
        final ShoppingList newItem = newItems.get(newItemPosition);

        // Identity depends on the id alone, so a list whose other fields changed is reported as a
        // change rather than as a removal plus an insertion.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final ShoppingList oldItem = oldItems.get(oldItemPosition);
        final ShoppingList newItem = newItems.get(newItemPosition);

        final JsonElement oldJsonElement = gson.toJsonTree(oldItem);
        final JsonElement newJsonElement = gson.toJsonTree(newItem);

        // JsonElement equality compares structure and values, so two different ShoppingList
        // instances with identical serialized fields count as equal.
        return oldJsonElement.equals(newJsonElement);
    }
}
