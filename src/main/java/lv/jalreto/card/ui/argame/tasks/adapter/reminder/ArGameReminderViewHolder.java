/*
 * Binds a reminder row. The constructor puts one click listener on the notifications toggle group.
 * updateAppearance, called on each bind, stores the current ArGameReminder as that group's tag and
 * paints the toggle icon. The listener reads the reminder from the tag at click time, so a
 * recycled holder reports the reminder bound last, not the one it was created with. The on/off
 * icon comes from the hosting BaseArGameActivity, not from the list item.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.reminder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.databinding.ItemArGameTaskReminderBinding;
import lv.jalreto.card.ui.argame.BaseArGameActivity;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksContract;

public class ArGameReminderViewHolder extends BaseViewHolder {

    private final ItemArGameTaskReminderBinding itemArGameTaskReminderBinding;

    public ArGameReminderViewHolder(View itemView, ArGameTasksContract.OnReminderClickListener reminderClickListener) {
        super(itemView);

        itemArGameTaskReminderBinding = ItemArGameTaskReminderBinding.bind(itemView);
        // The cast reads whatever updateAppearance last stored; a click before any bind would pass
        // null to onReminderClick.
        itemArGameTaskReminderBinding.itemArGameTaskReminderNotificationsToggleViewGroup
                .setOnClickListener(new OnSingleClickListener(view -> reminderClickListener.onReminderClick((ArGameReminder) view.getTag())));
    }

    public void updateAppearance(ArGameReminderTaskListItem arGameReminderTaskListItem) {
        ArGameReminder arGameReminder = arGameReminderTaskListItem.getArGameReminder();

        // The tag is set before the early return below, so clicks carry the right reminder even
        // when the host is not a game activity.
        itemArGameTaskReminderBinding.itemArGameTaskReminderNotificationsToggleViewGroup.setTag(arGameReminder);

        Context context = itemView.getContext();

        // Without a BaseArGameActivity host there is nothing to ask for reminder state, so the
        // icon keeps its previous drawable.
        if (!(context instanceof BaseArGameActivity)) {
            return;
        }

        BaseArGameActivity activity = (BaseArGameActivity) context;
        // The icon is on only when notifications are available and the client has enabled this
        // reminder; if either check is false it is off.
        Drawable drawable = AppCompatResources.getDrawable(context,
                activity.isNotificationsAvailable() && activity.hasClientEnabledArGameReminder(arGameReminder) ?
                        R.drawable.vector_toggle_on :
                        R.drawable.vector_toggle_off);
        itemArGameTaskReminderBinding.itemArGameTaskReminderNotificationsToggleImageButton
                .setImageDrawable(drawable);
    }

}
