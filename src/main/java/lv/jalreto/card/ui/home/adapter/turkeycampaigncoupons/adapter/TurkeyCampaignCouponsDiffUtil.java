/*
 * Computes a DiffUtil comparison between two coupon lists. Coupons are matched by id, and their
 * contents count as unchanged only when their Gson JSON trees are equal.
 */
package lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.Coupon;

public class TurkeyCampaignCouponsDiffUtil extends DiffUtil.Callback {

    private final List<Coupon> oldItems;
    private final List<Coupon> newItems;
    private final Gson gson;

    public TurkeyCampaignCouponsDiffUtil(List<Coupon> oldItems, List<Coupon> newItems) {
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
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Coupon old = oldItems.get(oldItemPosition);
        Coupon recent = newItems.get(newItemPosition);
        // Identity rests on the id alone. A null id on the old coupon throws a
        // NullPointerException.
        return old.getId().equals(recent.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Coupon old = oldItems.get(oldItemPosition);
        Coupon recent = newItems.get(newItemPosition);
        // Comparing serialized trees treats a change to any field Gson serializes as a content
        // change. Fields Gson skips, such as transient ones, are ignored.
        return gson.toJsonTree(old).equals(gson.toJsonTree(recent));
    }
}
