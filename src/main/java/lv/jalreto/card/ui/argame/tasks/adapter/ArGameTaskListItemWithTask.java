/*
 * Row that carries an ArTask, letting the diff match rows by task id.
 */
package lv.jalreto.card.ui.argame.tasks.adapter;

import lv.jalreto.card.data.model.ar.ArTask;

public interface ArGameTaskListItemWithTask extends ArGameTaskListItem {

    ArTask getTask();
}
