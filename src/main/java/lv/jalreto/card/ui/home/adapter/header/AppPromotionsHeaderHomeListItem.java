/*
 * Header row for the app promotions section that carries the full promotion list along with the
 * usual header fields. HeaderHomeListItem.create builds it and sets clickable only when the list
 * holds more than five promotions.
 */
package lv.jalreto.card.ui.home.adapter.header;

import java.util.List;

import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class AppPromotionsHeaderHomeListItem extends HeaderHomeListItem {

    private final List<AppPromotion> appPromotions;

    public AppPromotionsHeaderHomeListItem(HomeListItem.Type homeListItemType, int titleStringResId,
                                           LabelAppearance labelAppearance, boolean clickable,
                                           List<AppPromotion> appPromotions) {
        super(homeListItemType, titleStringResId, labelAppearance, clickable);
        // The list is kept by reference, so later changes to the caller's list show here.
        this.appPromotions = appPromotions;
    }

    public List<AppPromotion> getAppPromotions() {
        return appPromotions;
    }

}
