/*
 * Shows a mixed list of AR task rows in a RecyclerView, with each item's layout id doubling as its
 * view type. getItemViewType reads that id, onCreateViewHolder inflates it and picks the matching
 * holder, and onBindViewHolder casts the item at the position according to the holder's class.
 * setItems only swaps the list reference and sends no change notice, so callers have to notify the
 * adapter themselves.
 */
package lv.jalreto.card.ui.argame.tasks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksContract;
import lv.jalreto.card.ui.argame.tasks.adapter.anywheretask.ArGameAnywhereTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.anywheretask.ArGameAnywhereTaskViewHolder;
import lv.jalreto.card.ui.argame.tasks.adapter.anywheretaskscompleted.ArGameAnywhereCompletedTaskViewHolder;
import lv.jalreto.card.ui.argame.tasks.adapter.reminder.ArGameReminderTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.reminder.ArGameReminderViewHolder;
import lv.jalreto.card.ui.argame.tasks.adapter.storetask.ArGameStoreTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.storetask.ArGameStoreTaskViewHolder;

public class ArGameTaskListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as passed, not copied; not final so setItems can replace it.
     */
    private List<ArGameTaskListItem> items;
    private final Analytics analytics;
    private final ImageLoader imageLoader;
    private final ArGameTasksContract.Presenter presenter;
    private final ArGameTasksContract.OnReminderClickListener reminderClickListener;

    public ArGameTaskListItemAdapter(
            List<ArGameTaskListItem> items,
            Analytics analytics,
            ImageLoader imageLoader,
            ArGameTasksContract.Presenter presenter,
            ArGameTasksContract.OnReminderClickListener reminderClickListener
    ) {
        this.items = items;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.presenter = presenter;
        this.reminderClickListener = reminderClickListener;
    }

    public List<ArGameTaskListItem> getItems() {
        // Returns the held list itself, not a copy.
        return this.items;
    }

    public void setItems(List<ArGameTaskListItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // viewType is a layout resource id, so it is inflated as is; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.item_ar_game_task_anywhere) {
            return new ArGameAnywhereTaskViewHolder(view, analytics, imageLoader, presenter);
        } else if (viewType == R.layout.item_ar_game_task_store) {
            return new ArGameStoreTaskViewHolder(view, presenter);
        } else if (viewType == R.layout.item_ar_game_task_anywhere_completed) {
            // Gets no listeners, and onBindViewHolder has no branch for it, so these rows show
            // just the inflated layout.
            return new ArGameAnywhereCompletedTaskViewHolder(view);
        } else if (viewType == R.layout.item_ar_game_task_reminder) {
            return new ArGameReminderViewHolder(view, reminderClickListener);
        } else {
            // Names the unknown layout by its resource entry name to make the failure readable.
            String resourceEntryName = context.getResources().getResourceEntryName(viewType);
            throw new IllegalStateException(String.format("Unsupported view type: %s", resourceEntryName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ArGameAnywhereTaskViewHolder) {
            ArGameAnywhereTaskListItem item = (ArGameAnywhereTaskListItem) items.get(position);
            int previousPosition = position - 1;
            // A row is first of its type when it is at position 0 or follows a different kind; for
            // [reminder, anywhere, anywhere] position 1 is first and position 2 is not.
            boolean firstOfType = previousPosition < 0
                    || !(items.get(previousPosition) instanceof ArGameAnywhereTaskListItem);

            ((ArGameAnywhereTaskViewHolder) holder).updateAppearance(item, firstOfType);
        } else if (holder instanceof ArGameStoreTaskViewHolder) {
            ArGameStoreTaskListItem item = (ArGameStoreTaskListItem) items.get(position);
            int previousPosition = position - 1;
            // Same rule for store rows, checked only against the row just above.
            boolean firstOfType = previousPosition < 0
                    || !(items.get(previousPosition) instanceof ArGameStoreTaskListItem);

            ((ArGameStoreTaskViewHolder) holder).updateAppearance(item, firstOfType);
        } else if (holder instanceof ArGameReminderViewHolder) {
            // Reminder rows have no first-of-type handling.
            ArGameReminderTaskListItem item = (ArGameReminderTaskListItem) items.get(position);

            ((ArGameReminderViewHolder) holder).updateAppearance(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ArGameTaskListItem item = items.get(position);

        // Any layout outside the four handled in onCreateViewHolder makes that method throw.
        return item.getLayoutResId();
    }
}
