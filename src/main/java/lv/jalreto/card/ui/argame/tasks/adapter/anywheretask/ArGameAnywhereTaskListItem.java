/*
 * Row for an anywhere task, pairing the required task with an optional reminder.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.anywheretask;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItemWithTask;

public class ArGameAnywhereTaskListItem implements ArGameTaskListItemWithTask {

    private final ArTask task;
    private final ArGameReminder arGameReminder;

    public ArGameAnywhereTaskListItem(ArTask task, ArGameReminder arGameReminder) {
        // The task is checked up front since the diff and the view holder dereference it.
        Preconditions.checkNotNull(task);
        this.task = task;
        // The reminder is stored without a check and may be null.
        this.arGameReminder = arGameReminder;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ar_game_task_anywhere;
    }

    @Override
    public ArTask getTask() {
        return task;
    }

    public ArGameReminder getArGameReminder() {
        return arGameReminder;
    }
}
