/*
 * Defines the fixed set of home-screen sections. Each carries a title string resource, an icon
 * drawable resource and the analytics event for opening it. The creator walks values() in
 * declaration order to build the visible list. The view holder reads titles and icons from it and
 * measures every icon to size the tab row.
 */
package lv.jalreto.card.ui.home.adapter.section;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics.Event;

import static lv.jalreto.card.analytics.Analytics.Event.HOME_ACTION_DIGITAL_RECEIPTS_OPEN;
import static lv.jalreto.card.analytics.Analytics.Event.HOME_ACTION_PICKUP_ORDERS_OPEN;
import static lv.jalreto.card.analytics.Analytics.Event.HOME_ACTION_PURCHASES_OPEN;
import static lv.jalreto.card.analytics.Analytics.Event.HOME_ACTION_SELF_SCAN_OPEN;
import static lv.jalreto.card.analytics.Analytics.Event.HOME_ACTION_SHOPPING_LIST_OPEN;

@SuppressWarnings("unused")
public enum HomeSection {
    /**
     * Declaration order becomes tab order, because the creator iterates values() and adds sections
     * in that order.
     */
    SELF_SCAN(R.string.home_action_scan, R.drawable.vector_home_section_self_scan, HOME_ACTION_SELF_SCAN_OPEN),
    TRANSACTIONS(R.string.home_action_transactions, R.drawable.vector_home_section_transactions, HOME_ACTION_PURCHASES_OPEN),
    /**
     * Reuses the transactions icon; the creator adds exactly one of TRANSACTIONS and
     * DIGITAL_RECEIPTS, so the two never appear together.
     */
    DIGITAL_RECEIPTS(R.string.home_action_receipts, R.drawable.vector_home_section_transactions, HOME_ACTION_DIGITAL_RECEIPTS_OPEN),
    SHOPPING_LIST(R.string.home_action_shopping_list, R.drawable.vector_home_section_shopping_list, HOME_ACTION_SHOPPING_LIST_OPEN),
    ORDERS(R.string.home_action_orders, R.drawable.vector_home_section_orders, HOME_ACTION_PICKUP_ORDERS_OPEN);

    @StringRes
    private final int titleStringResId;
    @DrawableRes
    private final int iconDrawableResId;
    private final Event analyticsEvent;

    HomeSection(@StringRes final int tabTextStringResId, @DrawableRes final int iconDrawableResId, final Event analyticsEvent) {
        titleStringResId = tabTextStringResId;
        this.iconDrawableResId = iconDrawableResId;
        this.analyticsEvent = analyticsEvent;
    }

    @StringRes
    public int getTitleStringResId() {
        return titleStringResId;
    }

    @DrawableRes
    public int getIconDrawableResId() {
        return iconDrawableResId;
    }

    public Event getAnalyticsEvent() {
        return analyticsEvent;
    }
}
