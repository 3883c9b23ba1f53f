/*
 * Binds a TurkeyCampaignAttentionBlock to the turkey-campaign card: background and text colours
 * from the widget data, the progress view, a days-left label and an image. The constructor wires a
 * click listener that reads the block from the item view tag. updateAppearance sets that tag, so
 * it must run for each bound block. The days-left count comes from getDaysLeft, which compares
 * calendar days using the environment clock.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Calendar;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.databinding.ItemAttentionBlockTurkeyCampaignBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class TurkeyCampaignAttentionBlockViewHolder extends BaseViewHolder {

    private final ItemAttentionBlockTurkeyCampaignBinding attentionBlockTurkeyCampaignBinding;
    private final ImageLoader imageLoader;
    private final Localization localization;
    private final Environment environment;

    public TurkeyCampaignAttentionBlockViewHolder(@NonNull View view, ImageLoader imageLoader, Localization localization, Environment environment, HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(view);
        this.attentionBlockTurkeyCampaignBinding = ItemAttentionBlockTurkeyCampaignBinding.bind(view);
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.environment = environment;

        // Forwards the block that updateAppearance stored in the item tag.
        view.setOnClickListener(new OnSingleClickListener(view1 -> {
            final AttentionBlock attentionBlock = (AttentionBlock) view1.getTag();
            attentionBlockClickListener.onAttentionBlockClick(attentionBlock);
        }));

        Util.adjustAttentionBlockPosition(view, this);
        Util.adjustAttentionBlockCorners(attentionBlockTurkeyCampaignBinding.getRoot());
    }

    public void updateAppearance(TurkeyCampaignAttentionBlock attentionBlock) {
        itemView.setTag(attentionBlock);

        final Widget widget = attentionBlock.getWidget();
        final Data data = widget.getData();

        // When widget data is missing, a null colour string goes to Util.parseColor. The same
        // happens for the days-left colour below.
        final int backgroundColor = Util.parseColor(data == null ? null : data.getBackgroundColor());
        final ColorStateList backgroundColorStateList = ColorStateList.valueOf(backgroundColor);
        attentionBlockTurkeyCampaignBinding.getRoot().setCardBackgroundColor(backgroundColorStateList);

        attentionBlockTurkeyCampaignBinding.attentionBlockTurkeyCampaignTurkeyCampaignProgressView.updateAppearance(attentionBlock.getTurkeyCampaignData());

        final TextView daysLeftTextView = attentionBlockTurkeyCampaignBinding.attentionBlockTurkeyCampaignDaysLeftTextView;
        final int daysLeftColor = Util.parseColor(data == null ? null : data.getDaysLeftColor());
        daysLeftTextView.setTextColor(daysLeftColor);
        final long daysLeft = getDaysLeft(widget);
        // The singular string is chosen when the last digit is 1, so counts 1, 11 and 21 use it,
        // while 0, 2 and 12 use the plural string.
        if (daysLeft % 10 == 1) {
            daysLeftTextView.setText(localization.format(daysLeftTextView.getContext(), R.string.attention_block_turkey_days_remaining_single, String.valueOf(daysLeft)));
        } else {
            daysLeftTextView.setText(localization.format(daysLeftTextView.getContext(), R.string.attention_block_turkey_days_remaining_many, String.valueOf(daysLeft)));
        }

        final String imageUrl = data == null ? null : data.getImageUrl();
        // The image is scaled centre-inside. The URL is null when widget data is absent.
        imageLoader.load(imageUrl, attentionBlockTurkeyCampaignBinding.attentionBlockTurkeyCampaignImageView, ImageLoader.LoadType.CENTER_INSIDE);
    }

    // Calendar days from today until the widget's end day, both days included.
    private long getDaysLeft(Widget widget) {
        // The current time is read from environment, not System, so the count follows whatever
        // clock Environment provides.
        final Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(environment.currentTimeMillis());
        // Both calendars are moved to the last millisecond of their day in the default time zone,
        // so their difference counts whole days regardless of time of day.
        nowCalendar.set(Calendar.HOUR_OF_DAY, 23);
        nowCalendar.set(Calendar.MINUTE, 59);
        nowCalendar.set(Calendar.SECOND, 59);
        nowCalendar.set(Calendar.MILLISECOND, 999);

        final Calendar widgetCalendar = Calendar.getInstance();
        // The widget end time is in seconds.
        widgetCalendar.setTimeInMillis(widget.getEndsAt() * 1000L);
        widgetCalendar.set(Calendar.HOUR_OF_DAY, 23);
        widgetCalendar.set(Calendar.MINUTE, 59);
        widgetCalendar.set(Calendar.SECOND, 59);
        widgetCalendar.set(Calendar.MILLISECOND, 999);

        // Integer division truncates toward zero. Ending today gives 0 + 1 = 1, ending tomorrow
        // gives 1 + 1 = 2, and having ended yesterday gives -1 + 1 = 0.
        final long difference = (widgetCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis()) / 1000L / 60L / 60L / 24L;
        return difference + 1;
    }

}
