/*
 * Fixes the set of eleven grid entries for the more list, each pairing a title string resource, an
 * icon drawable resource and an analytics event. Every constant reports Type.ITEM, the
 * item_more_grid layout and a span count of 1, and MoreGridItemViewHolder reads the title and icon
 * ids to draw the entry.
 */
package lv.jalreto.card.ui.more.adapter.more;

import androidx.annotation.DrawableRes;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.ui.more.adapter.MoreListItem;

public enum MoreGridListItem implements MoreListItem {
    PROFILE(
        R.string.more_action_profile,
        R.drawable.vector_more_profile,
        Analytics.Event.MORE_PROFILE_OPEN
    ),
    GAMES(
        R.string.more_action_rewards,
        R.drawable.vector_more_games,
        Analytics.Event.MORE_GAMES_OPEN
    ),
    SHOPPING_LIST(
        R.string.more_action_shopping_list,
        R.drawable.vector_more_shopping_list,
        Analytics.Event.MORE_SHOPPING_LIST_OPEN
    ),
    SELF_SCAN(
        R.string.more_action_self_scan,
        R.drawable.vector_more_self_scan,
        Analytics.Event.MORE_SELF_SCAN_OPEN
    ),
    TRANSACTIONS(
        R.string.more_action_purchases,
        R.drawable.vector_more_transactions,
        Analytics.Event.MORE_PURCHASES_OPEN
    ),
    DIGITAL_RECEIPTS(
        R.string.more_action_digital_receipts,
        R.drawable.vector_more_digital_receipts,
        Analytics.Event.MORE_DIGITAL_RECEIPTS_OPEN
    ),
    ORDERS(
        R.string.more_action_order_history,
        R.drawable.vector_more_orders,
        Analytics.Event.MORE_PICKUP_ORDERS_OPEN
    ),
    PARTNER_OFFERS(
        R.string.more_action_partner_offers,
        R.drawable.vector_more_partner_offers,
        Analytics.Event.MORE_PARTNER_OFFERS_OPEN
    ),
    CLUBS(
        R.string.more_action_clubs,
        R.drawable.vector_more_clubs,
        Analytics.Event.MORE_CLUBS_OPEN
    ),
    RECIPES(
        R.string.more_action_recipes,
        R.drawable.vector_more_recipes,
        Analytics.Event.MORE_RECIPES_OPEN
    ),
    STORES(
        R.string.more_action_stores,
        R.drawable.vector_more_stores,
        Analytics.Event.MORE_STORES_OPEN
    );

    /**
     * String resource id, handed to Localization.getString by the view holder rather than resolved
     * here.
     */
    private final int titleStringResId;

    @DrawableRes
    private final int iconDrawableResId;

    /**
     * Analytics event for opening this entry, exposed through getAnalyticsEvent; nothing in this
     * enum sends it.
     */
    private final Analytics.Event analyticsEvent;

    /**
     * Values come from the constant declarations above; enum constructors are implicitly private,
     * so no other combinations can be created.
     */
    MoreGridListItem(int titleStringResId, @DrawableRes int iconDrawableResId, Analytics.Event analyticsEvent) {
        this.titleStringResId = titleStringResId;
        this.iconDrawableResId = iconDrawableResId;
        this.analyticsEvent = analyticsEvent;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    @DrawableRes
    public int getIconDrawableResId() {
        return iconDrawableResId;
    }

    public Analytics.Event getAnalyticsEvent() {
        return analyticsEvent;
    }

    /**
     * Shared by all eleven constants; they differ only in their three constructor values.
     */
    @Override
    public Type getType() {
        return Type.ITEM;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_grid;
    }

    /**
     * One span per entry, against 3 reported by the help row.
     */
    @Override
    public int getSpanCount() {
        return 1;
    }
}
