/*
 * Fills an anywhere-task row and forwards its clicks. The constructor attaches the click listeners
 * once, and they find the current row item through view tags that updateAppearance sets on every
 * bind, so a recycled holder reports the item it now shows rather than an earlier one.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.anywheretask;

import android.view.View;
import android.widget.ImageView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.databinding.ItemArGameTaskAnywhereBinding;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksContract;

public class ArGameAnywhereTaskViewHolder extends BaseViewHolder {

    private final ItemArGameTaskAnywhereBinding arGameTaskAnywhereBinding;
    /**
     * Kept for binds; analytics is used only inside the listeners, so it needs no field.
     */
    private final ImageLoader imageLoader;

    public ArGameAnywhereTaskViewHolder(
            View itemView,
            Analytics analytics,
            ImageLoader imageLoader,
            ArGameTasksContract.OnTaskClickListener taskClickListener
    ) {
        super(itemView);
        this.imageLoader = imageLoader;

        arGameTaskAnywhereBinding = ItemArGameTaskAnywhereBinding.bind(itemView);

        arGameTaskAnywhereBinding
                .arGameTaskAnywhereStartGameButton
                .setOnClickListener(new OnSingleClickListener(view -> {
                    // The analytics event is logged before the click is passed on, and only for
                    // the start button.
                    analytics.logEvent(Analytics.Event.AR_START_GAME_DAILY);
                    taskClickListener.onStartTaskClick((ArGameAnywhereTaskListItem) view.getTag());
                }));

        arGameTaskAnywhereBinding
                .arGameTaskAnywhereViewGroup
                .setOnClickListener(new OnSingleClickListener(view -> {
                    // The whole row reports onTaskClick with the same tagged item.
                    taskClickListener.onTaskClick((ArGameAnywhereTaskListItem) view.getTag());
                }));
    }

    public void updateAppearance(
            final ArGameAnywhereTaskListItem arGameAnywhereTaskListItem,
            final boolean firstAnywhereTask
    ) {
        // Both tags must be set before any click counts; a tap on a holder never bound would pass
        // a null item to the listener.
        arGameTaskAnywhereBinding.arGameTaskAnywhereStartGameButton.setTag(arGameAnywhereTaskListItem);
        arGameTaskAnywhereBinding.arGameTaskAnywhereViewGroup.setTag(arGameAnywhereTaskListItem);

        // Heading and intro text appear only on the first anywhere row of a run, as decided by the
        // adapter.
        arGameTaskAnywhereBinding
                .arGameTaskAnywhereDescriptionTextView
                .setVisibility(firstAnywhereTask ? View.VISIBLE : View.GONE);
        arGameTaskAnywhereBinding
                .arGameTaskAnywhereTitleTextView
                .setVisibility((firstAnywhereTask) ? View.VISIBLE : View.GONE);

        ArTask task = arGameAnywhereTaskListItem.getTask();

        ImageView arGameTaskAnywhereTaskImageView = arGameTaskAnywhereBinding.arGameTaskAnywhereTaskImageView;
        arGameTaskAnywhereTaskImageView.setContentDescription(task.getSmallImageAltText());

        // The small image is cropped to fill the view.
        imageLoader.load(task.getSmallImageUrl(), arGameTaskAnywhereTaskImageView, ImageLoader.LoadType.CENTER_CROP);

        arGameTaskAnywhereBinding.arGameTaskAnywhereTaskNameTextView.setText(task.getName());
        arGameTaskAnywhereBinding.arGameTaskAnywhereTaskDescriptionTextView.setText(TextUtil.fromHtml(task.getShortDescription()));
    }
}
