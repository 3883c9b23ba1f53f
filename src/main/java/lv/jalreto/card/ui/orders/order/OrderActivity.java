/*
 * Displays a single pickup order and keeps its wait time up to date. The activity is started
 * through newIntent, and fromIntent turns those extras into an OrderState that is handed to the
 * presenter. The presenter loads the order and calls back setOrder with the matching location,
 * which fills either the mobile layout or the normal pickup layout. When the order shows a timer,
 * a self-reposting TimerRunnable refreshes the wait time every second until the preferences return
 * no time, and then swaps it for support phone numbers. A check-in banner is hidden at once or
 * after three seconds, depending on the initiator, and onDestroy removes every pending callback
 * before unbinding the presenter.
 */
package lv.jalreto.card.ui.orders.order;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.IntentUtil;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.data.model.order.CombinedOrder;
import lv.jalreto.card.data.model.order.Location;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.order.OrderPickupType;
import lv.jalreto.card.databinding.ActivityOrderBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Shows info about the order and order collection process
 */
public class OrderActivity extends BaseActivity implements OrderContract.View {

    public static final int RC_ORDER = 4332;

    /**
     * Delay between successive wait-time refreshes that TimerRunnable posts to itself.
     */
    private static final long TIMER_UPDATE_MS = 1000L;

    /**
     * Extra keys are prefixed with the class name so they cannot clash with other extras placed on
     * the same intent.
     */
    private static final String EXTRA_ORDER_NUMBER = OrderActivity.class.getName() + ".extra.ORDER_NUMBER";
    private static final String EXTRA_ORDER_LOCATION_ID = OrderActivity.class.getName() + ".extra.ORDER_LOCATION_ID";
    private static final String EXTRA_INITIATOR = OrderActivity.class.getName() + ".extra.INITIATOR";

    @Inject
    Localization localization;

    @Inject
    OrderContract.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    OrderPreferences orderPreferences;

    private ActivityOrderBinding orderBinding;

    /**
     * Posted callbacks are kept so that onDestroy and adjustCheckInAcceptedLayout can remove them
     * later; each stays null until it is first created.
     */
    private TimerRunnable timerRunnable;
    private Runnable layoutAdjustRunnable;
    private Runnable acceptedAnimationRunnable;

