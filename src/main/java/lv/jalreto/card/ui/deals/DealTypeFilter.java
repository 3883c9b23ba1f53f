/*
 * Deal content types offered as filter chips. Each type carries a title string, an icon drawable
 * and the analytics event for choosing it.
 */
package lv.jalreto.card.ui.deals;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;

/**
 * TypeDealFilter parcels these constants by ordinal. Reordering or inserting constants therefore
 * changes which type a parcelled value restores to.
 */
public enum DealTypeFilter {

    /**
     * ALL_OFFERS passes 0 as its drawable. TypeDealFilter.getIcon treats 0 as no icon, so the view
     * holder hides the icon view for this chip.
     */
    ALL_OFFERS(
            R.string.deals_content_all_offers,
            0,
            Analytics.Event.DEALS_FILTER_CONTENT_ALL_OFFERS
    ),
    PERSONAL_OFFERS(
            R.string.deals_content_personalized,
            R.drawable.ic_deals_filter_personal_offers,
            Analytics.Event.DEALS_FILTER_CONTENT_PERSONALIZED
    ),
    MARKDOWN_OFFERS(
            R.string.deals_content_markdown,
            R.drawable.ic_deals_filter_markdown_offers,
            Analytics.Event.DEALS_FILTER_CONTENT_MARKDOWN
    );

    @StringRes
    private final int titleStringResId;
    @DrawableRes
    private final int drawableResId;
    private final Analytics.Event analyticsEvent;

    DealTypeFilter(@StringRes int titleStringResId, @DrawableRes int drawableResId, Analytics.Event analyticsEvent) {
        this.titleStringResId = titleStringResId;
        this.drawableResId = drawableResId;
        this.analyticsEvent = analyticsEvent;
    }

    public Analytics.Event getAnalyticsEvent() {
        return analyticsEvent;
    }

    @DrawableRes
    public int getDrawableResId() {
        return drawableResId;
    }

    @StringRes
    public int getTitleStringResId() {
        return titleStringResId;
    }
}
