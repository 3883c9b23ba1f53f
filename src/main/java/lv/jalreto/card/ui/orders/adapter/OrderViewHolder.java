/*
 * Binds one pickup order row. updateAppearance puts the Order on itemView's tag and each pickup
 * button's Location on that button's tag, then fills in the store name and address, the combined
 * order numbers and a pickup-time line whose time range is styled. The click handlers set up in
 * the constructor read those tags back at click time, so they always act on whatever the latest
 * bind stored for this recycled view. After binding, adjustIcons lines up the start icons of the
 * two buttons in a shared column.
 */
package lv.jalreto.card.ui.orders.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.order.CombinedOrder;
import lv.jalreto.card.data.model.order.Location;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.order.OrderPickupType;
import lv.jalreto.card.databinding.ItemOrderBinding;
import lv.jalreto.card.ui.orders.OrdersContract;

public class OrderViewHolder extends BaseViewHolder {

    /**
     * Created once per holder from itemView and reused on every rebind.
     */
    private final ItemOrderBinding orderBinding;

    public OrderViewHolder(View itemView, OrdersContract.OnOrderPickupClickListener orderPickupClickListener) {
        super(itemView);

        orderBinding = ItemOrderBinding.bind(itemView);

        // Both buttons share one handler shape: the Order comes from itemView's tag and the
        // Location from the clicked button's tag, both written in updateAppearance, so nothing
        // bound earlier is captured in the lambda.
        orderBinding.itemOrderPickupStoreButton.setOnClickListener(new OnSingleClickListener(view -> {
            Order order = (Order) itemView.getTag();
            Location location = (Location) view.getTag();
            orderPickupClickListener.onOrderPickupClick(order, location);
        }));
        orderBinding.itemOrderPickupParkingButton.setOnClickListener(new OnSingleClickListener(view -> {
            Order order = (Order) itemView.getTag();
            Location location = (Location) view.getTag();
            orderPickupClickListener.onOrderPickupClick(order, location);
        }));
    }

    public void updateAppearance(PickupOrderListItem pickupOrderListItem) {
        CombinedOrder combinedOrder = pickupOrderListItem.getCombinedOrder();
        Order order = combinedOrder.getOrder();

        // The click handlers read this tag instead of a captured field, which keeps them correct
        // when the holder is rebound to another order.
        itemView.setTag(order);

        final Button itemOrderPickupStoreButton = orderBinding.itemOrderPickupStoreButton;
        final Button itemOrderPickupParkingButton = orderBinding.itemOrderPickupParkingButton;
        itemOrderPickupStoreButton.setTag(order.getNumber());
        itemOrderPickupParkingButton.setTag(order.getNumber());

        TextView itemOrderStoreNameTextView = orderBinding.itemOrderStoreNameTextView;
        TextView itemOrderStoreAddressTextView = orderBinding.itemOrderStoreAddressTextView;
        itemOrderStoreNameTextView.setText(order.getStoreName());
        itemOrderStoreAddressTextView.setText(order.getStoreAddress());

        // A null location hides the matching button with GONE, so a row may show one, both or
        // neither pickup button.
        Location storePickupLocation = OrderPickupType.getStorePickupLocation(order);
        itemOrderPickupStoreButton.setTag(storePickupLocation);
        itemOrderPickupStoreButton.setVisibility(storePickupLocation == null ? View.GONE : View.VISIBLE);

        Location parkingLotPickupLocation = OrderPickupType.getParkingLotPickupLocation(order);
        itemOrderPickupParkingButton.setTag(parkingLotPickupLocation);
        itemOrderPickupParkingButton.setVisibility(parkingLotPickupLocation == null ? View.GONE : View.VISIBLE);

        Localization localization = App.getComponent().localization();

        TextView itemOrderOrderNumberTextView = orderBinding.itemOrderOrderNumberTextView;
        // Produces the localized order label followed by every number of the combined order joined
        // by ", ", for example the label, then "1234, 1235".
        itemOrderOrderNumberTextView.setText(String.format("%s %s", localization
                .getString(itemOrderOrderNumberTextView.getContext(), R.string.orders_order), TextUtil.join(", ", combinedOrder.getNumbers())));

        TextView itemOrderPickUpHoursTextView = orderBinding.itemOrderPickUpHoursTextView;
        // Start and end times are treated as epoch seconds and multiplied by 1000 for Date's
        // milliseconds (3600 becomes 3600000). They are shown as hour.minute in the device locale.
        DateFormat dateFormat = new SimpleDateFormat("HH.mm", Locale.getDefault());
        String pickupHours = String.format("%s, %s - %s",
                localization.getString(itemOrderPickUpHoursTextView.getContext(), R.string.orders_today),
                dateFormat.format(new Date(order.getStartTime() * 1000L)),
                dateFormat.format(new Date(order.getEndTime() * 1000L))
        );
        String format = String.format("%s %s",
                localization.getString(itemOrderPickUpHoursTextView.getContext(), R.string.orders_pick_up_time),
                pickupHours);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);