    /**
     * Creates intent for the activity
     *
     * @param context       context
     * @param orderNumber   order number
     * @param locationId    location id
     * @param initiator     initiator of the intent
     * @return              intent for activity
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context,
                                   @NonNull String orderNumber,
                                   int locationId,
                                   @NonNull OrderContract.Initiator initiator) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_ORDER_LOCATION_ID, locationId);
        // The initiator travels as its enum name and fromIntent turns it back into the constant
        // with valueOf.
        intent.putExtra(EXTRA_INITIATOR, initiator.name());
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated lazily and then cached, so every call returns the same binding
        // and onCreate reads the same views.
        if (orderBinding == null) {
            orderBinding = ActivityOrderBinding.inflate(getLayoutInflater());
        }
        return orderBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first because the presenter, localization and other injected fields stay
        // null until it completes.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // Order matters here: bind gives the presenter a view for the load callback, and setState
        // must come before loadOrder because loadOrder reads the order number from state().
        presenter.bind(this);
        presenter.setState(fromIntent());
        presenter.loadOrder();

        // orderBinding is only ever assigned in getViewBinding, so these reads need that method to
        // have already run.
        PartialViewNavigationCloseBinding navigationBinding = orderBinding.orderNavigation;

        int color = ContextCompat.getColor(OrderActivity.this, R.color.white);

        ImageButton closeImageButton = navigationBinding.navigationCloseImageButton;
        closeImageButton.setOnClickListener(v -> presenter.onCloseClick());
        ImageViewCompat.setImageTintList(closeImageButton, ColorStateList.valueOf(color));
        closeImageButton.setContentDescription(localization.getString(this, R.string.acc_all_close));

        TextView titleTextView = navigationBinding.navigationTitleTextView;
        CharSequence title = localization.getString(this, R.string.order_title);
        titleTextView.setText(title);
        titleTextView.setTextColor(color);

        AccessibilityUtil.announce(this, title);

        orderBinding.orderButtonClose.setOnClickListener(new OnSingleClickListener(v -> presenter.onCloseClick()));

        // This first call starts handling the check-in banner before any order data arrives;
        // setOrder calls it again later.
        adjustCheckInAcceptedLayout();
    }

    private OrderContract.State fromIntent() {
        Intent intent = getIntent();
        String orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER);
        int locationId = intent.getIntExtra(EXTRA_ORDER_LOCATION_ID, 0);
        // A missing initiator extra passes null to valueOf, which throws, so the screen must be
        // opened with an intent built by newIntent; a missing location id falls back to 0.
        OrderContract.Initiator initiator = OrderContract.Initiator.valueOf(intent.getStringExtra(EXTRA_INITIATOR));
        return new OrderState(orderNumber, locationId, initiator);
    }

    @Override
    public void setOrder(@NonNull CombinedOrder combinedOrder, @NonNull Location selectedLocation) {
        Order order = combinedOrder.getOrder();

        orderBinding.orderTextViewStoreName.setText(order.getStoreName());
        orderBinding.orderTextViewStoreAddress.setText(order.getStoreAddress());

        // Builds a two-line label, for example the localized order text, a newline, and then all
        // combined numbers joined as "101, 102".
        String orderNumber = String.format("%s\n%s",
                localization.getString(orderBinding.orderTextViewOrderNumber.getContext(), R.string.orders_order),
                TextUtil.join(", ", combinedOrder.getNumbers()));
        orderBinding.orderTextViewOrderNumber.setText(orderNumber);

        // location type 3 is a mobile order
        boolean isMobileOrder = selectedLocation.getType() == OrderPickupType.MOBILE_PARKING_LOT;

        // Exactly one of the two pickup layouts is visible at a time.
        orderBinding.orderViewGroupMobileOrder.setVisibility(isMobileOrder ? View.VISIBLE : View.GONE);
        orderBinding.orderViewGroupNormalOrder.setVisibility(isMobileOrder ? View.GONE : View.VISIBLE);

        // The timer runs only when it is enabled and the wait time is positive; the first run()
        // paints the value immediately and schedules the next one. Otherwise the wait-time view is
        // hidden and the support phones are shown instead.
        if (order.isShowTimer() && order.getWaitTime() > 0) {
            timerRunnable = new TimerRunnable(order, selectedLocation);
            timerRunnable.run();
        } else {
            orderBinding.orderWaitTimeTextView.setVisibility(View.GONE);
            setPhoneNumbers();
        }

        if (isMobileOrder) {
            setBagCode(combinedOrder, orderBinding.orderTextViewMobileBagCode);

            imageLoader.load(selectedLocation.getImageUrl(), orderBinding.orderImageViewMobile, ImageLoader.LoadType.CENTER_CROP);

            orderBinding.orderMobileWarningAgeViewGroup.setVisibility(combinedOrder.isAgeCheck() ? View.VISIBLE : View.GONE);
        } else {
            orderBinding.orderWarningAgeViewGroup.setVisibility(combinedOrder.isAgeCheck() ? View.VISIBLE : View.GONE);

            TextView orderSlot = orderBinding.orderTextViewOrderSlot;
            orderSlot.setText(String.valueOf(order.getSlot()));
            // Either the numeric slot or the any-slot label is shown, never both.
            orderSlot.setVisibility(selectedLocation.isAnySlot() ? View.GONE : View.VISIBLE);
            orderBinding.orderTextViewOrderAnySlot.setVisibility(selectedLocation.isAnySlot() ? View.VISIBLE : View.GONE);

            setBagCode(combinedOrder, orderBinding.orderTextViewBagCode);
        }

        TextView whereToGo = orderBinding.orderTextViewWhereToGo;
        // If the type is neither store pickup nor parking-lot pickup, the text already in the view
        // is left unchanged.
        if (OrderPickupType.isStorePickup(selectedLocation.getType())) {
            whereToGo.setText(localization.getString(whereToGo.getContext(), R.string.order_location_pickup_lane));
        } else if (OrderPickupType.isParkingLotPickup(selectedLocation.getType())) {
            whereToGo.setText(localization.getString(whereToGo.getContext(), R.string.order_location_go_parking_lot));
        }

        // Calling this again restarts the banner's three-second hide now that the order is on
        // screen.
        adjustCheckInAcceptedLayout();
    }

    /**
     * Rebuilds the phone list from a comma-separated localized string. For example, " 123 45,
     * ,678" gives two tappable entries, "123 45" and "678", and the blank middle part is skipped.
     */
    private void setPhoneNumbers() {
        ViewGroup phones = orderBinding.orderLinearLayoutPhones;
        // The list is emptied first because this runs from both setOrder and TimerRunnable, and
        // without it the entries would repeat.
        phones.removeAllViews();

        String phoneNumberData = localization.getString(this, R.string.order_location_support_phone).toString();
        if (phoneNumberData != null && !phoneNumberData.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(phones.getContext());

            String[] numbers = phoneNumberData.split(",");
            for (String number : numbers) {
                if (number != null) {
                    number = number.trim();

                    if (!number.isEmpty()) {
                        TextView phone = (TextView) layoutInflater.inflate(R.layout.view_order_phone_text_view, phones, false);
                        phone.setPaintFlags(phone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        phone.setText(number);
                        phone.setOnClickListener(new OnSingleClickListener(v -> {
                            String phoneNumber = ((TextView) v).getText().toString();

                            // Spaces are stripped before dialing, so "123 45" dials "12345"; if no
                            // app can handle the dial intent, the tap does nothing.
                            Intent callIntent = IntentUtil.newDialIntent(phoneNumber.replace(" ", ""));
                            Context context = v.getContext();

                            try {
                                context.startActivity(callIntent);
                            } catch (ActivityNotFoundException ex) {
                                // no phone dialer
                            }
                        }));
                        phones.addView(phone);
                    }
                }
            }
        }

        // With no usable numbers, both the list and the call-us label are hidden; the label always
        // copies the list's visibility.
        phones.setVisibility(phones.getChildCount() != 0 ? View.VISIBLE : View.GONE);
        orderBinding.orderCallUsTextView.setVisibility(phones.getVisibility());
    }

    private void setBagCode(CombinedOrder order, TextView bagCodeTextView) {
        // Produces the label, a space, and the joined codes, for example "<label> A1, B2".
        String bagCode = String.format("%s %s",
                localization.getString(bagCodeTextView.getContext(), R.string.order_location_bag_code),
                TextUtil.join(", ", order.getBagCodes()));
        bagCodeTextView.setText(bagCode);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending callbacks are removed so that none runs against this activity's views after
        // destruction; the presenter is unbound last, which clears its subscriptions.
        ViewUtil.removeCallbacks(orderBinding.orderCheckInAcceptedViewGroup, layoutAdjustRunnable);
        ViewUtil.removeCallbacks(orderBinding.orderWaitTimeTextView, timerRunnable);
        ViewUtil.removeCallbacks(orderBinding.orderCheckInAcceptedRootViewGroup, acceptedAnimationRunnable);
        super.onDestroy();

        presenter.unbind();
    }

    /**
     * For FIRST_ONGOING_ORDER the banner is hidden at once; for any other initiator it stays
     * visible for 3000 ms and is then hidden. Any hide that is still pending is removed first, so
     * repeated calls restart the delay instead of stacking up.
     */
    private void adjustCheckInAcceptedLayout() {
        ViewGroup checkInView = orderBinding.orderCheckInAcceptedRootViewGroup;

        if (presenter.state().getInitiator() == OrderContract.Initiator.FIRST_ONGOING_ORDER) {
            checkInView.setVisibility(View.GONE);
        } else {
            ViewUtil.removeCallbacks(checkInView, acceptedAnimationRunnable);

            checkInView.postDelayed(acceptedAnimationRunnable = () -> checkInView.setVisibility(View.GONE), 3000L);
        }
    }

    /**
     * Redraws the wait-time label and reposts itself every TIMER_UPDATE_MS. The chain stops when
     * getWaitingTime returns null or when onDestroy removes the callback.
     */
    private class TimerRunnable implements Runnable {

        private final Order order;
        private final Location location;

        public TimerRunnable(Order order, Location location) {
            this.order = order;
            this.location = location;
        }

        @Override
        public void run() {
            String timeString = orderPreferences.getWaitingTime(order);

            TextView timerTextView = orderBinding.orderWaitTimeTextView;

            if (timeString != null) {
                timerTextView.setVisibility(View.VISIBLE);

                // The text ends in two spaces, and the last of them is where the clock icon is
                // drawn.
                String text = String.format("%s %s  ",
                        localization.getString(timerTextView.getContext(), R.string.order_location_wait_time),
                        timeString);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);

                // Only the first occurrence of the time string is coloured; if it is not found
                // (-1), neither the colour nor the icon is added.
                int spanStartIndex = builder.toString().indexOf(timeString);
                if (spanStartIndex > -1) {
                    int spanEndIndex = spanStartIndex + timeString.length();

                    int color = ContextCompat.getColor(timerTextView.getContext(), R.color.icon_crimson);
                    builder.setSpan(new ForegroundColorSpan(color), spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    Drawable drawable = AppCompatResources.getDrawable(timerTextView.getContext(), R.drawable.ic_wait_time_clock);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // the trailing spaces of the text reserve room for the clock icon
                        int clockStartIndex = builder.length() - 1;
                        int clockEndIndex = builder.length();

                        builder.setSpan(new ImageSpan(drawable) {

                             // Draws the icon with its top-left corner at the span's x and the
                             // line's top instead of using the default ImageSpan alignment; save
                             // and restore keep the translation from affecting later drawing.
                             @Override
                             public void draw(final Canvas canvas,
                                              final CharSequence text,
                                              final int start,
                                              final int end,
                                              final float x,
                                              final int top,
                                              final int y,
                                              final int bottom,
                                              final Paint paint) {
                                 Drawable b = getDrawable();
                                 if (b == null) return;
                                 canvas.save();
                                 canvas.translate(x, top);
                                 b.draw(canvas);
                                 canvas.restore();
                             }
                         },
                         clockStartIndex,
                         clockEndIndex,
                         Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                timerTextView.setText(builder);
                // Scheduling the same runnable again keeps the label refreshing about once per
                // second.
                timerTextView.postDelayed(this, TIMER_UPDATE_MS);
            } else {
                // When no time remains, the timer view is hidden and the phones are shown; nothing
                // is reposted, so the loop ends here.
                timerTextView.setVisibility(View.GONE);
                setPhoneNumbers();
            }
        }
    }
}
