/*
 * Tells DiffUtil how two lists of filter rows differ. Two rows are the same entry when their
 * DealsFilterType matches, and their contents match when both serialize to equal Gson JSON trees.
 */
package lv.jalreto.card.ui.deals.filters.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class DealsFilterListItemDiffUtil extends DiffUtil.Callback {

    private final List<DealsFilterListItem> oldItems;
    private final List<DealsFilterListItem> newItems;
    private final Gson gson;

    public DealsFilterListItemDiffUtil(
            List<DealsFilterListItem> oldItems,
            List<DealsFilterListItem> newItems
    ) {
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
        DealsFilterListItem item = oldItems.get(oldItemPosition);
        DealsFilterListItem newItem = newItems.get(newItemPosition);

        return item.getType() == newItem.getType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DealsFilterListItem item = oldItems.get(oldItemPosition);
        DealsFilterListItem newItem = newItems.get(newItemPosition);

        // Compares every serialized field, which here is the type and the count. For example,
        // PROMOTION with count 0 against PROMOTION with count 2 is the same item with changed
        // contents, so the row is rebound.
        return gson.toJsonTree(item).equals(gson.toJsonTree(newItem));
    }

}
