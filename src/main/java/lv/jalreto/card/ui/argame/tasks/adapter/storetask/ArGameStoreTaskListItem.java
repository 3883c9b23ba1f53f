/*
 * Immutable row model for a store task. It holds the ArTask, game status, Store, an optional
 * distance and a reminder, which ArGameStoreTaskViewHolder reads to fill its views and hands back
 * on click.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.storetask;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItemWithTask;

public class ArGameStoreTaskListItem implements ArGameTaskListItemWithTask {

    private final ArTask task;
    private final ArGameStatus status;
    private final Store store;
    /**
     * Boxed so that it can be null when no distance is known; the holder then clears the distance
     * text.
     */
    private final Double distanceToTask;
    private final ArGameReminder arGameReminder;

    public ArGameStoreTaskListItem(ArTask task, ArGameStatus status, Store store, Double distanceToTask, ArGameReminder arGameReminder) {
        // Only the task is checked; status, store, distance and reminder pass through unchecked
        // and may be null.
        Preconditions.checkNotNull(task);

        this.task = task;
        this.status = status;
        this.store = store;
        this.distanceToTask = distanceToTask;
        this.arGameReminder = arGameReminder;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ar_game_task_store;
    }

    @Override
    public ArTask getTask() {
        return task;
    }

    public ArGameStatus getStatus() {
        return status;
    }

    public Store getStore() {
        return store;
    }

    public Double getDistanceToTask() {
        return distanceToTask;
    }

    public ArGameReminder getArGameReminder() {
        return arGameReminder;
    }

}
