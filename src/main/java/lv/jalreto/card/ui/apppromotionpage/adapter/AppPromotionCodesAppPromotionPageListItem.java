/*
 * Row carrying the promotion's code list. Its layout id makes the page adapter create an
 * AppPromotionCodesViewHolder for it.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.apppromotion.AppPromotionCode;

public class AppPromotionCodesAppPromotionPageListItem implements AppPromotionPageListItem {
    private final List<AppPromotionCode> appPromotionCodes;

    public AppPromotionCodesAppPromotionPageListItem(final List<AppPromotionCode> appPromotionCodes) {
        // The list is stored as given and returned as is.
        this.appPromotionCodes = appPromotionCodes;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_app_promotion_page_codes;
    }

    public List<AppPromotionCode> getAppPromotionCodes() {
        return appPromotionCodes;
    }
}
