/*
 * Binds the turkey-campaign coupon row to a nested RecyclerView. On the first bind of a view it
 * installs a new coupon adapter and the coupon item decoration. On later binds it swaps the
 * adapter's coupon list and, once a layout manager is present, dispatches a DiffUtil result
 * computed from the old and new lists so only changed items redraw.
 */
package lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.databinding.ItemHomeTurkeyCampaignCouponsBinding;
import lv.jalreto.card.ui.home.HomeContract.OnCouponClickListener;
import lv.jalreto.card.ui.home.adapter.coupons.adapter.CouponsItemDecoration;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.adapter.TurkeyCampaignCouponsDiffUtil;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.adapter.TurkeyCampaignCouponsRecyclerViewAdapter;

@SuppressWarnings("DuplicatedCode")
public class TurkeyCampaignCouponsHomeViewHolder extends BaseViewHolder {
    private final ItemHomeTurkeyCampaignCouponsBinding itemHomeTurkeyCampaignCouponsBinding;
    private final ImageLoader imageLoader;
    private final OnCouponClickListener couponClickListener;

    public TurkeyCampaignCouponsHomeViewHolder(final View itemView,
                                               final ImageLoader imageLoader,
                                               final OnCouponClickListener couponClickListener) {
        super(itemView);
        itemHomeTurkeyCampaignCouponsBinding = ItemHomeTurkeyCampaignCouponsBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.couponClickListener = couponClickListener;
    }

    public void updateAppearance(final TurkeyCampaignCouponsHomeListItem turkeyCampaignCouponsHomeListItem) {
        final List<Coupon> coupons = turkeyCampaignCouponsHomeListItem.getCoupons();
        final RecyclerView itemHomeTurkeyCampaignCouponsRecyclerView
                = itemHomeTurkeyCampaignCouponsBinding.itemHomeTurkeyCampaignCouponsRecyclerView;

        final Adapter adapter = itemHomeTurkeyCampaignCouponsRecyclerView.getAdapter();
        // The instanceof check tells a first bind from a rebind; setting the adapter and
        // decoration only in the else branch keeps rebinds from stacking another decoration on the
        // same view.
        if (adapter instanceof TurkeyCampaignCouponsRecyclerViewAdapter) {
            final TurkeyCampaignCouponsRecyclerViewAdapter turkeyCampaignCouponsRecyclerViewAdapter =
                    (TurkeyCampaignCouponsRecyclerViewAdapter) adapter;
            // The old list must be read before setCoupons replaces it, or the diff would compare
            // the new list with itself.
            final List<Coupon> oldCoupons = turkeyCampaignCouponsRecyclerViewAdapter.getCoupons();
            turkeyCampaignCouponsRecyclerViewAdapter.setCoupons(coupons);
            //recyclerview has no layout manager yet, so skip dispatching the diff
            if (itemHomeTurkeyCampaignCouponsRecyclerView.getLayoutManager() == null) {
                return;
            }
            // The diff runs on the calling thread; the adapter already holds the new list, so the
            // dispatched insert, remove and change calls match the data it now serves.
            DiffUtil.calculateDiff(new TurkeyCampaignCouponsDiffUtil(oldCoupons, coupons)).dispatchUpdatesTo(adapter);
        } else {
            itemHomeTurkeyCampaignCouponsRecyclerView.setAdapter(
                    new TurkeyCampaignCouponsRecyclerViewAdapter(coupons, imageLoader, couponClickListener));
            itemHomeTurkeyCampaignCouponsRecyclerView.addItemDecoration(new CouponsItemDecoration());
        }
    }
}
