/*
 * DiffUtil callback that compares two lists of coupon rows. Two rows count as the same item when
 * their coupons share an id. They count as having the same contents when Gson serializes both rows
 * to equal JSON trees. CouponsHomeViewHolder builds one on each rebind from the adapter's previous
 * and new lists.
 */
package lv.jalreto.card.ui.home.adapter.coupons.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import lv.jalreto.card.ui.home.adapter.coupons.CouponListItem;

public class CouponsDiffUtil extends DiffUtil.Callback {

    private final List<CouponListItem> oldItems;
    private final List<CouponListItem> newItems;
    private final Gson gson;

    public CouponsDiffUtil(final List<CouponListItem> oldItems, final List<CouponListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.gson = new Gson();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        final CouponListItem oldCouponListItem = oldItems.get(oldItemPosition);
        final CouponListItem newCouponListItem = newItems.get(newItemPosition);
        // equals is called on the old coupon's id, so each old coupon needs a non-null id here.
        return oldCouponListItem.getCoupon().getId().equals(newCouponListItem.getCoupon().getId());
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        final CouponListItem oldCouponListItem = oldItems.get(oldItemPosition);
        final CouponListItem newCouponListItem = newItems.get(newItemPosition);
        // The comparison covers every field Gson serializes from the row and its Coupon, so a
        // difference in any of them marks the row changed. Coupon.equals is not used.
        final JsonElement oldElement = gson.toJsonTree(oldCouponListItem);
        final JsonElement newElement = gson.toJsonTree(newCouponListItem);
        return oldElement.equals(newElement);
    }

}
