/*
 * DiffUtil callback comparing two snapshots of deals list items. Items count as the same entry
 * when their Type matches. Their contents count as equal when Gson turns both into equal JSON
 * trees, so a change in any serialised field marks the item as changed.
 */
package lv.jalreto.card.ui.deals.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class DealsListItemDiffUtil extends DiffUtil.Callback {

    private final List<DealsListItem> oldItems;
    private final List<DealsListItem> newItems;
    private final Gson gson;

    public DealsListItemDiffUtil(List<DealsListItem> oldItems, List<DealsListItem> newItems) {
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
        DealsListItem oldItem = oldItems.get(oldItemPosition);
        DealsListItem newItem = newItems.get(newItemPosition);
        // Only the Type is compared, so two different entries of the same type are matched as one
        // item whose content changed, not as a removal plus an insertion.
        return oldItem.getType() == newItem.getType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DealsListItem oldItem = oldItems.get(oldItemPosition);
        DealsListItem newItem = newItems.get(newItemPosition);
        // Both JSON trees are rebuilt on every call, and fields Gson does not serialise have no
        // effect on the result.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
