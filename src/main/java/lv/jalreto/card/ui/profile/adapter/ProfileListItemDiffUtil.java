/*
 * Tells DiffUtil how two snapshots of profile rows relate. A row keeps its identity while its type
 * and layout stay the same, and it counts as unchanged when Gson turns both versions into equal
 * JSON trees.
 */
package lv.jalreto.card.ui.profile.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

/**
 * Diff callback for profile and settings rows. Rows are matched by type, and contents are compared
 * by their Gson JSON trees.
 */
public class ProfileListItemDiffUtil extends DiffUtil.Callback {

    private final List<ProfileListItem> oldItems;
    private final List<ProfileListItem> newItems;
    private final Gson gson;

    public ProfileListItemDiffUtil(List<ProfileListItem> oldItems, List<ProfileListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        // A single Gson instance serves every comparison in this diff.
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
        ProfileListItem oldItem = oldItems.get(oldItemPosition);
        ProfileListItem newItem = newItems.get(newItemPosition);

        return oldItem.getType() == newItem.getType() && oldItem.getLayoutResId() == newItem.getLayoutResId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Gson reads the rows' fields by reflection, so items need no equals override. Any field
        // change, including one inside a nested list, marks the row as changed.
        return gson.toJsonTree(oldItems.get(oldItemPosition)).equals(gson.toJsonTree(newItems.get(newItemPosition)));
    }
}
