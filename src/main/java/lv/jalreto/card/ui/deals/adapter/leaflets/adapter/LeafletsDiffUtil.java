/*
 * Tells DiffUtil how two leaflet lists differ. Items match by id, and matched items count as
 * unchanged only when their Gson JSON trees are equal.
 */
package lv.jalreto.card.ui.deals.adapter.leaflets.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.Leaflet;

public class LeafletsDiffUtil extends DiffUtil.Callback {

    private final List<Leaflet> oldItems;
    private final List<Leaflet> newItems;

    /**
     * One Gson instance per diff, reused for every content comparison.
     */
    private final Gson gson;

    public LeafletsDiffUtil(List<Leaflet> oldItems, List<Leaflet> newItems) {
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
        Leaflet oldItem = oldItems.get(oldItemPosition);
        Leaflet newItem = newItems.get(newItemPosition);

        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Leaflet oldItem = oldItems.get(oldItemPosition);
        Leaflet newItem = newItems.get(newItemPosition);

        // Comparing serialized trees checks every field Gson writes, so any field that serializes
        // differently marks the contents as changed and leads to a rebind.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
