/*
 * Compares two snapshots of Level lists for RecyclerView's DiffUtil. Rows count as the same entity
 * when their ids match, and as unchanged only when their whole Gson JSON trees are equal. Both
 * lists are held by reference, so they must not change while a diff runs.
 */
package lv.jalreto.card.ui.profile.adapter.nextlevel.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.Level;

public class LevelHowToDiffUtil extends DiffUtil.Callback {

    private final List<Level> oldItems;
    private final List<Level> newItems;
    private final Gson gson;

    public LevelHowToDiffUtil(List<Level> oldItems, List<Level> newItems) {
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
        Level oldItem = oldItems.get(oldItemPosition);
        Level newItem = newItems.get(newItemPosition);

        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Level oldItem = oldItems.get(oldItemPosition);
        Level newItem = newItems.get(newItemPosition);

        // Compares every field by way of JSON. Two levels with equal ids but different benefit
        // text give false here, so that row is rebound.
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
