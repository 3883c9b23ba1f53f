/*
 * Binds a store task row. The constructor puts one click listener on the whole row.
 * updateAppearance stores the current ArGameStoreTaskListItem as the row's tag, then fills the
 * name, address, distance and state labels. The listener casts that tag back, so a click reports
 * the item bound last even after recycling.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.storetask;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.databinding.ItemArGameTaskStoreBinding;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksContract;

public class ArGameStoreTaskViewHolder extends BaseViewHolder {

    private final ItemArGameTaskStoreBinding arGameTaskStoreBinding;

    public ArGameStoreTaskViewHolder(View itemView, ArGameTasksContract.OnTaskClickListener taskClickListener) {
        super(itemView);

        arGameTaskStoreBinding = ItemArGameTaskStoreBinding.bind(itemView);
        itemView.setOnClickListener(new OnSingleClickListener(view -> taskClickListener.onTaskClick((ArGameStoreTaskListItem) view.getTag())));
    }

    /**
     * firstStoreTask comes from the caller and only controls whether the section title shows above
     * this row.
     */
    public void updateAppearance(ArGameStoreTaskListItem arGameStoreTaskListItem, boolean firstStoreTask) {
        itemView.setTag(arGameStoreTaskListItem);

        ArTask task = arGameStoreTaskListItem.getTask();
        arGameTaskStoreBinding.arGameTaskStoreNameTextView.setText(task.getName());
        arGameTaskStoreBinding.arGameTaskStoreAddressTextView.setText(task.getAddress());

        // A completed task shows the unlocked label and hides the open label; the two labels are
        // always shown as opposites.
        boolean completed = ArTask.isCompleted(task, arGameStoreTaskListItem.getStatus());
        arGameTaskStoreBinding.arGameTaskStoreUnlockedTextView.setVisibility(completed ? View.VISIBLE : View.GONE);
        arGameTaskStoreBinding.arGameTaskAnywhereTitleTextView.setVisibility(firstStoreTask ? View.VISIBLE : View.GONE);
        arGameTaskStoreBinding.arGameTaskStoreOpenTextView.setVisibility(completed ? View.GONE : View.VISIBLE);
        // A null distance sets null text, which clears a value left over from a recycled row;
        // otherwise ArTask.createDistance formats the number.
        arGameTaskStoreBinding.arGameTaskStoreDistanceTextView.setText(
                arGameStoreTaskListItem.getDistanceToTask() == null ? null : ArTask.createDistance(arGameStoreTaskListItem.getDistanceToTask()));
    }

}
