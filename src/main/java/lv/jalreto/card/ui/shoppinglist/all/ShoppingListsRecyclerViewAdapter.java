/*
 * Turns a list of ShoppingList items into RecyclerView rows inflated from item_shopping_list. Each
 * holder gets the localization and click listener once, when it is created, and a list item at
 * each bind.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.ui.shoppinglist.all.adapter.ShoppingListViewHolder;

/**
 * The user's shopping lists, one row each; setShoppingLists only swaps the list, the caller
 * dispatches the diff.
 */
public class ShoppingListsRecyclerViewAdapter extends RecyclerView.Adapter<ShoppingListViewHolder> {

    private final Localization localization;
    private final ShoppingListsContract.OnShoppingListClickListener shoppingListClickListener;

    /**
     * Not final, because setShoppingLists swaps it. It must stay non-null, since getItemCount
     * reads its size.
     */
    private List<ShoppingList> shoppingLists;

    public ShoppingListsRecyclerViewAdapter(List<ShoppingList> shoppingLists, Localization localization,
                                            ShoppingListsContract.OnShoppingListClickListener shoppingListClickListener) {
        this.shoppingLists = shoppingLists;
        this.localization = localization;
        this.shoppingListClickListener = shoppingListClickListener;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ShoppingList> getShoppingLists() {
        return shoppingLists;
    }

    public void setShoppingLists(List<ShoppingList> shoppingLists) {
        this.shoppingLists = shoppingLists;
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException from List.get.
     */
    public ShoppingList getItem(int position) {
        return shoppingLists.get(position);
    }

    @NonNull
    @Override
    public ShoppingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_list, parent, false);
        return new ShoppingListViewHolder(itemView, localization, shoppingListClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingListViewHolder holder, int position) {
        // Binding passes only the item. The listener and localization were given when the holder
        // was made, so recycled holders keep them.
        holder.updateAppearance(shoppingLists.get(position));
    }

    @Override
    public int getItemCount() {
        return shoppingLists.size();
    }
}
