/*
 * Header row holding the whole promotion. Its layout id makes the adapter create an
 * AppPromotionViewHolder, which reads the page, color and validity times from it.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;

public class AppPromotionListItem implements AppPromotionPageListItem {
    private final AppPromotion appPromotion;

    public AppPromotionListItem(final AppPromotion appPromotion) {
        this.appPromotion = appPromotion;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_app_promotion_page;
    }

    public AppPromotion getAppPromotion() {
        return appPromotion;
    }
}
