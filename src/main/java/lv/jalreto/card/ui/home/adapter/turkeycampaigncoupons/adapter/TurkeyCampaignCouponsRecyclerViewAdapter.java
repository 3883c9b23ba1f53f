/*
 * Adapts a list of coupons for a RecyclerView. Each row is inflated from the campaign coupon item
 * layout and given a TurkeyCampaignCouponViewHolder, which shares the adapter's image loader and
 * click listener. Binding hands the coupon at that position to updateAppearance. setCoupons only
 * replaces the list reference and sends no change notification, so the caller has to notify the
 * adapter, for example by dispatching a DiffUtil result built from getCoupons and the new list.
 */
package lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.ui.home.HomeContract;

public class TurkeyCampaignCouponsRecyclerViewAdapter extends RecyclerView.Adapter<TurkeyCampaignCouponViewHolder> {

    private List<Coupon> coupons;
    private final ImageLoader imageLoader;
    private final HomeContract.OnCouponClickListener couponClickListener;

    public TurkeyCampaignCouponsRecyclerViewAdapter(List<Coupon> coupons,
                                                    ImageLoader imageLoader,
                                                    HomeContract.OnCouponClickListener couponClickListener) {
        this.coupons = coupons;
        this.imageLoader = imageLoader;
        this.couponClickListener = couponClickListener;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    @Override
    public TurkeyCampaignCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_turkey_campaign_coupon,
                parent, false);
        return new TurkeyCampaignCouponViewHolder(v, imageLoader, couponClickListener);
    }

    @Override
    public void onBindViewHolder(TurkeyCampaignCouponViewHolder holder, int pos) {
        // pos indexes the same list that getItemCount measures, so replacing the list without
        // notifying the adapter can put the two out of step.
        Coupon coupon  = coupons.get(pos);
        holder.updateAppearance(coupon);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }
}
