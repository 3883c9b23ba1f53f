/*
 * Binds an order attention block into its row view. It shows a progress bar derived from the
 * current time versus the order's start time, and picks an icon, title, description, date label
 * and time range by the order's delivery kind. The constructor builds the formatters once and
 * wires a tap that reports the block stored as the view's tag, which updateAppearance sets on
 * every bind. Order start and end times are in seconds and are scaled by 1000 before any Date or
 * Calendar use, while Environment supplies the current time in milliseconds.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.order.OrderPickupType;
import lv.jalreto.card.databinding.ItemAttentionBlockOrderBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class OrderAttentionBlockViewHolder extends BaseViewHolder {

    private final ItemAttentionBlockOrderBinding attentionBlockOrderBinding;

    private final Localization localization;
    private final Environment environment;
    /**
     * Formats the start and end as a 24-hour hour:minute value for the time range text.
     */
    private final DateFormat timeFormat;
    /**
     * Year-first for LT and day-first otherwise, chosen once per holder from preferences; it is
     * used only when a home delivery neither starts nor ends today.
     */
    private final DateFormat dateFormat;

    public OrderAttentionBlockViewHolder(
            View itemView,
            Localization localization,
            Preferences preferences,
            Environment environment,
            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener
    ) {
        super(itemView);

        attentionBlockOrderBinding = ItemAttentionBlockOrderBinding.bind(itemView);

        this.localization = localization;
        this.environment = environment;
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        dateFormat = createDateFormatter(preferences);

        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockOrderBinding.getRoot());

        // Taps report the block stored in the tag by updateAppearance; before any bind the tag is
        // null, and null is passed on.
        itemView.setOnClickListener(new OnSingleClickListener(view ->
                attentionBlockClickListener.onAttentionBlockClick((AttentionBlock) view.getTag())));
    }

    public void updateAppearance(OrderAttentionBlock orderAttentionBlock) {
        itemView.setTag(orderAttentionBlock);

        Order order = orderAttentionBlock.getOrder();

        // Progress in tenths: ratio of the current time to the order start time, clamped to 1..10
        int total = 10;
        // Worked example: a current time of 1,700,000,000,000 ms and a start of 1,700,000,100 s
        // give a ratio just under 1, and times 10 that is 9.99…, which truncates to 9. Once the
        // current time reaches the start, the ratio is at least 1 and the value clamps to 10. A
        // start of 0 divides by 0.0, the double becomes Infinity, the cast yields
        // Integer.MAX_VALUE, and the clamp gives 10.
        int current = (int) ((double) environment.currentTimeMillis() / (order.getStartTime() * 1000L) * total);
        current = Math.max(current, 1);
        current = Math.min(current, total);

        ProgressBar itemAttentionBlockOrderProgressIndicator = attentionBlockOrderBinding.itemAttentionBlockOrderProgressIndicator;

        itemAttentionBlockOrderProgressIndicator.setProgress(current);
        // The bar shows current out of total, so with a total of 10 it fills in tenths.
        itemAttentionBlockOrderProgressIndicator.setMax(total);

        Context context = itemView.getContext();

        TextView itemAttentionBlockOrderTitleTextView = attentionBlockOrderBinding.itemAttentionBlockOrderTitleTextView;
        TextView itemAttentionBlockOrderDescriptionTextView = attentionBlockOrderBinding.itemAttentionBlockOrderDescriptionTextView;
        TextView itemAttentionBlockOrderTimeTextView = attentionBlockOrderBinding.itemAttentionBlockOrderTimeTextView;
        TextView itemAttentionBlockOrderDateTextView = attentionBlockOrderBinding.itemAttentionBlockOrderDateTextView;

        ImageView itemAttentionBlockOrderImageView = attentionBlockOrderBinding.itemAttentionBlockOrderImageView;

        // Branches are checked in order: home delivery, then store pickup, then parking lot
        // pickup. If none matches, the icon and texts are left as the row last showed them.
        if (order.isHomeDelivery()) {
            itemAttentionBlockOrderImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.vector_attention_block_order_pickup_home));

            itemAttentionBlockOrderTitleTextView.setText(localization.getString(context, R.string.attention_block_order_home_title));
            itemAttentionBlockOrderDescriptionTextView.setText(localization.getString(context, R.string.attention_block_order_home_subtitle));

            Calendar currentDay = Calendar.getInstance();
            currentDay.setTimeInMillis(environment.currentTimeMillis());

            Calendar startDay = Calendar.getInstance();
            startDay.setTimeInMillis(order.getStartTime() * 1000L);

            Calendar endDay = Calendar.getInstance();
            endDay.setTimeInMillis(order.getEndTime() * 1000L);

            // The fixed day label is shown when today is the start day or the end day. For
            // example, a slot from 23:30 to 00:30 the next day shows it on either day, while on
            // any other day the start date is shown.
            if (isSameDay(currentDay, startDay) || isSameDay(currentDay, endDay)) {
                itemAttentionBlockOrderDateTextView.setText(localization.getString(context, R.string.attention_block_order_drive_day));
            } else {
                // startDay holds the order start in milliseconds, so this prints the start date
                // with the country-dependent pattern.
                itemAttentionBlockOrderDateTextView.setText(dateFormat.format(new Date(startDay.getTimeInMillis())));
            }

            // Shows the range as start - end, for example 14:00 - 16:00.
            itemAttentionBlockOrderTimeTextView.setText(String.format("%s - %s",
                    timeFormat.format(new Date(order.getStartTime() * 1000L)),
                    timeFormat.format(new Date(order.getEndTime() * 1000L))
            ));
        } else if (OrderPickupType.getStorePickupLocation(order) != null) {
            itemAttentionBlockOrderImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.vector_attention_block_order_pickup_store));

            itemAttentionBlockOrderTitleTextView.setText(localization.getString(context, R.string.attention_block_order_store_title));
            itemAttentionBlockOrderDescriptionTextView.setText(order.getStoreName());
            // Store pickups always show the fixed day label, without checking the actual date.
            itemAttentionBlockOrderDateTextView.setText(localization.getString(context, R.string.attention_block_order_drive_day));

            itemAttentionBlockOrderTimeTextView.setText(String.format("%s - %s",
                    timeFormat.format(new Date(order.getStartTime() * 1000L)),
                    timeFormat.format(new Date(order.getEndTime() * 1000L))
            ));
        } else if (OrderPickupType.getParkingLotPickupLocation(order) != null) {
            itemAttentionBlockOrderImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.vector_attention_block_order_pickup_drive));

            itemAttentionBlockOrderTitleTextView.setText(localization.getString(context, R.string.attention_block_order_drive_title));
            itemAttentionBlockOrderDescriptionTextView.setText(order.getStoreName());
            // Parking lot pickups likewise show the fixed day label regardless of the date.
            itemAttentionBlockOrderDateTextView.setText(localization.getString(context, R.string.attention_block_order_drive_day));

            itemAttentionBlockOrderTimeTextView.setText(String.format("%s - %s",
                    timeFormat.format(new Date(order.getStartTime() * 1000L)),
                    timeFormat.format(new Date(order.getEndTime() * 1000L))
            ));
        }
    }

    private SimpleDateFormat createDateFormatter(Preferences preferences) {
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        } else {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        }
    }

    /**
     * The two days are equal when day of month, month and year all match in each calendar's time
     * zone, which here is the default zone from Calendar.getInstance.
     */
    private boolean isSameDay(Calendar currentDay, Calendar startOrEndDay) {
        return currentDay.get(Calendar.DAY_OF_MONTH) == startOrEndDay.get(Calendar.DAY_OF_MONTH) &&
                currentDay.get(Calendar.MONTH) == startOrEndDay.get(Calendar.MONTH) &&
                currentDay.get(Calendar.YEAR) == startOrEndDay.get(Calendar.YEAR);
    }
}
