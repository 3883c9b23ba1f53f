/*
 * Lists the filter rows the deals screen can show, each with a title string resource and an
 * optional FeaturedDeal.
 */
package lv.jalreto.card.ui.deals.filters.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.deals.FeaturedDeal;

public enum DealsFilterType {

    PERSONAL_OFFERS(R.string.deals_content_personalized, FeaturedDeal.PERSONAL_OFFERS),
    PROMOTION(R.string.deals_content_promotion, FeaturedDeal.PROMOTION_OFFERS),
    MARKDOWN(R.string.deals_content_markdown, FeaturedDeal.MARKDOWN_OFFERS),
    /**
     * A null FeaturedDeal makes the view holder show a chevron and a numeric count badge instead
     * of toggling selection by count.
     */
    CATEGORIES(R.string.deals_header_filters_categories, null),
    DISCOUNT(R.string.deals_header_filters_discount, null);

    private final int titleStringResId;
    private final FeaturedDeal featuredDeal;

    DealsFilterType(int titleStringResId, FeaturedDeal featuredDeal) {
        this.titleStringResId = titleStringResId;
        this.featuredDeal = featuredDeal;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    public FeaturedDeal getFeaturedDeal() {
        return featuredDeal;
    }

}
