/*
 * Each constant bundles a title string, an icon, an analytics event and a request query value for
 * one kind of featured deal content. The constructor passes the event and the query value to
 * Preconditions.checkNotNull before assigning, and the getters return the stored values unchanged.
 * PROMOTION_OFFERS reuses the personal-offers icon.
 */
package lv.jalreto.card.ui.deals;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;

public enum FeaturedDeal {

    PERSONAL_OFFERS(
            R.string.deals_content_personalized,
            R.drawable.ic_deals_filter_personal_offers,
            Analytics.Event.DEALS_FILTER_CONTENT_PERSONALIZED,
            "personal-offer"
    ),
    MARKDOWN_OFFERS(
            R.string.deals_content_markdown,
            R.drawable.ic_deals_filter_markdown_offers,
            Analytics.Event.DEALS_FILTER_CONTENT_MARKDOWN,
            "markdown-product"
    ),
    PROMOTION_OFFERS(
            R.string.deals_content_promotion,
            R.drawable.ic_deals_filter_personal_offers,
            Analytics.Event.DEALS_FILTER_CONTENT_PROMOTIONS,
            "promotion-product"
    );

    private final int titleStringResId;
    private final int drawableResId;
    private final Analytics.Event analyticsEvent;
    /**
     * One fixed string per constant, for example "markdown-product" for MARKDOWN_OFFERS, returned
     * as is by getDealsRequestQueryValue.
     */
    private final String dealsRequestQueryValue;

    FeaturedDeal(int titleStringResId, int drawableResId, Analytics.Event analyticsEvent, String dealsRequestQueryValue) {
        // These checks run once for each constant when the enum class initialises, not on each
        // getter call.
        Preconditions.checkNotNull(analyticsEvent);
        Preconditions.checkNotNull(dealsRequestQueryValue);
        this.titleStringResId = titleStringResId;
        this.drawableResId = drawableResId;
        this.analyticsEvent = analyticsEvent;
        this.dealsRequestQueryValue = dealsRequestQueryValue;
    }

    @StringRes
    public int getTitleStringResId() {
        return titleStringResId;
    }

    @DrawableRes
    public int getDrawableResId() {
        return drawableResId;
    }

    public Analytics.Event getAnalyticsEvent() {
        return analyticsEvent;
    }

    public String getDealsRequestQueryValue() {
        return dealsRequestQueryValue;
    }
}
