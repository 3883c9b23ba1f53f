/*
 * Lists the root screen's tabs, pairing each with a title string resource, an icon drawable
 * resource and an Analytics.Event, exposed through plain getters.
 */
package lv.jalreto.card.ui.root;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;

public enum RootTab {

    HOME(R.string.home_tab, R.drawable.vector_tab_home, Analytics.Event.MENU_HOME),
    DEALS(R.string.deals_tab, R.drawable.vector_tab_deals, Analytics.Event.MENU_DEALS),
    SCAN(R.string.scan_tab, R.drawable.vector_tab_scan, Analytics.Event.MENU_SCAN),
    E_SHOP(R.string.ecom_tab, R.drawable.vector_tab_e_shop, Analytics.Event.MENU_ECOM),
    MORE(R.string.more_tab, R.drawable.vector_tab_more, Analytics.Event.MENU_MORE);

    /**
     * An alias of HOME rather than a separate constant, so it is the same object and compares
     * equal to HOME with ==.
     */
    public static final RootTab DEFAULT_ROOT_TAB = HOME;

    private final int titleStringResId;
    private final int iconDrawableResId;
    private final Analytics.Event analyticsEvent;

    RootTab(final int titleStringResId,
            final int iconDrawableResId,
            final Analytics.Event analyticsEvent) {
        // The check runs once per constant while the enum class initializes, so any exception it
        // raises surfaces as a failure to initialize RootTab.
        Preconditions.checkNotNull(analyticsEvent);
        this.titleStringResId = titleStringResId;
        this.iconDrawableResId = iconDrawableResId;
        this.analyticsEvent = analyticsEvent;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    public int getIconDrawableResId() {
        return iconDrawableResId;
    }

    public Analytics.Event getAnalyticsEvent() {
        return analyticsEvent;
    }
}
