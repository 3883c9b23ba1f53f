/*
 * Tells DiffUtil how two home-item lists differ. Items count as the same tile when their Type
 * matches. Their contents count as equal when Gson serializes both to equal JSON trees, so a
 * change in any serialized field causes a rebind.
 */
package lv.jalreto.card.ui.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class HomeListItemDiffUtil extends DiffUtil.Callback {

    private final List<HomeListItem> oldItems;
    private final List<HomeListItem> newItems;
    private final Gson gson;

    public HomeListItemDiffUtil(List<HomeListItem> oldItems, List<HomeListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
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
        HomeListItem oldItem = oldItems.get(oldItemPosition);
        HomeListItem newItem = newItems.get(newItemPosition);

        // Identity rests on Type alone, so any two items of the same Type are treated as the same
        // tile, whatever their data.
        return oldItem.getType() == newItem.getType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HomeListItem oldItem = oldItems.get(oldItemPosition);
        HomeListItem newItem = newItems.get(newItemPosition);

        // Only fields that Gson serializes take part in the comparison; by default Gson skips
        // transient and static fields.
        JsonElement oldJson = gson.toJsonTree(oldItem);
        JsonElement newJson = gson.toJsonTree(newItem);

        return oldJson.equals(newJson);
    }
}
