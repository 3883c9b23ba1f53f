/*
 * Home list row of type TURKEY_CAMPAIGN_COUPONS that carries the coupons to show and names the
 * item_home_turkey_campaign_coupons layout for it; the creator shown fills it with a one-element
 * list.
 */
package lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons;

import androidx.annotation.LayoutRes;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

import static lv.jalreto.card.ui.home.adapter.HomeListItem.Type.TURKEY_CAMPAIGN_COUPONS;

public class TurkeyCampaignCouponsHomeListItem implements HomeListItem {
    private final List<Coupon> coupons;

    /**
     * The view holder hands this list straight to its nested adapter.
     */
    public TurkeyCampaignCouponsHomeListItem(final List<Coupon> coupons) {
        this.coupons = coupons;
    }

    @Override
    public Type getType() {
        return TURKEY_CAMPAIGN_COUPONS;
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_turkey_campaign_coupons;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }
}