        // Locates the time range inside the full line so that only that substring gets the
        // semi-bold font and the primary text colour. start is -1 only if pickupHours is absent,
        // and then the text is cleared instead of being shown unstyled.
        int start = spannableStringBuilder.toString().indexOf(pickupHours);

        if (start > -1) {
            int end = start + pickupHours.length();

            Typeface nerisRimiSemiBoldTypeFace = ResourcesCompat.getFont(itemOrderPickUpHoursTextView.getContext(), R.font.neris_rimi_semi_bold);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // edge of the range.
            spannableStringBuilder.setSpan(
                    new CustomTypefaceSpan(nerisRimiSemiBoldTypeFace),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int textColor = ContextCompat.getColor(itemOrderPickUpHoursTextView.getContext(), R.color.text_icon_primary);
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(textColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemOrderPickUpHoursTextView.setText(spannableStringBuilder);

        } else {
            itemOrderPickUpHoursTextView.setText(null);
        }

        // Runs on every bind. The padding is set from fixed dimensions rather than added to the
        // current padding, so rebinding recomputes it and does not accumulate.
        adjustIcons(itemOrderPickupParkingButton, itemOrderPickupStoreButton);
    }

    /**
     * Aligns the start icons of the given buttons. Each button that has a start drawable gets
     * extra start padding and extra drawable padding equal to half the gap between the widest icon
     * and its own. Example: widths 24 and 16 give a max of 24, so the 16 px icon gains 4 px on
     * each side and the 24 px icon gains 0. Hidden buttons are still measured, because only their
     * drawables are read.
     */
    private void adjustIcons(Button... buttons) {
        int maxIconWidth = getMaxDrawableWidth(buttons);

        // The sentinel means no button had a start drawable, so all padding is left untouched.
        if (maxIconWidth == Integer.MIN_VALUE) {
            return;
        }

        int defaultPadding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.default_padding);
        int defaultDrawablePadding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.default_drawable_padding);

        for (Button button : buttons) {
            // Index 0 of the relative compound drawables is the start drawable, which also follows
            // RTL layouts.
            Drawable icon = button.getCompoundDrawablesRelative()[0];
            if (icon == null) {
                continue;
            }
            // Center icons of different widths in a common column
            int iconRalativePadding = (maxIconWidth - icon.getIntrinsicWidth()) / 2;
            button.setPaddingRelative(defaultPadding + iconRalativePadding,
                    button.getPaddingTop(),
                    button.getPaddingEnd(),
                    button.getPaddingBottom());
            button.setCompoundDrawablePadding(defaultDrawablePadding + iconRalativePadding);
        }
    }

    /**
     * Returns the largest intrinsic width among the buttons' start drawables. When none has one it
     * returns Integer.MIN_VALUE, which adjustIcons checks for.
     */
    private int getMaxDrawableWidth(Button... buttons) {
        int maxIconWidth = Integer.MIN_VALUE;
        for (Button button : buttons) {
            Drawable[] iconDrawables = button.getCompoundDrawablesRelative();
            Drawable icon = iconDrawables[0];

            if (icon == null) {
                continue;
            }
            maxIconWidth = Math.max(maxIconWidth, icon.getIntrinsicWidth());
        }
        return maxIconWidth;
    }
}
