/*
 * DiffUtil callback that compares two deal filter lists. Items are the same when their getId
 * values are equal. Contents are the same when the Gson JSON trees of both filters are equal.
 */
package lv.jalreto.card.ui.deals.filteradapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class DealsFilterItemDiffUtil extends DiffUtil.Callback {

    private final List<DealFilter> oldItems;
    private final List<DealFilter> newItems;
    private final Gson gson;

    public DealsFilterItemDiffUtil(@NonNull List<DealFilter> oldItems, @NonNull List<DealFilter> newItems) {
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
        DealFilter oldFilter = oldItems.get(oldItemPosition);
        DealFilter newFilter = newItems.get(newItemPosition);
        // getId() on the old filter must not be null, since equals is called on it.
        return oldFilter.getId().equals(newFilter.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DealFilter oldFilter = oldItems.get(oldItemPosition);
        DealFilter newFilter = newItems.get(newItemPosition);
        // Gson serializes the instance fields of each concrete filter by reflection. For the
        // filters shown, that covers the id field plus selected, so toggling selection makes
        // contents differ and the row is rebound.
        return gson.toJsonTree(oldFilter).equals(gson.toJsonTree(newFilter));
    }
}
