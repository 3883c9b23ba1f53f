/*
 * Tells DiffUtil how two snapshots of the task list differ: rows carrying a task match by task id,
 * other rows match by layout, and matched rows count as unchanged when both serialize to equal
 * Gson JSON trees.
 */
package lv.jalreto.card.ui.argame.tasks.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.ar.ArTask;

public class ArGameTaskListItemDiffUtil extends DiffUtil.Callback {

    private final List<ArGameTaskListItem> oldItems;
    private final List<ArGameTaskListItem> newItems;
    private final Gson gson;

    public ArGameTaskListItemDiffUtil(List<ArGameTaskListItem> oldItems, List<ArGameTaskListItem> newItems) {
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
        ArGameTaskListItem item = oldItems.get(oldItemPosition);
        ArGameTaskListItem item1 = newItems.get(newItemPosition);

        if (item instanceof ArGameTaskListItemWithTask && item1 instanceof ArGameTaskListItemWithTask) {
            ArTask task = ((ArGameTaskListItemWithTask) item).getTask();
            ArTask task1 = ((ArGameTaskListItemWithTask) item1).getTask();

            // Ignores the row kind, so two task rows of different kinds with the same id count as
            // one item; getId must not return null here.
            return task.getId().equals(task1.getId());
        } else {
            return item.getLayoutResId() == item1.getLayoutResId();
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ArGameTaskListItem item = oldItems.get(oldItemPosition);
        ArGameTaskListItem item1 = newItems.get(newItemPosition);

        // Compares every field Gson serializes, including an anywhere row's reminder; transient
        // and static fields are skipped by Gson and so never mark a row as changed.
        return gson.toJsonTree(item).equals(gson.toJsonTree(item1));
    }
}
