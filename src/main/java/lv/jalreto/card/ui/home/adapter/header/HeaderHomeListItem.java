/*
 * Describes the section header rows of the home list and maps each section item to its header
 * through the static create factory. Each listed section type gets its title string, a clickable
 * flag (which the view holder shows as a chevron) and an optional label. getType reports HEADER
 * for every instance, while the section the header belongs to is kept in homeListItemType. App
 * promotions get a subclass that also carries the promotion list.
 */
package lv.jalreto.card.ui.home.adapter.header;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeListItem;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalDealsHomeListItem;

public class HeaderHomeListItem implements HomeListItem {

    /**
     * Type of the section this header introduces, not the header's own row type.
     */
    private final HomeListItem.Type homeListItemType;
    private final int titleStringResId;
    private final LabelAppearance labelAppearance;
    private final boolean clickable;

    public HeaderHomeListItem(HomeListItem.Type homeListItemType, int titleStringResId, LabelAppearance labelAppearance,
                              boolean clickable) {
        this.homeListItemType = homeListItemType;
        this.titleStringResId = titleStringResId;
        this.labelAppearance = labelAppearance;
        this.clickable = clickable;
    }

    /**
     * Returns HEADER whatever section type is stored; use getHomeListItemType for the section.
     */
    @Override
    public HomeListItem.Type getType() {
        return Type.HEADER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_header;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    public LabelAppearance getLabelAppearance() {
        return labelAppearance;
    }

    public boolean isClickable() {
        return clickable;
    }

    public HomeListItem.Type getHomeListItemType() {
        return homeListItemType;
    }

    /**
     * Returns null for any type without a case here, so callers must check the result before using
     * it. For example, a NEWS item yields a header titled with home_news_title that is not
     * clickable and has no label.
     */
    public static HeaderHomeListItem create(HomeListItem homeListItem) {
        switch (homeListItem.getType()) {
            case RECIPES:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_recipes_title, null, true);
            case NEWS:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_news_title, null, false);
            case HELP:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.help_title, null, false);
            case PERSONAL_OFFERS:
                LabelAppearance labelAppearance = createLabelAppearance(homeListItem);
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_personalized_offers_title,
                        labelAppearance, true);
            case GAMES:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_games_title, null, true);
            case MARKDOWN:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_banner_markdown_title, null, false);
            case COUPONS:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_coupons_title, null, false);
            case TURKEY_CAMPAIGN_COUPONS:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_turkey_title, null, false);
            case LEAFLETS:
                return new HeaderHomeListItem(homeListItem.getType(), R.string.home_leaflets_title, null, false);
            case APP_PROMOTIONS:
                // An item typed APP_PROMOTIONS that is not an AppPromotionsHomeListItem gets an
                // empty list, which makes the header not clickable. With 7 promotions clickable is
                // true; with exactly 5 it is false.
                List<AppPromotion> appPromotions = homeListItem instanceof AppPromotionsHomeListItem ?
                        ((AppPromotionsHomeListItem) homeListItem).getAllAppPromotions() : new ArrayList<>();
                // The header only opens the full list when there are more promotions than shown inline
                boolean clickable = appPromotions.size() > 5;
                return new AppPromotionsHeaderHomeListItem(homeListItem.getType(), R.string.home_promotions_title, null, clickable,
                        appPromotions);
        }

        return null;
    }

    /**
     * A label is produced only when a personal-deals item reports new offers. Any other item, or
     * one with no new offers, gives null, and the view holder then hides the label. The type check
     * repeats the switch case so the method gives the same answer for any caller.
     */
    private static LabelAppearance createLabelAppearance(HomeListItem homeListItem) {
        if (homeListItem.getType() == HomeListItem.Type.PERSONAL_OFFERS &&
                homeListItem instanceof PersonalDealsHomeListItem &&
                ((PersonalDealsHomeListItem) homeListItem).hasNewOffers()) {
            return new LabelAppearance(R.string.home_personalized_offers_new,
                    R.color.header_label_new_title, R.color.header_label_new_background, true);
        }

        return null;
    }

}
