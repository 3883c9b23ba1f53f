/*
 * Renders one home-delivery order row: a label followed by the comma-joined order numbers, and an
 * expected-delivery line whose day-and-time part uses a semibold font and the primary text colour.
 * The day shows as the localized today text when the delivery window starts or ends on the current
 * day by the Environment clock; otherwise it shows the start date in a country-dependent format.
 * Formats are fixed at construction, and updateAppearance reads the order from the list item on
 * each bind. Tapping the row notifies the listener without passing the order.
 */
package lv.jalreto.card.ui.orders.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.order.CombinedOrder;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.databinding.ItemOrderHomeDeliveryBinding;
import lv.jalreto.card.ui.orders.OrdersContract;

public class OrderHomeDeliveryViewHolder extends BaseViewHolder {

    private final ItemOrderHomeDeliveryBinding orderBinding;
    private final Environment environment;
    private final Localization localization;
    private final DateFormat dateFormat;
    private final DateFormat timeFormat;

    public OrderHomeDeliveryViewHolder(
            View itemView,
            Environment environment,
            Localization localization,
            Preferences preferences,
            OrdersContract.OnOrderPickupClickListener onOrderPickupClickListener
    ) {
        super(itemView);
        ItemOrderHomeDeliveryBinding orderBinding = ItemOrderHomeDeliveryBinding.bind(itemView);

        this.orderBinding = orderBinding;
        this.environment = environment;
        this.localization = localization;

        // Times use a 24-hour pattern in the device's default locale and time zone.
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The date pattern is chosen once from the country preference, so a holder keeps its
        // pattern even if the country changes later.
        this.dateFormat = createDateFormatter(preferences);

        itemView.setOnClickListener(new OnSingleClickListener(v -> {
            onOrderPickupClickListener.onHomeDeliverOrderClick();
        }));
    }

    public void updateAppearance(HomeDeliveryOrderListItem listItem) {
        CombinedOrder combinedOrder = listItem.getCombinedOrder();
        Order order = combinedOrder.getOrder();

        itemView.setTag(order);

        // Update order number text view
        TextView orderNumberTextView = orderBinding.itemOrderHomeDeliveryOrderNumberTextView;
        // This local shadows the field. The two texts in this method use the App component's
        // Localization, while getDayPrefix uses the injected one.
        Localization localization = App.getComponent().localization();
        String orderText = localization.getString(orderNumberTextView.getContext(), R.string.orders_order).toString();
        // With numbers A1 and B2, the text becomes the order label, a space, then "A1, B2".
        String orderNumbersString = TextUtil.join(", ", combinedOrder.getNumbers());
        String orderNumberText = String.format("%s %s", orderText, orderNumbersString);
        orderNumberTextView.setText(orderNumberText);

        // Prepare pick up hours text view
        TextView pickUpHoursTextView = orderBinding.itemOrderHomeDeliveryPickUpHoursTextView;
        CharSequence dayPrefix = getDayPrefix(order);

        // Start and end are seconds since the epoch, and 1000L keeps the millisecond
        // multiplication in long arithmetic. A 10:00 to 12:00 window on the current day gives the
        // today text followed by ", 10:00 - 12:00".
        String dayAndTime = String.format(
                "%s, %s",
                dayPrefix,
                String.format(
                        "%s - %s",
                        timeFormat.format(new Date(order.getStartTime() * 1000L)),
                        timeFormat.format(new Date(order.getEndTime() * 1000L))
                )
        );

        String pickUpHoursText = String.format(
                "%s %s",
                localization.getString(pickUpHoursTextView.getContext(), R.string.orders_excepted_delivery),
                dayAndTime
        );

        // Update pick up hours text view
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pickUpHoursText);
        // dayAndTime is the tail of the built string, so indexOf finds it; if the label itself
        // contains the same text, the span covers that first occurrence instead.
        int dayAndTimeStartIndex = spannableStringBuilder.toString().indexOf(dayAndTime);
        if (dayAndTimeStartIndex > -1) {
            int dayAndTimeEndIndex = dayAndTimeStartIndex + dayAndTime.length();

            Typeface typeface = ResourcesCompat.getFont(pickUpHoursTextView.getContext(), R.font.neris_rimi_semi_bold);
            // Exclusive-exclusive spans do not grow when text is inserted at their edges.
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface), dayAndTimeStartIndex, dayAndTimeEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(pickUpHoursTextView.getContext(), R.color.text_icon_primary)), dayAndTimeStartIndex, dayAndTimeEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pickUpHoursTextView.setText(spannableStringBuilder);
        } else {
            pickUpHoursTextView.setText(null);
        }
    }

    /**
     * Either end of the window landing on today is enough. A window from 23:00 yesterday to 01:00
     * today reads as today, while one wholly on another day shows its start date.
     */
    private CharSequence getDayPrefix(Order order) {
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(environment.currentTimeMillis());

        Calendar startTimeCal = Calendar.getInstance();
        startTimeCal.setTimeInMillis(order.getStartTime() * 1000L);

        Calendar endTimeCal = Calendar.getInstance();
        endTimeCal.setTimeInMillis(order.getEndTime() * 1000L);

        if (isSameDay(currentCal, startTimeCal) || isSameDay(currentCal, endTimeCal)) {
            return localization.getString(itemView.getContext(), R.string.orders_today);
        } else {
            return dateFormat.format(new Date(startTimeCal.getTimeInMillis()));
        }
    }

    private SimpleDateFormat createDateFormatter(Preferences preferences) {
        // LT puts the year first (yyyy.MM.dd); every other country puts the day first
        // (dd.MM.yyyy).
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        } else {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        }
    }

    /**
     * Compares calendar fields rather than millisecond differences, so two instants on the same
     * local date match whatever their time of day.
     */
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1.get(Calendar.DAY_OF_MONTH) != cal2.get(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        if (cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH)) {
            return false;
        }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }
}
