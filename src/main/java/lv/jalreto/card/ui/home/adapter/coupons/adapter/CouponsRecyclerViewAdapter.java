/*
 * Inner adapter of the home coupons section. Each row inflates item_home_coupon and is bound
 * through CouponViewHolder.updateAppearance from the current list. The list can be replaced with
 * setCouponListItems, and CouponsHomeViewHolder follows each swap with a DiffUtil dispatch. The
 * other collaborators are only forwarded to each new holder.
 */
package lv.jalreto.card.ui.home.adapter.coupons.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.home.CouponAnimationManager;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.coupons.CouponListItem;

public class CouponsRecyclerViewAdapter extends RecyclerView.Adapter<CouponViewHolder> {

    private final CouponAnimationManager couponAnimationManager;
    private final ImageLoader imageLoader;
    /**
     * Not final because rebinds swap the whole list. The adapter keeps the reference it is given
     * rather than copying it.
     */
    private List<CouponListItem> couponListItems;
    private final Localization localization;
    private final Preferences preferences;
    private final HomeContract.OnCouponClickListener couponClickListener;

    public CouponsRecyclerViewAdapter(List<CouponListItem> couponListItems,
                                      CouponAnimationManager couponAnimationManager, ImageLoader imageLoader,
                                      Localization localization,
                                      final Preferences preferences,
                                      HomeContract.OnCouponClickListener couponClickListener) {
        this.couponListItems = couponListItems;
        this.couponAnimationManager = couponAnimationManager;
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.preferences = preferences;
        this.couponClickListener = couponClickListener;
    }

    public List<CouponListItem> getCouponListItems() {
        return couponListItems;
    }

    /**
     * Changes nothing on screen by itself; a notify call or a dispatched diff must follow before
     * the rows update.
     */
    public void setCouponListItems(List<CouponListItem> couponListItems) {
        this.couponListItems = couponListItems;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_coupon,
                parent, false);
        // The short constructor is used, so rows honour animations and carry no animation data.
        return new CouponViewHolder(itemView, couponAnimationManager, imageLoader, localization,
                preferences, couponClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // The position must fall within the current list, whose size getItemCount reports.
        CouponListItem couponListItem = couponListItems.get(position);
        holder.updateAppearance(couponListItem);
    }

    @Override
    public int getItemCount() {
        return couponListItems.size();
    }

}
