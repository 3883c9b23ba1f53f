/*
 * Immutable holder for the two promotion lists produced by the creator. It reports the promotions
 * row type and its layout to the home adapter.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class AppPromotionsHomeListItem implements HomeListItem {

    private final List<AppPromotion> homeAppPromotions;
    private final List<AppPromotion> allAppPromotions;

    /**
     * Keeps the given list references as they are: home is at most five items and is a prefix of
     * all, as built by the creator.
     */
    public AppPromotionsHomeListItem(List<AppPromotion> homeAppPromotions, List<AppPromotion> allAppPromotions) {
        this.homeAppPromotions = homeAppPromotions;
        this.allAppPromotions = allAppPromotions;
    }

    @Override
    public Type getType() {
        return Type.APP_PROMOTIONS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_app_promotions;
    }

    public List<AppPromotion> getHomeAppPromotions() {
        return homeAppPromotions;
    }

    public List<AppPromotion> getAllAppPromotions() {
        return allAppPromotions;
    }
}
