/*
 * Defines the MVP contract for the game task list. The view forwards lifecycle and location events
 * to the presenter. The presenter keeps the loaded game in a saved state and pushes built list
 * items back. Task rows report clicks to the presenter, while reminder rows report clicks to the
 * view.
 */
package lv.jalreto.card.ui.argame.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.anywheretask.ArGameAnywhereTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.storetask.ArGameStoreTaskListItem;

public interface ArGameTasksContract {

    /**
     * Holds the game id set when the state is created and the last loaded game, which the
     * presenter reuses when only the location changes.
     */
    interface State extends SavedState {
        String getId();

        ArGame getArGame();
        void setArGame(ArGame game);
    }

    interface OnTaskClickListener {
        void onTaskClick(ArGameAnywhereTaskListItem anywhereListItem);

        void onStartTaskClick(ArGameAnywhereTaskListItem listItem);
        void onTaskClick(ArGameStoreTaskListItem storeListItem);
    }

    interface Presenter extends MvpStatefulPresenter<View, State>, OnTaskClickListener {
        void loadArGameTasks();
        void onLocationUpdateEvent(@NonNull LocationUpdateEvent event);
    }

    interface OnReminderClickListener {
        void onReminderClick(@NonNull ArGameReminder arGameReminder);
    }

    interface View extends MvpView<Presenter>, OnReminderClickListener {
        void updateAppearance(@NonNull List<ArGameTaskListItem> listItems);
        /**
         * The distance is nullable because tasks that are not bound to a store location open
         * without one.
         */
        void showTaskView(@NonNull ArTask task, @NonNull ArGameStatus status, @Nullable Double distance, @NonNull ArGameReminder reminder);
        void startTask(@NonNull ArTask task, @NonNull ArGameReminder arGameReminder);
    }
}
