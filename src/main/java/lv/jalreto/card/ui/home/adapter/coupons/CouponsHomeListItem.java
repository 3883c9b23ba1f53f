/*
 * Home-list entry for the coupons section. It reports the COUPONS type and the item_home_coupons
 * layout so the home list can choose its view. It also carries the coupon rows that
 * CouponsHomeViewHolder binds.
 */
package lv.jalreto.card.ui.home.adapter.coupons;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class CouponsHomeListItem implements HomeListItem {

    private final List<CouponListItem> couponListItems;

    public CouponsHomeListItem(List<CouponListItem> couponListItems) {
        this.couponListItems = couponListItems;
    }

    @Override
    public Type getType() {
        return Type.COUPONS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_coupons;
    }

    public List<CouponListItem> getCouponListItems() {
        return couponListItems;
    }

}
