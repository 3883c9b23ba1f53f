/*
 * A list row for the AR game task list that holds no data and only supplies its layout resource
 * id.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.anywheretaskscompleted;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItem;

public class ArGameAnywhereCompletedTaskListItem implements ArGameTaskListItem {

    @Override
    public int getLayoutResId() {
        return R.layout.item_ar_game_task_anywhere_completed;
    }

}
