/*
 * DiffUtil callback for two household member lists: two items count as the same member when their
 * ids are equal, and their contents count as unchanged when Gson turns both into equal JSON trees.
 */
package lv.jalreto.card.ui.group.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.HouseholdMember;

public class HouseholdMemberDiffUtil extends DiffUtil.Callback {

    private final List<HouseholdMember> oldItems;
    private final List<HouseholdMember> newItems;
    /**
     * Used only to build the JSON trees compared in areContentsTheSame, so every field Gson
     * serializes counts toward a content change, not HouseholdMember.equals.
     */
    private final Gson gson;

    public HouseholdMemberDiffUtil(List<HouseholdMember> oldItems, List<HouseholdMember> newItems) {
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
        HouseholdMember oldItem = oldItems.get(oldItemPosition);
        HouseholdMember newItem = newItems.get(newItemPosition);
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HouseholdMember oldItem = oldItems.get(oldItemPosition);
        HouseholdMember newItem = newItems.get(newItemPosition);
        return gson.toJsonTree(oldItem).equals(gson.toJsonTree(newItem));
    }
}
