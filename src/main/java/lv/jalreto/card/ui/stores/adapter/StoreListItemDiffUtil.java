/*
 * Compares two row lists for DiffUtil: rows are the same item when their getId strings match, and
 * unchanged when Gson serializes them to equal JSON trees. Comparing trees means a change in any
 * field Gson serializes counts as new content, without needing equals overrides on the row
 * classes.
 */
package lv.jalreto.card.ui.stores.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class StoreListItemDiffUtil extends DiffUtil.Callback {

    private final List<StoreListItem> oldItems;
    private final List<StoreListItem> newItems;
    private final Gson gson;

    public StoreListItemDiffUtil(final List<StoreListItem> oldItems,
                                 final List<StoreListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        // One Gson instance is built per diff and reused for every content comparison.
        this.gson = new Gson();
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
        final StoreListItem oldItem = oldItems.get(oldItemPosition);
        final StoreListItem newItem = newItems.get(newItemPosition);
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final StoreListItem oldItem = oldItems.get(oldItemPosition);
        final StoreListItem newItem = newItems.get(newItemPosition);

        // Contents are compared through their JSON trees.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }

}
