/*
 * Data-free row marking the start of the store list; only its layout id matters.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import lv.jalreto.card.R;

public class AppPromotionPageAvailableListItem implements AppPromotionPageListItem {
    @Override
    public int getLayoutResId() {
        return R.layout.item_app_promotion_page_available;
    }
}
