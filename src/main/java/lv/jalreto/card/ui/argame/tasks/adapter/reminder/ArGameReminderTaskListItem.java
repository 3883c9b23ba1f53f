/*
 * Row model for one ArGameReminder in the AR game task list; the reminder holder reads the
 * reminder and the layout id from it.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.reminder;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItem;

public class ArGameReminderTaskListItem implements ArGameTaskListItem {

    private final ArGameReminder arGameReminder;
    private final boolean notificationsAvailable;

    /**
     * The single-argument form sets notificationsAvailable to false.
     */
    public ArGameReminderTaskListItem(ArGameReminder arGameReminder) {
        this(arGameReminder, false);
    }

    public ArGameReminderTaskListItem(ArGameReminder arGameReminder, boolean notificationsAvailable) {
        this.arGameReminder = arGameReminder;
        this.notificationsAvailable = notificationsAvailable;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ar_game_task_reminder;
    }

    /**
     * The holder stores this reminder as its toggle's tag, so a click hands this same object back
     * to the listener.
     */
    public ArGameReminder getArGameReminder() {
        return arGameReminder;
    }

}
